/*
 * Supplies the success and error callbacks for the profit-and-loss requests made by
 * ProfitLossViewModel, which pairs types 0 and 1 for its preset-period load and types 2 and 3 for
 * a custom date range. Types 0 and 2 publish the loaded ProfitLossModel, rebuild listItems from
 * its list data and clear loading. Type 0 also refills the stacked-bar entries under the year
 * filter. Types 1 and 3 clear loading and publish the Throwable to error.
 */
package app.branchreport;

import app.dashboard.charts.StackedBarData;

import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfitLossHandler implements Function1 {

    public final int type;

    public final ProfitLossViewModel viewModel;

    public ProfitLossHandler(ProfitLossViewModel profitLossViewModel, int i) {
        this.type = i;
        this.viewModel = profitLossViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        final ProfitLossModel model1;
        final List result;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                ProfitLossModel model = (ProfitLossModel) p0;
                final ProfitLossViewModel profitLossViewModel = this.viewModel;
                // Bar data is rebuilt only under the year filter. For other filters, barEntries
                // and hasBarData keep whatever an earlier yearly load left in them.
                if (profitLossViewModel.selectedFilter() == BarFilterType.YEAR) {
                    profitLossViewModel.profitLossData.setValue(model);
                    List<ProfitLossModel.MonthlyData> monthlyData = model.getMonthlyData();
                    final ArrayList result2 = profitLossViewModel.barEntries;
                    // barEntries is the view model's own list, cleared and refilled in place.
                    // hasBarData becomes true afterwards even when the model has no months.
                    result2.clear();
                    for (ProfitLossModel.MonthlyData data : monthlyData) {
                        // Each month label is cut to characters 0 to 3, so "September" becomes
                        // "Sep". Income and expense become the two stacked values.
                        result2.add(new StackedBarData(StringExtensionsKt.subStringSafety(data.getNonNullMonth(), 0, 3), data.getNonNullIncome(), data.getNonNullExpense()));
                    }
                    profitLossViewModel.hasBarData.setValue(Boolean.TRUE);
                } else {
                    profitLossViewModel.profitLossData.setValue(model);
                }
                // The old list is cleared in place before the new one is set, so anything still
                // holding the previous list object sees it empty.
                final List result3 = (List) profitLossViewModel.listItems.getValue();
                if (result3 != null) {
                    result3.clear();
                }
                profitLossViewModel.listItems.setValue(ProfitLossModel.Companion.createList(model.getListData()));
                profitLossViewModel.loading.setValue(Boolean.FALSE);

                return unit;
            case 1:
                Throwable e = (Throwable) p0;
                ProfitLossViewModel profitLossViewModel2 = this.viewModel;
                profitLossViewModel2.loading.setValue(Boolean.FALSE);
                profitLossViewModel2.error.setValue(e);

                return unit;
            case 2:
                model1 = (ProfitLossModel) p0;
                this.viewModel.profitLossData.setValue(model1);
                result = (List) this.viewModel.listItems.getValue();
                if (result != null) {
                    result.clear();
                }
                // Uses break rather than return, so case 2 finishes with the shared list rebuild
                // and loading reset below, which read model1.
                break;
            default:
                Throwable e2 = (Throwable) p0;
                ProfitLossViewModel profitLossViewModel3 = this.viewModel;
                profitLossViewModel3.loading.setValue(Boolean.FALSE);
                profitLossViewModel3.error.setValue(e2);

                return unit;
        }
        this.viewModel.listItems.setValue(ProfitLossModel.Companion.createList(model1.getListData()));
        this.viewModel.loading.setValue(Boolean.FALSE);

        return unit;
    }
}
