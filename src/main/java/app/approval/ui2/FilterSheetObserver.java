/*
 * Updates controls of the approval filter sheet's binding from observed values. Index 0 enables or
 * disables the header's right button to match the Boolean it receives, and a null value throws
 * NullPointerException. Any other index enables the main button whenever a value arrives, whatever
 * the string is.
 */
package app.approval.ui2;

import com.velsalia.mobile.alpha.approval.databinding.BottomSheetApprovalFilterBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSheetObserver implements Function1 {

    public final int index;

    public final BottomSheetApprovalFilterBinding binding;

    public FilterSheetObserver(BottomSheetApprovalFilterBinding bottomSheetApprovalFilterBinding, int i) {
        this.index = i;

        this.binding = bottomSheetApprovalFilterBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        BottomSheetApprovalFilterBinding binding = this.binding;
        switch (i) {
            case 0:
                final Boolean bool = (Boolean) obj;
                int i2 = ApprovalFilterSheet.defaultFlag;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNull(bool);
                // For example, true enables the right header button and false disables it.
                binding.headerButton.setRightButtonEnabled(bool.booleanValue());
                return unit;
            default:
                String str = (String) obj;
                int i3 = ApprovalFilterSheet.defaultFlag;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The received string is never read. Each emission enables the button, and nothing
                // in this observer disables it again.
                binding.button.setEnabled(true);
                return unit;
        }
    }
}
