package report.chart;

import app.datefilter.DateRangeFilter;

import com.velsalia.mobile.core.utlis.BarFilterType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sales filter sheet's two answers from the date range sheet. Kind 0 (reset) goes back to the
 * yearly view; kind 1 (apply) loads the picked range as a custom range, kept as the range the
 * picker opens on next time.
 */
public final class FilterApplyAction implements Function1 {
    public final SalesFilterBottomSheet dialog;
    public final int kind;

    public FilterApplyAction(SalesFilterBottomSheet dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object range) {
        SalesReportViewModel viewModel = dialog.getViewModel();
        if (kind == 0) {
            viewModel.selectFilterType(BarFilterType.YEAR);
            dialog.resetFilters();
            return Unit.INSTANCE;
        }
        DateRangeFilter picked = (DateRangeFilter) range;
        dialog.dismiss();
        viewModel.isCustomRange.setValue(Boolean.TRUE);
        viewModel.defaultStartDate.setValue(picked.startDate.getValue());
        viewModel.defaultEndDate.setValue(picked.endDate.getValue());
        viewModel.loadSalesData();
        return Unit.INSTANCE;
    }
}
