/*
 * Handles the previous, next and filter buttons of a FilterSelectBasic bar for seven report
 * screens as one zero-argument callback. The variant picks the button, and the bar's listener,
 * cast to ActionRouter, picks the screen through its kind and supplies the screen instance as its
 * target. Previous and next move the screen's report period or selection one step, and the third
 * path opens that screen's filter sheet. Nothing is cached between calls: the listener, view
 * models and LiveData values are all read when the button is tapped, and a null listener makes the
 * tap do nothing.
 */
package app.ui.callbacks;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import app.actions2.DispatchFunction;
import app.branchreport.ProfitLossViewModel;
import app.filter4.CostFilterBottomSheet;
import app.dispatch.ActionRouter;
import common.HashCombiner;
import app.report.product.ReportProductViewModel;
import app.filter.dialog.ProfitLossFilterSheet;
import report.chart.SalesFilterBottomSheet;
import app.reportfilter.SalesmanOrderFilterSheet;
import app.report.ui.SalesOrderFilterSheet;
import app.report.ui.SalesReportViewModel;

import com.velsalia.mobile.alpha.report.cost.CostActivity;
import com.velsalia.mobile.alpha.report.product.ReportProductActivity;
import com.velsalia.mobile.alpha.report.profit_loss.ProfitLossActivity;
import com.velsalia.mobile.alpha.report.profit_loss.detail_by_branch.DetailByBranchActivity;
import com.velsalia.mobile.alpha.report.sales.SalesReportActivity;
import com.velsalia.mobile.alpha.report.salesmanreport.SalesmanReportOrderActivity;
import com.velsalia.mobile.alpha.report.salesorder.SalesOrderReportActivity;
import com.velsalia.mobile.component.FilterSelectBasic;
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FilterNavigationAction implements Function0 {
    /**
     * 0 steps back, 1 steps forward, and every other value opens the filter; the first two
     * branches differ only in sending PREV or NEXT and in an index offset of -1 or +1.
     */
    public final int variant;
    /**
     * The bar whose listener is read on each invoke, so a listener set after construction is still
     * reached.
     */
    public final FilterSelectBasic filterSelect;

    public FilterNavigationAction(FilterSelectBasic filterSelectBasic, int i) {
        this.variant = i;
        this.filterSelect = filterSelectBasic;
    }

    /**
     * Returns Unit on every path, including when no listener is set; a null bar makes the
     * checkNotNullParameter at the top of each branch throw.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Stays null when the chosen screen's selectedParameter holds no value.
        BarFilterType barFilterType = null;
        Unit unit = Unit.INSTANCE;
        int i2 = this.variant;
        FilterSelectBasic filterSelectBasic = this.filterSelect;
        switch (i2) {
            case 0:
                int i3 = FilterSelectBasic.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(filterSelectBasic, "this$0");
                FilterTarget filterTarget = filterSelectBasic.listener;
                if (filterTarget != null) {
                    // Any other FilterTarget implementation fails this cast with
                    // ClassCastException.
                    ActionRouter actionRouter = (ActionRouter) filterTarget;
                    // Kind 0 is the cost screen, 1 product, 2 profit and loss, 3 detail by branch,
                    // 4 sales, 5 salesman order, and any other value the sales order screen;
                    // target must be an instance of that screen's activity or its cast throws.
                    switch (actionRouter.kind) {
                        case 0:
                            CostActivity costActivity = (CostActivity) actionRouter.target;
                            int i4 = CostActivity.DEFAULT_CODE;
                            FilterSelectedParameterModel filterSelectedParameterModel = (FilterSelectedParameterModel) costActivity.getViewModel().selectedParameter.getValue();
                            if (filterSelectedParameterModel != null) {
                                barFilterType = filterSelectedParameterModel.getFilter();
                            }
                            // Period stepping is skipped while the filter is WEEK: any other
                            // filter sends PREV, and an unset parameter leaves barFilterType null,
                            // which is not WEEK, so PREV is still sent.
                            if (barFilterType != BarFilterType.WEEK) {
                                CostActivity.onNavigate(costActivity, "PREV");
                                break;
                            }
                            break;
                        case 1:
                            ReportProductActivity reportProductActivity = (ReportProductActivity) actionRouter.target;
                            int i5 = ReportProductActivity.DEFAULT_INT;
                            ReportProductViewModel viewModel = reportProductActivity.getViewModel();
                            // No step is taken while the chart is loading, so a tap cannot change
                            // the filter mid-load.
                            if (!RxExtensionKt.getBoolean(viewModel.isLoadingChart)) {
                                // Selects the filter type one index lower, so index 2 becomes 1;
                                // at index 0 the lookup asks for -1 and List.get throws
                                // IndexOutOfBoundsException.
                                viewModel.selectedFilter.setValue(viewModel.filterTypes.get(viewModel.getSelectedFilterIndex() - 1));
                                break;
                            }
                            break;
                        case 2:
                            ProfitLossActivity profitLossActivity = (ProfitLossActivity) actionRouter.target;
                            int i6 = ProfitLossActivity.DEFAULT_INT;
                            FilterSelectedParameterModel filterSelectedParameterModel2 = (FilterSelectedParameterModel) profitLossActivity.getViewModel().selectedParameter.getValue();
                            if (filterSelectedParameterModel2 != null) {
                                barFilterType = filterSelectedParameterModel2.getFilter();
                            }
                            // Same WEEK guard as the cost screen, with the step delegated to the
                            // companion's onNavigate.
                            if (barFilterType != BarFilterType.WEEK) {
                                ProfitLossActivity.Companion.onNavigate(profitLossActivity, "PREV");
                                break;
                            }
                            break;
                        case 3:
                            DetailByBranchActivity detailByBranchActivity = (DetailByBranchActivity) actionRouter.target;
                            int i7 = DetailByBranchActivity.DEFAULT_INT;
                            ProfitLossViewModel viewModel2 = detailByBranchActivity.getViewModel();
                            // Stepping back is blocked while weekState is true; the value must be
                            // set, since checkNotNull throws on null.
                            Object value = viewModel2.weekState.getValue();
                            Intrinsics.checkNotNull(value);
                            if (!((Boolean) value).booleanValue()) {
                                // Moves the selection one place earlier in selectedWeeks: with
                                // items A, B, C and B selected, indexOf gives 1 and A is chosen.
                                // Selecting the first item, or an item missing from the list,
                                // gives get a negative index and it throws.
                                viewModel2.setSelectedItem((GenericIdAndNameModel) viewModel2.selectedWeeks.get(viewModel2.selectedWeeks.indexOf(viewModel2.getSelectedItem()) - 1));
                                break;
                            }
                            break;
                        case 4:
                            SalesReportActivity salesReportActivity = (SalesReportActivity) actionRouter.target;
                            int i8 = SalesReportActivity.DEFAULT_FLAG;
                            FilterSelectedParameterModel filterSelectedParameterModel3 = (FilterSelectedParameterModel) salesReportActivity.getViewModel().selectedParameter.getValue();
                            if (filterSelectedParameterModel3 != null) {
                                barFilterType = filterSelectedParameterModel3.getFilter();
                            }
                            // The sales screen steps through changeFilter rather than a navigate
                            // method, under the same WEEK guard.
                            if (barFilterType != BarFilterType.WEEK) {
                                salesReportActivity.changeFilter("PREV");
                                break;
                            }
                            break;
                        case 5:
                            SalesmanReportOrderActivity salesmanReportOrderActivity = (SalesmanReportOrderActivity) actionRouter.target;
                            int i9 = SalesmanReportOrderActivity.DEFAULT_POSITION;
                            FilterSelectedParameterModel filterSelectedParameterModel4 = (FilterSelectedParameterModel) salesmanReportOrderActivity.getViewModel().selectedParameter.getValue();
                            if (filterSelectedParameterModel4 != null) {
                                barFilterType = filterSelectedParameterModel4.getFilter();
                            }
                            // Same WEEK guard; the salesman order screen steps through its static
                            // navigatePeriod.
                            if (barFilterType != BarFilterType.WEEK) {
                                SalesmanReportOrderActivity.navigatePeriod(salesmanReportOrderActivity, "PREV");
                                break;
                            }
                            break;
                        default:
                            // Any kind above 5 lands here, so an unknown kind is treated as the
                            // sales order screen and its target cast must hold.
                            SalesOrderReportActivity salesOrderReportActivity = (SalesOrderReportActivity) actionRouter.target;
                            int i10 = SalesOrderReportActivity.DEFAULT_POSITION;
                            FilterSelectedParameterModel filterSelectedParameterModel5 = (FilterSelectedParameterModel) salesOrderReportActivity.getViewModel().selectedParameter.getValue();
                            if (filterSelectedParameterModel5 != null) {
                                barFilterType = filterSelectedParameterModel5.getFilter();
                            }
                            if (barFilterType != BarFilterType.WEEK) {
                                // selectedMonth is reset to 0 before navigatePeriod runs, so any
                                // read of it during that call sees 0.
                                salesOrderReportActivity.getViewModel().selectedMonth = 0;
                                SalesOrderReportActivity.navigatePeriod(salesOrderReportActivity, "PREV");
                                break;
                            }
                            break;
                    }
                }
                return unit;
            // Mirror of the previous path: the same per-screen guards, with NEXT sent and an index
            // offset of +1.
            case 1:
                int i11 = FilterSelectBasic.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(filterSelectBasic, "this$0");
                FilterTarget filterTarget2 = filterSelectBasic.listener;
                if (filterTarget2 != null) {
                    ActionRouter actionRouter2 = (ActionRouter) filterTarget2;
                    switch (actionRouter2.kind) {
                        case 0:
                            CostActivity costActivity2 = (CostActivity) actionRouter2.target;
                            int i12 = CostActivity.DEFAULT_CODE;
                            FilterSelectedParameterModel filterSelectedParameterModel6 = (FilterSelectedParameterModel) costActivity2.getViewModel().selectedParameter.getValue();
                            if (filterSelectedParameterModel6 != null) {
                                barFilterType = filterSelectedParameterModel6.getFilter();
                            }
                            if (barFilterType != BarFilterType.WEEK) {
                                CostActivity.onNavigate(costActivity2, "NEXT");
                                break;
                            }
                            break;
                        case 1:
                            ReportProductActivity reportProductActivity2 = (ReportProductActivity) actionRouter2.target;
                            int i13 = ReportProductActivity.DEFAULT_INT;
                            ReportProductViewModel viewModel3 = reportProductActivity2.getViewModel();
                            if (!RxExtensionKt.getBoolean(viewModel3.isLoadingChart)) {
                                // At the last filter type the +1 index is past the end and
                                // List.get throws IndexOutOfBoundsException.
                                viewModel3.selectedFilter.setValue(viewModel3.filterTypes.get(viewModel3.getSelectedFilterIndex() + 1));
                                break;
                            }
                            break;
                        case 2:
                            ProfitLossActivity profitLossActivity2 = (ProfitLossActivity) actionRouter2.target;
                            int i14 = ProfitLossActivity.DEFAULT_INT;
                            FilterSelectedParameterModel filterSelectedParameterModel7 = (FilterSelectedParameterModel) profitLossActivity2.getViewModel().selectedParameter.getValue();
                            if (filterSelectedParameterModel7 != null) {
                                barFilterType = filterSelectedParameterModel7.getFilter();
                            }
                            if (barFilterType != BarFilterType.WEEK) {
                                ProfitLossActivity.Companion.onNavigate(profitLossActivity2, "NEXT");
                                break;
                            }
                            break;
                        case 3:
                            DetailByBranchActivity detailByBranchActivity2 = (DetailByBranchActivity) actionRouter2.target;
                            int i15 = DetailByBranchActivity.DEFAULT_INT;
                            ProfitLossViewModel viewModel4 = detailByBranchActivity2.getViewModel();
                            // Unlike the previous path, stepping forward is gated by monthState
                            // rather than weekState; a missing value still throws at checkNotNull.
                            Object value2 = viewModel4.monthState.getValue();
                            Intrinsics.checkNotNull(value2);
                            if (!((Boolean) value2).booleanValue()) {
                                // With A, B, C and B selected, index 2 selects C; at the last item
                                // get throws, and an item missing from the list makes indexOf
                                // return -1, so the first item is selected.
                                viewModel4.setSelectedItem((GenericIdAndNameModel) viewModel4.selectedWeeks.get(viewModel4.selectedWeeks.indexOf(viewModel4.getSelectedItem()) + 1));
                                break;
                            }
                            break;
                        case 4:
                            SalesReportActivity salesReportActivity2 = (SalesReportActivity) actionRouter2.target;
                            int i16 = SalesReportActivity.DEFAULT_FLAG;
                            FilterSelectedParameterModel filterSelectedParameterModel8 = (FilterSelectedParameterModel) salesReportActivity2.getViewModel().selectedParameter.getValue();
                            if (filterSelectedParameterModel8 != null) {
                                barFilterType = filterSelectedParameterModel8.getFilter();
                            }
                            if (barFilterType != BarFilterType.WEEK) {
                                salesReportActivity2.changeFilter("NEXT");
                                break;
                            }
                            break;
                        case 5:
                            SalesmanReportOrderActivity salesmanReportOrderActivity2 = (SalesmanReportOrderActivity) actionRouter2.target;
                            int i17 = SalesmanReportOrderActivity.DEFAULT_POSITION;
                            FilterSelectedParameterModel filterSelectedParameterModel9 = (FilterSelectedParameterModel) salesmanReportOrderActivity2.getViewModel().selectedParameter.getValue();
                            if (filterSelectedParameterModel9 != null) {
                                barFilterType = filterSelectedParameterModel9.getFilter();
                            }
                            if (barFilterType != BarFilterType.WEEK) {
                                SalesmanReportOrderActivity.navigatePeriod(salesmanReportOrderActivity2, "NEXT");
                                break;
                            }
                            break;
                        default:
                            SalesOrderReportActivity salesOrderReportActivity2 = (SalesOrderReportActivity) actionRouter2.target;
                            int i18 = SalesOrderReportActivity.DEFAULT_POSITION;
                            FilterSelectedParameterModel filterSelectedParameterModel10 = (FilterSelectedParameterModel) salesOrderReportActivity2.getViewModel().selectedParameter.getValue();
                            if (filterSelectedParameterModel10 != null) {
                                barFilterType = filterSelectedParameterModel10.getFilter();
                            }
                            if (barFilterType != BarFilterType.WEEK) {
                                // Same reset of selectedMonth to 0 ahead of the NEXT step.
                                salesOrderReportActivity2.getViewModel().selectedMonth = 0;
                                SalesOrderReportActivity.navigatePeriod(salesOrderReportActivity2, "NEXT");
                                break;
                            }
                            break;
                    }
                }
                return unit;
            // Filter path: each screen opens its own sheet, except detail by branch, which signals
            // its view model instead.
            default:
                int i19 = FilterSelectBasic.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(filterSelectBasic, "this$0");
                FilterTarget filterTarget3 = filterSelectBasic.listener;
                if (filterTarget3 != null) {
                    ActionRouter actionRouter3 = (ActionRouter) filterTarget3;
                    switch (actionRouter3.kind) {
                        case 0:
                            CostActivity costActivity3 = (CostActivity) actionRouter3.target;
                            new CostFilterBottomSheet().show(costActivity3.getSupportFragmentManager(), "");
                            break;
                        case 1:
                            ReportProductActivity reportProductActivity3 = (ReportProductActivity) actionRouter3.target;
                            int i21 = ReportProductActivity.DEFAULT_INT;
                            // The sheet gets the same selectedFilter LiveData and filterTypes list
                            // that the previous and next paths index into.
                            MutableLiveData selectedFilter = reportProductActivity3.getViewModel().selectedFilter;
                            List filterTypes = reportProductActivity3.getViewModel().filterTypes;
                            OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet<>();
                            oneLineBottomSheet.setTextFromResource(2132020083, null);
                            oneLineBottomSheet.observeListWithClick(selectedFilter, filterTypes, new DispatchFunction(20));
                            // getTag is read before the sheet is added, while a Fragment has no
                            // tag yet, so the sheet is shown with a null tag.
                            oneLineBottomSheet.show(reportProductActivity3.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                            break;
                        case 2:
                            ProfitLossActivity profitLossActivity3 = (ProfitLossActivity) actionRouter3.target;
                            // Profit and loss opens its own filter sheet; no view model state
                            // changes on this path.
                            new ProfitLossFilterSheet().show(profitLossActivity3.getSupportFragmentManager(), "");
                            break;
                        case 3:
                            DetailByBranchActivity detailByBranchActivity3 = (DetailByBranchActivity) actionRouter3.target;
                            int i23 = DetailByBranchActivity.DEFAULT_INT;
                            // Detail by branch asks its screen to open the branch filter
                            // (once) instead of showing a bottom sheet here.
                            HashCombiner.showPicker(unit, detailByBranchActivity3.getViewModel().selectedItemLiveData);
                            break;
                        case 4:
                            // Sales and salesman order each open their own filter sheet through
                            // their activity's fragment manager, tagged with an empty string.
                            new SalesFilterBottomSheet().show(((SalesReportActivity) actionRouter3.target).getSupportFragmentManager(), "");
                            break;
                        case 5:
                            new SalesmanOrderFilterSheet().show(((SalesmanReportOrderActivity) actionRouter3.target).getSupportFragmentManager(), "");
                            break;
                        default:
                            DialogFragment salesOrderFilterSheet = new SalesOrderFilterSheet();
                            SalesOrderReportActivity salesOrderReportActivity3 = (SalesOrderReportActivity) actionRouter3.target;
                            // show only commits a fragment transaction that runs later on the main
                            // thread, so the resets below are in place before the sheet builds its
                            // view.
                            salesOrderFilterSheet.show(salesOrderReportActivity3.getSupportFragmentManager(), "");
                            int i24 = SalesOrderReportActivity.DEFAULT_POSITION;
                            SalesReportViewModel viewModel5 = salesOrderReportActivity3.getViewModel();
                            // The resets run on every open, so the sheet always starts with
                            // selectedMonth 0 and useMonthRange false, whatever an earlier opening
                            // left.
                            viewModel5.selectedMonth = 0;
                            viewModel5.useMonthRange = false;
                            break;
                    }
                }
                return unit;
        }
    }
}
