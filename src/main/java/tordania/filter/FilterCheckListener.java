/*
 * Forwards a switch's checked state in the filter sheet to one flag of the sheet's view model.
 * Index 0 drives isFilterFourEnabled, 1 drives isFilterFiveEnabled, and any other index drives
 * isFilterSixEnabled.
 */
package tordania.filter;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final FilterOptionsBottomSheet sheet;

    public FilterCheckListener(FilterOptionsBottomSheet sheet, int index) {
        this.index = index;
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The index is fixed per instance, so a given switch keeps writing the same flag for as
        // long as it holds this listener.
        int caseIndex = this.index;
        FilterOptionsBottomSheet filterOptionsBottomSheet = this.sheet;
        switch (caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(filterOptionsBottomSheet, "this$0");
                filterOptionsBottomSheet.getViewModel().isFilterFourEnabled.setValue(Boolean.valueOf(z));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(filterOptionsBottomSheet, "this$0");
                filterOptionsBottomSheet.getViewModel().isFilterFiveEnabled.setValue(Boolean.valueOf(z));
                break;
            // Every index other than 0 and 1 lands here, including negative values.
            default:
                Intrinsics.checkNotNullParameter(filterOptionsBottomSheet, "this$0");
                filterOptionsBottomSheet.getViewModel().isFilterSixEnabled.setValue(Boolean.valueOf(z));
                break;
        }
    }
}
