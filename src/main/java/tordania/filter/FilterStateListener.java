/*
 * Reacts to observed values for the filter sheet, with the case fixed by the index given at
 * construction, and always returns Unit. Index 0 takes a Boolean and enables or disables the
 * sheet's done button. Index 1 takes a chip list and sets isFilterOneEnabled to whether the list
 * is non-empty; any other index does the same for isFilterTwoEnabled.
 */
package tordania.filter;

import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.alpha.tordania.databinding.BottomSheetFilterOptionsAdjustmentBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FilterStateListener implements Function1 {
    public final int index;
    public final FilterOptionsBottomSheet sheet;

    public FilterStateListener(FilterOptionsBottomSheet sheet, int index) {
        this.index = index;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p0) {
        int caseIndex = this.index;
        FilterOptionsBottomSheet filterOptionsBottomSheet = this.sheet;
        switch (caseIndex) {
            case 0:
                Boolean bool = (Boolean) p0;
                Intrinsics.checkNotNullParameter(filterOptionsBottomSheet, "this$0");
                BottomSheetFilterOptionsAdjustmentBinding bottomSheetFilterOptionsAdjustmentBinding = filterOptionsBottomSheet.binding;
                // The binding exists only after the sheet's view is created, so an update arriving
                // before that throws instead of being dropped.
                if (bottomSheetFilterOptionsAdjustmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null Boolean fails this check, so the observed source must hold a real value
                // before it reaches this case.
                Intrinsics.checkNotNull(bool);
                bottomSheetFilterOptionsAdjustmentBinding.doneButton.setEnabled(bool.booleanValue());
                break;
            case 1:
                List list = (List) p0;
                Intrinsics.checkNotNullParameter(filterOptionsBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                // Example: a list of two chips sets the flag to true, and an empty list sets it to
                // false.
                filterOptionsBottomSheet.getViewModel().isFilterOneEnabled.setValue(Boolean.valueOf(!list.isEmpty()));
                break;
            default:
                List list2 = (List) p0;
                Intrinsics.checkNotNullParameter(filterOptionsBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(list2, "it");
                filterOptionsBottomSheet.getViewModel().isFilterTwoEnabled.setValue(Boolean.valueOf(!list2.isEmpty()));
                break;
        }
        return Unit.INSTANCE;
    }
}
