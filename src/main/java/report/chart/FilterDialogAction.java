/*
 * Click action for the sales filter sheet, with the branch picked by kind: 0 drops back to the
 * yearly view and closes the sheet, and any other value opens the date range sheet. Both paths
 * first write a FilterOptionDomain into the view model's filterState. The date range sheet gets
 * two FilterApplyAction callbacks, one to reset and one to apply, and the picked range flows back
 * into the view model through them.
 */
package report.chart;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.datefilter.DateFilterBottomSheet;
import app.datefilter.DateRangeFilter;
import app.filter.dialog.FilterOptionDomain;
import render.StringResourcesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FilterDialogAction implements Function0 {
    public final int kind;
    public final SalesFilterBottomSheet dialog;

    public FilterDialogAction(SalesFilterBottomSheet dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SalesFilterBottomSheet dialog = this.dialog;
        // kind is fixed at construction, so one instance always takes the same branch, and any
        // value other than 0 means the date range path.
        switch (kind) {
            case 0:
                {
                    int initialState = SalesFilterBottomSheet.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.getViewModel().filterState.setValue(new FilterOptionDomain(false, false, true, false));

                    // Selecting YEAR replaces selectedParameter with the view model's current
                    // year, month and week before the sheet's own filters are cleared.
                    dialog.getViewModel().selectFilterType(BarFilterType.YEAR);
                    dialog.resetFilters();
                    dialog.dismiss();
                    return unit;
                }
            default:
                {
                    int initialState = SalesFilterBottomSheet.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");

                    dialog.getViewModel().filterState.setValue(new FilterOptionDomain(false, false, false, true));
                    FilterApplyAction filterApplyAction = new FilterApplyAction(dialog, 0);

                    FilterApplyAction action = new FilterApplyAction(dialog, 1);

                    SalesReportViewModel viewModel = dialog.getViewModel();
                    String string = StringResourcesKt.getString(2132020084, "getString(...)");
                    MutableLiveData mutableLiveData = viewModel.defaultStartDate;
                    MutableLiveData mutableLiveData2 = viewModel.defaultEndDate;
                    Boolean boolValue = (Boolean) viewModel.isCustomRange.getValue();
                    // The sheet receives the view model's default-date LiveData objects
                    // themselves, not their current values. A null isCustomRange counts as false.
                    DateRangeFilter dateRangeFilter = new DateRangeFilter(mutableLiveData, mutableLiveData2, string, null, PrimitiveExtensionsKt.orFalse(boolValue));

                    // The sheet is shown on the activity's fragment manager with an empty tag,
                    // while this sheet stays open.
                    new DateFilterBottomSheet(filterApplyAction, action, dateRangeFilter).show(dialog.requireActivity().getSupportFragmentManager(), "");
                    return unit;
                }
        }
    }
}
