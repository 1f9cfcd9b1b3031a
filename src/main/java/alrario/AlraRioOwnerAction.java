/*
 * Runs a no-argument action on a sales activity chosen by caseIndex: index 0 flips the view
 * model's isExpanded flag and any other index closes the activity.
 */
package alrario;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioSalesActivity;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AlraRioOwnerAction implements Function0<Unit> {
    public final int caseIndex;
    public final AlraRioSalesActivity activity;

    public AlraRioOwnerAction(AlraRioSalesActivity alraRioSalesActivity, int n) {
        this.caseIndex = n;
        this.activity = alraRioSalesActivity;
    }

    @Override
    public final Unit invoke() {
        Unit object = Unit.INSTANCE;
        int n = this.caseIndex;
        AlraRioSalesActivity alraRioSalesActivity = this.activity;
        switch (n) {
            // Index 1 and every other index except 0 take the same path, so each of them ends the
            // screen with finish().
            default: {
                Intrinsics.checkNotNullParameter((Object)alraRioSalesActivity, (String)"$owner");
                alraRioSalesActivity.finish();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Object)alraRioSalesActivity, (String)"$owner");
                alraRioSalesActivity.finish();
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter((Object)alraRioSalesActivity, (String)"this$0");
                // Toggle the flag, treating an unset value as false
                MutableLiveData isExpanded = alraRioSalesActivity.getViewModel().isExpanded();
                isExpanded.setValue(!PrimitiveExtensionsKt.orFalse((Boolean)isExpanded.getValue()));
            }
        }
        return object;
    }
}
