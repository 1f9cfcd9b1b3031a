/*
 * Handles a tap on one of the profit-loss filter sheet's period options: kind 0 picks month, kind
 * 1 picks year, and any other kind opens a custom date range picker. Each branch first records the
 * choice in the view model's filterOptions as a FilterOptionDomain with exactly one flag set. The
 * custom branch leaves the sheet open and hands the outcome to two FilterOptionResultAction
 * callbacks.
 */
package app.filter.dialog;

import androidx.lifecycle.MutableLiveData;

import app.datefilter.DateFilterBottomSheet;
import app.datefilter.DateRangeFilter;
import app.report3.ProfitLossViewModel;

import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import render.ParcelHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FilterOptionClickAction implements Function0 {
    public final int kind;
    public final ProfitLossFilterSheet sheet;

    public FilterOptionClickAction(ProfitLossFilterSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ProfitLossFilterSheet sheet = this.sheet;
        switch (kind) {
            case 0:
                {
                    // Month dismisses the sheet before updating the view model and turns
                    // showFilter on. The sheet reference is still used afterwards for its view
                    // model and its label.
                    sheet.getViewModel().filterOptions.setValue(new FilterOptionDomain(false, true, false, false));
                    sheet.dismiss();
                    sheet.getViewModel().setFilterType(BarFilterType.MONTH);
                    sheet.getViewModel().showFilter.setValue(Boolean.TRUE);
                    sheet.updateFilterLabel();
                    return unit;
                }
            case 1:
                {
                    // Year turns showFilter off and refreshes the label before it dismisses the
                    // sheet.
                    sheet.getViewModel().filterOptions.setValue(new FilterOptionDomain(false, false, true, false));
                    sheet.getViewModel().showFilter.setValue(Boolean.FALSE);
                    sheet.getViewModel().setFilterType(BarFilterType.YEAR);
                    sheet.updateFilterLabel();
                    sheet.dismiss();
                    return unit;
                }
            default:
                {
                    sheet.getViewModel().filterOptions.setValue(new FilterOptionDomain(false, false, false, true));
                    // Kind 0 resets to month when the picker's reset is used; kind 1 applies the
                    // picked range and closes this sheet.
                    FilterOptionResultAction onReset = new FilterOptionResultAction(sheet, 0);
                    FilterOptionResultAction onApply = new FilterOptionResultAction(sheet, 1);
                    ProfitLossViewModel profitLossViewModel = sheet.getViewModel();
                    String string = ParcelHelper.getString(2132020084, "getString(...)");
                    MutableLiveData startDate = profitLossViewModel.yearStart;
                    MutableLiveData endDate = profitLossViewModel.selectedDate;
                    // A null isDataReady counts as false. The apply callback writes the picker's
                    // selected flag back to isDataReady, so the next opening starts from it.
                    boolean customSelected = PrimitiveExtensionsKt.orFalse((Boolean) profitLossViewModel.isDataReady.getValue());
                    DateRangeFilter dateRangeFilter = new DateRangeFilter(startDate, endDate, string, null, customSelected);
                    // requireActivity throws IllegalStateException if the sheet is no longer
                    // attached to an activity.
                    new DateFilterBottomSheet(onReset, onApply, dateRangeFilter).show(sheet.requireActivity().getSupportFragmentManager(), "");
                    return unit;
                }
        }
    }
}
