/*
 * Two no-argument callbacks for the salesman order filter sheet, chosen by index. Index 0 marks
 * one filter option, sets the yearly bar type, resets the filters and closes the sheet. Any other
 * index marks another option and opens a date range picker seeded from the view model. That
 * picker's reset and apply callbacks are BarFilterDialogConfirmAction 0 and 1 on the same sheet.
 */
package app.reportfilter;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.filter.dialog.FilterOptionDomain;

import app.datefilter.DateFilterBottomSheet;
import app.datefilter.DateRangeFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import render.StringResourcesKt;

public final class BarFilterDialogDismissAction implements Function0 {
    public final int actionIndex;
    public final SalesmanOrderFilterSheet sheet;

    public BarFilterDialogDismissAction(SalesmanOrderFilterSheet salesmanOrderFilterSheet, int actionIndex) {
        this.actionIndex = actionIndex;
        this.sheet = salesmanOrderFilterSheet;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SalesmanOrderFilterSheet salesmanOrderFilterSheet = this.sheet;
        switch (this.actionIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(salesmanOrderFilterSheet, "this$0");
                // Of the four option flags, only the third is set.
                salesmanOrderFilterSheet.getViewModel().filterOptions.setValue(new FilterOptionDomain(false, false, true, false));
                // The bar type is set through the view model, and only then are the sheet's
                // filters reset and the sheet dismissed.
                salesmanOrderFilterSheet.getViewModel().setFilterType(BarFilterType.YEAR);
                salesmanOrderFilterSheet.resetFilters();
                salesmanOrderFilterSheet.dismiss();
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(salesmanOrderFilterSheet, "this$0");
                // Of the four option flags, only the fourth is set.
                salesmanOrderFilterSheet.getViewModel().filterOptions.setValue(new FilterOptionDomain(false, false, false, true));
                BarFilterDialogConfirmAction resetAction = new BarFilterDialogConfirmAction(salesmanOrderFilterSheet, 0);
                BarFilterDialogConfirmAction applyAction = new BarFilterDialogConfirmAction(salesmanOrderFilterSheet, 1);
                SalesmanReportOrderViewModel viewModel = salesmanOrderFilterSheet.getViewModel();
                // The picker's title comes from a string resource.
                String title = StringResourcesKt.getString(2132020084, "getString(...)");
                MutableLiveData startDate = viewModel.initialStartDate;
                MutableLiveData endDate = viewModel.initialEndDate;
                // orFalse turns an unset flag into false, so the picker starts unselected when no
                // range has been applied yet.
                boolean selected = PrimitiveExtensionsKt.orFalse((Boolean) viewModel.selectedYearFlag.getValue());
                // The picker gets the view model's initial date LiveData objects themselves, not
                // copies of their values, and is shown through the host activity's fragment
                // manager.
                new DateFilterBottomSheet(resetAction, applyAction, new DateRangeFilter(startDate, endDate, title, null, selected)).show(salesmanOrderFilterSheet.requireActivity().getSupportFragmentManager(), "");
                return unit;
            }
        }
    }
}
