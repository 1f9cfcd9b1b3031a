/*
 * Callbacks for the sales report screen, where one class uses its kind to decide what an incoming
 * value means. A tapped branch row opens the per-branch detail screen, a true sales flag redraws
 * the summary and line chart, a boolean starts or stops the shimmer placeholder, an error shows a
 * dialog, and a branch list refills the branch adapter. Each path reads state the activity and its
 * view model already hold, such as startDate, endDate, dataSets, binding and the branch adapter.
 * The Kotlin checks throw when that state is still unset.
 */
package report.chart;

import android.content.Intent;

import app.approval.ui2.ScreenEventHandler;
import app.lambda.BranchSalesParams;
import app.presentation.ScreenAction;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.report.databinding.ActivitySalesReportBinding;
import com.velsalia.mobile.alpha.report.sales.SalesReportActivity;
import com.velsalia.mobile.alpha.report.sales.detailbybranch.DetailByBranchSalesActivity;
import com.velsalia.mobile.core.repository.productstock.model.DataSet;
import com.velsalia.mobile.core.repository.report.model.SalesReportByBranchModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.github.mikephil.charting.charts.LineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import sales.chart.SalesLineChartController;
import sales.chart.SalesLineChartModel;

public final class SalesReportObserver implements Function1 {
    public final int kind;
    public final SalesReportActivity activity;
    public SalesReportObserver(SalesReportActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final Object invoke(Object argument) {
        Unit unit;
        int kind = this.kind;
        SalesReportActivity activity = this.activity;
        // kind means 0 for a row click, 1 for a sales result, 2 for the shimmer flag, 3 for an
        // error, and any other value for the branch list. The argument is cast to the type that
        // kind expects, so a mismatched value fails with ClassCastException.
        switch (kind) {
            case 0:
                {
                    SalesReportByBranchModel.BranchList it = (SalesReportByBranchModel.BranchList)argument;
                    int defaultFlag = SalesReportActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(it, "it");
                    unit = Unit.INSTANCE;
                    Intent intent = new Intent(activity, DetailByBranchSalesActivity.class);

                    // Both period dates must already hold values. checkNotNull throws otherwise,
                    // so a tap before any range exists ends in an exception instead of navigation.
                    Object value = activity.getViewModel().startDate.getValue();
                    Intrinsics.checkNotNull(value);
                    LocalDate localDate = (LocalDate) value;
                    Object value2 = activity.getViewModel().endDate.getValue();
                    Intrinsics.checkNotNull(value2);
                    LocalDate localDate2 = (LocalDate) value2;
                    long nonNullBranchId = it.getNonNullBranchId();
                    String nonNullBranchName = it.getNonNullBranchName();
                    // The detail screen receives the current period plus the branch's non-null id
                    // and name in one extra under EXTRA_DOMAIN_DATA.
                    intent.putExtra("EXTRA_DOMAIN_DATA", new BranchSalesParams(localDate, localDate2, nonNullBranchId, nonNullBranchName));
                    activity.startActivity(intent);
                }
                break;
            case 1:
                {
                    // Unboxing a null Boolean here throws NullPointerException. A false value does
                    // nothing, which leaves the previous summary and chart in place.
                    boolean isSuccess = (Boolean)argument;
                    int defaultFlag = SalesReportActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    unit = Unit.INSTANCE;
                    if (isSuccess) {
                        activity.updateSummaryState();
                        List dataSets = activity.getViewModel().dataSets;

                        // Each DataSet becomes one chart point in the same order. A null label or
                        // description becomes an empty string, the total and base amounts fall
                        // back to zero when null, and count is passed exactly as returned.
                        List chartModels = new ArrayList();
                        Iterator iterator = dataSets.iterator();
                        while (iterator.hasNext()) {
                            DataSet it = (DataSet) iterator.next();

                            String label = it.getLabel();
                            String safeLabel = label == null ? "" : label;
                            String description = it.getDescription();
                            String safeDescription = description == null ? "" : description;
                            BigDecimal totalSales = PrimitiveExtensionsKt.orZero(it.getCount());
                            BigDecimal count = it.getCount();
                            BigDecimal totalSalesBase = PrimitiveExtensionsKt.orZero(it.getSalesAmountBase());
                            SalesLineChartModel salesLineChartModel = new SalesLineChartModel(safeLabel, safeDescription, totalSales, count, totalSalesBase);
                            chartModels.add(salesLineChartModel);
                        }

                        ActivitySalesReportBinding binding = activity.binding;
                        // A null binding means the activity has not set it yet. The Kotlin helper
                        // throws, so the throw null after it is never reached.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LineChart lineChart = binding.layoutGraph.chart;
                        Intrinsics.checkNotNullExpressionValue(lineChart, "lineChart");

                        // The new controller is not stored here. It gets the chart models plus two
                        // handlers bound to the activity.
                        new SalesLineChartController(activity, lineChart, (ArrayList) chartModels,
                                new ScreenEventHandler(activity, 22),
                                new ScreenAction(activity, 8));
                    }
                }
                break;
            case 2:
                {
                    boolean isSuccess = (Boolean)argument;
                    int defaultFlag = SalesReportActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    unit = Unit.INSTANCE;
                    // true starts the shimmer animation and false stops it. Both paths need the
                    // binding to be set.
                    if (isSuccess) {
                        ActivitySalesReportBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.layoutShimmer.shimmerLayout.startShimmer();
                    } else {
                        ActivitySalesReportBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.layoutShimmer.shimmerLayout.stopShimmer();
                    }
                }
                break;
            case 3:
                {
                    Throwable it = (Throwable)argument;
                    int defaultFlag = SalesReportActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A null throwable fails here, before any dialog is shown.
                    Intrinsics.checkNotNull(it);
                    unit = Unit.INSTANCE;

                    ErrorDialogHelper.showThrowableError(activity, it, null, null, null, null, 30);
                }
                break;
            default:
                {
                    // An empty list leaves the total at zero and clears the adapter's rows. A null
                    // list is rejected by the checkNotNull below.
                    List it = (List)argument;
                    int defaultFlag = SalesReportActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    unit = Unit.INSTANCE;

                    BranchListAdapter branchAdapter = activity.profitLossBranchAdapter;
                    if (branchAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profitLossBranchAdapter");
                        throw null;
                    }
                    BranchListAdapter adapter = branchAdapter;
                    activity.getViewModel();
                    Intrinsics.checkNotNull(it);
                    // The first pass sums every branch's non-null amount. For example, amounts 30,
                    // 50 and 20 give 100.
                    BigDecimal totalProfit = BigDecimal.ZERO;
                    Iterator sumIterator = ((Iterable)it).iterator();
                    while (sumIterator.hasNext()) {
                        SalesReportByBranchModel.BranchList branch = (SalesReportByBranchModel.BranchList)sumIterator.next();

                        BigDecimal profit = branch.getNonNullAmount();
                        totalProfit = totalProfit.add(profit);
                        Intrinsics.checkNotNullExpressionValue(totalProfit, "add(...)");
                    }

                    // The second pass stores the finished total in every branch as its max value,
                    // for example 100 for each of the three branches above. It needs the complete
                    // sum, so it runs as a separate loop after the first.
                    Iterator maxIterator = ((Iterable)it).iterator();
                    while (maxIterator.hasNext()) {
                        SalesReportByBranchModel.BranchList branch = (SalesReportByBranchModel.BranchList)maxIterator.next();
                        branch.setMaxValue(totalProfit);
                    }
                    // The adapter takes this list object itself, and notifyDataSetChanged rebinds
                    // every row, not only the rows that changed.
                    adapter.items = it;
                    adapter.notifyDataSetChanged();
                }
        }
        return unit;
    }
}
