/*
 * Handles the three options of the cost filter sheet as no-argument callbacks, chosen by the mode
 * given at construction. Mode 0 selects the monthly report and mode 1 the yearly one. Each of
 * these resets the sheet, sets the bar filter type, starts a report load and dismisses the sheet.
 * Any other mode opens a date-range picker, and FilterDateRangeAction handles its two outcomes by
 * writing back into the same view model.
 */
package app.filter4;

import com.velsalia.mobile.alpha.R;
import androidx.lifecycle.MutableLiveData;

import app.datefilter.DateFilterBottomSheet;
import app.datefilter.DateRangeFilter;
import app.report2.CostReportViewModel;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FilterOptionAction implements Function0 {
    public final int mode;
    public final CostFilterBottomSheet sheet;

    public FilterOptionAction(CostFilterBottomSheet costFilterBottomSheet, int mode) {
        this.mode = mode;
        this.sheet = costFilterBottomSheet;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                CostFilterBottomSheet sheet = this.sheet;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.setFilterState(true, false, false);
                sheet.resetFilter();
                sheet.getViewModel().setFilterType(BarFilterType.MONTH);
                sheet.getViewModel().loadCostReport(sheet.getViewModel().buildReportFilter());
                // In the monthly option hasData becomes true after the load is started. The yearly
                // option sets it to false before loading.
                sheet.getViewModel().hasData.setValue(Boolean.TRUE);
                sheet.dismiss();
                return unit;
            case 1:
                CostFilterBottomSheet sheet2 = this.sheet;
                Intrinsics.checkNotNullParameter(sheet2, "this$0");
                sheet2.setFilterState(false, true, false);
                sheet2.resetFilter();
                sheet2.getViewModel().setFilterType(BarFilterType.YEAR);
                sheet2.getViewModel().hasData.setValue(Boolean.FALSE);
                sheet2.getViewModel().loadCostReport(sheet2.getViewModel().buildReportFilter());
                sheet2.dismiss();
                return unit;
            default:
                CostFilterBottomSheet sheet3 = this.sheet;
                Intrinsics.checkNotNullParameter(sheet3, "this$0");
                // Mode 0 returns to the monthly view and mode 1 applies the picked range. Both are
                // given to the picker in that order.
                FilterDateRangeAction filterDateRangeAction = new FilterDateRangeAction(sheet3, 0);
                FilterDateRangeAction filterDateRangeAction2 = new FilterDateRangeAction(sheet3, 1);
                CostReportViewModel viewModel = sheet3.getViewModel();
                viewModel.getClass();
                String string = AppModuleKt.app().getContextLanguage().getString(R.string.date_range_filter_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The picker receives the view model's dateFrom and dateTo LiveData objects
                // themselves, not their current values. It also receives the stored isError flag,
                // with null read as false, as its initial selection flag.
                MutableLiveData mutableLiveData = viewModel.dateFrom;
                MutableLiveData mutableLiveData2 = viewModel.dateTo;
                boolean orFalse = PrimitiveExtensionsKt.orFalse((Boolean) viewModel.isError.getValue());
                // The picker is shown on the activity's fragment manager with an empty tag.
                // requireActivity throws if this sheet is no longer attached to an activity.
                new DateFilterBottomSheet(filterDateRangeAction, filterDateRangeAction2, new DateRangeFilter(mutableLiveData, mutableLiveData2, string, null, orFalse)).show(sheet3.requireActivity().getSupportFragmentManager(), "");
                return unit;
        }
    }
}
