/*
 * Two chart callbacks bound to the sales report view model, selected by the type given at
 * construction. Type 0 handles a tap on a bar: it stores the bar's label, position and hour in the
 * view model and refreshes the by-salesman chart. Any other type takes two Unit values, switches
 * the loading flag off, and shows the table when the filter is YEAR or DAY.
 */
package app.report.ui;

import com.velsalia.mobile.alpha.report.salesorder.SalesOrderReportActivity;
import com.velsalia.mobile.core.repository.productstock.model.DataSet;
import com.velsalia.mobile.core.utlis.BarFilterType;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChartBarClickAction implements Function2 {
    public final int type;
    public final SalesReportViewModel viewModel;

    public ChartBarClickAction(SalesReportViewModel salesReportViewModel, int type) {
        this.type = type;
        this.viewModel = salesReportViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int isYear = 1;
        int isDay = 0;
        int type = this.type;
        final SalesReportViewModel salesReportViewModel = this.viewModel;
        switch (type) {
            case 0: {
                DataSet dataSet = (DataSet) obj;
                int intValue = ((Integer) obj2).intValue();
                int position = SalesOrderReportActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(salesReportViewModel, "$this_with");
                Intrinsics.checkNotNullParameter(dataSet, "value");
                String label = dataSet.getLabel();
                // A null label is treated as "", which gives an empty labelText and allDay false.
                if (label == null) {
                    label = "";
                }
                // For example, label "14>" gives labelText "14" and allDay true, while "14" gives
                // allDay false. SalesOrderReportCallback later reads both allDay and selectedHour.
                String labelText = StringsKt.replace(label, ">", "", false);
                String fullLabel = dataSet.getLabel();
                salesReportViewModel.allDay = StringsKt.contains(fullLabel != null ? fullLabel : "", ">", false);
                // Stores the zero-based bar index plus one, so the first bar (index 0) becomes 1.
                salesReportViewModel.selectedMonth = intValue + 1;
                salesReportViewModel.label = labelText;
                // Only under the DAY filter is the label parsed as the hour; under other filters
                // the hour is cleared to null. A label that is not a plain integer, such as "",
                // makes parseInt throw NumberFormatException.
                salesReportViewModel.selectedHour.setValue(salesReportViewModel.getFilterType() == BarFilterType.DAY ? Integer.valueOf(Integer.parseInt(labelText)) : null);
                salesReportViewModel.refreshSalesBySalesmanChart();
                return Unit.INSTANCE;
            }
            default: {
                Unit first = (Unit) obj;
                Unit second = (Unit) obj2;
                Intrinsics.checkNotNullParameter(salesReportViewModel, "this$0");
                Intrinsics.checkNotNullParameter(first, "<unused var>");
                Intrinsics.checkNotNullParameter(second, "<unused var>");
                // isYear and isDay act as booleans. Under MONTH or WEEK both stay 0, so the table
                // visibility is left as it was.
                if (salesReportViewModel.getFilterType() != BarFilterType.YEAR) {
                    isYear = 0;
                }
                if (salesReportViewModel.getFilterType() == BarFilterType.DAY) {
                    isDay = 1;
                }
                salesReportViewModel.loading.setValue(Boolean.FALSE);
                if (isYear != 0 || isDay != 0) {
                    salesReportViewModel.tableVisible.setValue(Boolean.TRUE);
                }
                // This branch returns Boolean.TRUE rather than Unit.
                return Boolean.TRUE;
            }
        }
    }
}
