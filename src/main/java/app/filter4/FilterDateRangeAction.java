/*
 * Turns the result of the cost filter's date-range picker into a new cost report load. The mode
 * set at construction picks one of two actions. Mode 0 returns to the monthly view, and any other
 * mode applies the chosen range. Both paths dismiss the sheet, update its filter flags and the
 * shared view model, set the bar filter type, and then load a report from a filter built after
 * those updates.
 */
package app.filter4;

import androidx.lifecycle.MutableLiveData;

import app.datefilter.DateRangeFilter;

import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class FilterDateRangeAction implements Function1 {
    public final int mode;
    public final CostFilterBottomSheet sheet;

    public FilterDateRangeAction(CostFilterBottomSheet costFilterBottomSheet, int mode) {
        this.mode = mode;
        this.sheet = costFilterBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Mode 0 only null-checks the range; the report is rebuilt from the reset sheet
                // state with hasData set to true and type MONTH.
                DateRangeFilter dateRangeFilter = (DateRangeFilter) obj;
                CostFilterBottomSheet sheet = this.sheet;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Intrinsics.checkNotNullParameter(dateRangeFilter, "it");
                sheet.dismiss();
                // This is the same flag triple that FilterOptionAction's month option uses; the
                // range path below uses (false, false, true) instead.
                sheet.setFilterState(true, false, false);
                sheet.resetFilter();
                sheet.getViewModel().hasData.setValue(Boolean.TRUE);
                sheet.getViewModel().setFilterType(BarFilterType.MONTH);
                sheet.getViewModel().loadCostReport(sheet.getViewModel().buildReportFilter());
                return unit;
            default:
                DateRangeFilter dateRangeFilter2 = (DateRangeFilter) obj;
                final CostFilterBottomSheet sheet2 = this.sheet;
                Intrinsics.checkNotNullParameter(sheet2, "this$0");
                Intrinsics.checkNotNullParameter(dateRangeFilter2, "it");
                sheet2.dismiss();
                sheet2.setFilterState(false, false, true);
                // The range's selected flag is stored in isError. FilterOptionAction reads it
                // back, with null read as false, when it reopens the picker.
                sheet2.getViewModel().isError.setValue(dateRangeFilter2.selected);
                sheet2.getViewModel().hasData.setValue(Boolean.TRUE);
                sheet2.getViewModel().dateFrom.setValue(dateRangeFilter2.startDate.getValue());
                sheet2.getViewModel().dateTo.setValue(dateRangeFilter2.endDate.getValue());
                sheet2.getViewModel().yearStart.setValue(dateRangeFilter2.startDate.getValue());
                sheet2.getViewModel().selectedDate.setValue(dateRangeFilter2.endDate.getValue());
                final MutableLiveData contentState = sheet2.getViewModel().contentState;
                Utils utils = Utils.INSTANCE;
                // The label is the two formatted dates joined by " - ", start first. Both dates
                // must be non-null here, or checkNotNull throws a NullPointerException.
                LocalDate localDate = (LocalDate) dateRangeFilter2.startDate.getValue();
                Intrinsics.checkNotNull(localDate);
                final String localDateToString = utils.localDateToString(localDate);
                LocalDate localDate2 = (LocalDate) dateRangeFilter2.endDate.getValue();
                Intrinsics.checkNotNull(localDate2);
                contentState.setValue(localDateToString + " - " + utils.localDateToString(localDate2));
                // WEEK is set only after every date field is copied, so the filter built on the
                // next line is built from the updated view model.
                sheet2.getViewModel().setFilterType(BarFilterType.WEEK);
                sheet2.getViewModel().loadCostReport(sheet2.getViewModel().buildReportFilter());
                return unit;
        }
    }
}
