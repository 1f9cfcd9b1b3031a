/*
 * Adapts three activity actions to a no-argument Kotlin callback. The id given at construction
 * picks the action on each invoke: refresh the activity's view model, flip its overdue toggle, or
 * close the activity. Every branch returns Unit, so one instance can be passed wherever a
 * Function0<Unit> is expected.
 */
package alrario;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioActivity;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AlraRioAction implements Function0<Unit> {
    public final AlraRioActivity activity;

    public AlraRioAction(AlraRioActivity alraRioActivity, int id) {
        this.id = id;
        this.activity = alraRioActivity;
    }

    /**
     * Selects the branch in invoke: 0 refreshes, 1 flips the toggle, and any other value,
     * including negatives, finishes the activity.
     */
    public final int id;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        AlraRioActivity alraRioActivity = this.activity;
        switch (id) {
            case 0: {
                boolean sevenOverdue = AlraRioActivity.isSevenOverdue;
                Intrinsics.checkNotNullParameter(alraRioActivity, "this$0");
                alraRioActivity.getViewModel().refresh();
                return unit;
            }
            case 1: {
                boolean sevenOverdue = AlraRioActivity.isSevenOverdue;
                Intrinsics.checkNotNullParameter(alraRioActivity, "this$0");
                MutableLiveData overdueToggle = alraRioActivity.getViewModel().overdueToggle;
                // A null toggle value counts as false through orFalse, so the first press stores
                // true and each later press flips the stored value.
                overdueToggle.setValue(Boolean.valueOf(!PrimitiveExtensionsKt.orFalse((Boolean) overdueToggle.getValue())));
                return unit;
            }
            default: {
                boolean sevenOverdue = AlraRioActivity.isSevenOverdue;
                Intrinsics.checkNotNullParameter(alraRioActivity, "this$0");
                alraRioActivity.finish();
                return unit;
            }
        }
    }
}
