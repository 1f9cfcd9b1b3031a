/*
 * Kotlin Function0 callback that flips the scanner switch in a SelectSalesOrderActivity's view
 * binding and returns Unit.
 */
package app.deliveryorder3;

import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivitySelectSalesOrderBinding;
import com.velsalia.mobile.alpha.deliveryorder.presentation.selectsalesorder.SelectSalesOrderActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SelectSalesOrderCallback implements Function0 {
    public final int caseIndex;
    public final SelectSalesOrderActivity activity;

    public SelectSalesOrderCallback(SelectSalesOrderActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        SelectSalesOrderActivity activity = this.activity;
        // Both branches do the same thing, so every caseIndex toggles scannerSwitch.
        switch (caseIndex) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivitySelectSalesOrderBinding binding = activity.binding;
                // binding behaves as a lateinit property: calling this before the activity sets it
                // throws UninitializedPropertyAccessException naming binding.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.scannerSwitch.toggle();
                return unit;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivitySelectSalesOrderBinding binding1 = activity.binding;
                if (binding1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.scannerSwitch.toggle();
                return unit;
        }
    }
}
