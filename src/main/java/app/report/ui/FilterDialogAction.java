/*
 * Three actions of the sales order filter sheet, chosen by the construction type. Types 0 and 1
 * apply a preset filter, DAY or YEAR, each storing its own set of FilterOptionDomain flags, then
 * reset and close the sheet. Any other type stores the fourth option's flags and opens a
 * date-range bottom sheet. That sheet's two callbacks are the reset and apply branches of
 * ChartSelectionCallback.
 */
package app.report.ui;

import androidx.lifecycle.MutableLiveData;

import app.datefilter.DateFilterBottomSheet;
import app.datefilter.DateRangeFilter;
import app.filter.dialog.FilterOptionDomain;

import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import render.ParcelHelper;

public final class FilterDialogAction implements Function0 {
    public final int type;
    public final SalesOrderFilterSheet dialog;

    public FilterDialogAction(SalesOrderFilterSheet salesOrderFilterSheet, int type) {
        this.type = type;
        this.dialog = salesOrderFilterSheet;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        SalesOrderFilterSheet salesOrderFilterSheet = this.dialog;
        switch (type) {
            case 0: {
                int initial = SalesOrderFilterSheet.INITIAL;
                Intrinsics.checkNotNullParameter(salesOrderFilterSheet, "this$0");
                salesOrderFilterSheet.getViewModel().filterOption.setValue(new FilterOptionDomain(true, false, true, false));
                // The filter type is set before reset and dismiss, so reset runs with the new type
                // already in the view model.
                salesOrderFilterSheet.getViewModel().setFilterType(BarFilterType.DAY);
                salesOrderFilterSheet.reset();
                salesOrderFilterSheet.dismiss();
                return unit;
            }
            case 1: {
                int initial = SalesOrderFilterSheet.INITIAL;
                Intrinsics.checkNotNullParameter(salesOrderFilterSheet, "this$0");
                salesOrderFilterSheet.getViewModel().filterOption.setValue(new FilterOptionDomain(false, false, true, false));
                salesOrderFilterSheet.getViewModel().setFilterType(BarFilterType.YEAR);
                salesOrderFilterSheet.reset();
                salesOrderFilterSheet.dismiss();
                return unit;
            }
            default: {
                int initial = SalesOrderFilterSheet.INITIAL;
                Intrinsics.checkNotNullParameter(salesOrderFilterSheet, "this$0");
                salesOrderFilterSheet.getViewModel().filterOption.setValue(new FilterOptionDomain(false, false, false, true));
                // Kind 0 switches back to YEAR and resets the sheet; kind 1 applies the picked
                // range and loads it under WEEK.
                ChartSelectionCallback chartSelectionCallback = new ChartSelectionCallback(salesOrderFilterSheet, 0);
                ChartSelectionCallback chartSelectionApplyCallback = new ChartSelectionCallback(salesOrderFilterSheet, 1);
                SalesReportViewModel viewModel = salesOrderFilterSheet.getViewModel();
                String title = ParcelHelper.getString(2132020084, "getString(...)");
                // The picker works on the view model's own yearStartDate and selectedDate
                // LiveData, so it starts from whatever range the last apply left there.
                MutableLiveData startDate = viewModel.yearStartDate;
                MutableLiveData endDate = viewModel.selectedDate;
                // orFalse passes false when dayFilterVisible holds null; the picker is shown with
                // an empty tag on the activity's fragment manager.
                new DateFilterBottomSheet(chartSelectionCallback, chartSelectionApplyCallback, new DateRangeFilter(startDate, endDate, title, null, PrimitiveExtensionsKt.orFalse((Boolean) viewModel.dayFilterVisible.getValue()))).show(salesOrderFilterSheet.requireActivity().getSupportFragmentManager(), "");
                return unit;
            }
        }
    }
}
