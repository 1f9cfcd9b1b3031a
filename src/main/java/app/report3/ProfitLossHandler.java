/*
 * Handles the profit-and-loss activity's callbacks, with the behaviour picked by the index given
 * at construction. The default branch colours the graph divider from the summary profit, and index
 * 2 shows an error dialog. Index 1 reacts to the loading flag. When loading is true it starts the
 * shimmer. When it is false it refills the branch adapter, stops the shimmer and draws the
 * percentage badge and the income and expense bars. Index 0 opens the branch detail screen with a
 * BranchReportArgs built from view model state. Most branches read activity.binding, and index 1
 * also reads profitLossBranchAdapter. Both must be assigned before these callbacks fire, or
 * Kotlin's uninitialized-property exception is thrown.
 */
package app.report3;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.velsalia.mobile.alpha.report.databinding.ActivityProfitLossBinding;
import com.velsalia.mobile.alpha.report.profit_loss.ProfitLossActivity;
import com.velsalia.mobile.alpha.report.profit_loss.detail_by_branch.DetailByBranchActivity;
import com.velsalia.mobile.component.horizontal_bar_chart.HorizontalBarChart;
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.report.model.ProfitByBranchModel;
import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.extension.ColorExtensionsKt;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.threeten.bp.LocalDate;

import binding.TextBindingAdapter;

import adapters.BindingAdapters;

import app.ui.base.ErrorDialogHelper;
import app.branchreport.BranchReportArgs;

import chart.HorizontalBarChartModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfitLossHandler implements Function1
{
    /**
     * 0, 1 and 2 have their own branches; any other value runs the default branch, which colours
     * the divider.
     */
    public final int caseIndex;
    public final ProfitLossActivity activity;
    
    public ProfitLossHandler(final ProfitLossActivity activity, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }
    
    // Each instance handles one of the activity's callbacks, chosen by caseIndex.
    @Override
    public final Object invoke(final Object arg) {
        final Unit result = Unit.INSTANCE;
        final int case1 = this.caseIndex;
        final ProfitLossActivity activity = this.activity;
        switch (case1) {
            default: {
                final ProfitLossModel profitLossModel = (ProfitLossModel)arg;
                final int default_INT = ProfitLossActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final ActivityProfitLossBinding binding = activity.binding;
                if (binding != null) {
                    final View viewPalette = binding.layoutDefaultGraph.divider;
                    Intrinsics.checkNotNullExpressionValue(viewPalette, "viewPalette");
                    // The divider's colour comes from the summary's non-null profit, so it follows
                    // the sign and size of the overall result.
                    TextBindingAdapter.setViewBackground(viewPalette, BindingAdapters.getProfitColor(profitLossModel.getSummaryData().getNonNullProfit()));
                    return result;
                }
                // The helper always throws, so the throw null after it is never reached; the other
                // binding checks in this class work the same way.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                final Throwable throwable = (Throwable)arg;
                final int default_INT2 = ProfitLossActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null error fails here with NullPointerException before any dialog is shown.
                Intrinsics.checkNotNull(throwable);
                ErrorDialogHelper.showThrowableError$default(activity, throwable, null, null, null, null, 30);
                return result;
            }
            case 1: {
                final Boolean loading = (Boolean)arg;
                final int default_INT3 = ProfitLossActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A true flag only starts the shimmer; the adapter, bars and badge are left as
                // they are until loading turns false.
                if (loading) {
                    final ActivityProfitLossBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final ShimmerFrameLayout containerShimmerReport = binding2.shimmerHomeReport.shimmer;
                    Intrinsics.checkNotNullExpressionValue(containerShimmerReport, "containerShimmerReport");
                    containerShimmerReport.startShimmer();
                    return result;
                }
                // The adapter check comes before any view model read, so an unassigned adapter
                // throws before anything is changed.
                final ProfitBranchAdapter profitLossBranchAdapter = activity.profitLossBranchAdapter;
                if (profitLossBranchAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profitLossBranchAdapter");
                    throw null;
                }
                final List list = (List)activity.getViewModel().branchList.getValue();
                List branches;
                if ((branches = list) == null) {
                    // A null branch list becomes an empty list, so the adapter is cleared instead
                    // of failing.
                    branches = EmptyList.INSTANCE;
                }
                final Object value = activity.getViewModel().filterVisible.getValue();
                // filterVisible must hold a ProfitLossModel at this point. If it is null this
                // throws before the adapter is touched.
                Intrinsics.checkNotNull(value);
                final BigDecimal nonNullProfit = ((ProfitLossModel)value).getSummaryData().getNonNullProfit();
                Intrinsics.checkNotNullParameter(nonNullProfit, "maxValue");
                // toMutableList builds a new list, so the adapter does not share its item list
                // with the view model's LiveData value.
                profitLossBranchAdapter.items = (ArrayList)CollectionsKt.toMutableList((Collection)branches);
                // The summary's net profit, checked under the name maxValue, becomes the total the
                // rows are drawn against.
                profitLossBranchAdapter.netProfitTotal = nonNullProfit;
                // The whole item list was replaced, so every row is redrawn.
                profitLossBranchAdapter.notifyDataSetChanged();
                final ActivityProfitLossBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final ShimmerFrameLayout containerShimmerReport2 = binding3.shimmerHomeReport.shimmer;
                Intrinsics.checkNotNullExpressionValue(containerShimmerReport2, "containerShimmerReport");
                containerShimmerReport2.stopShimmer();
                final ProfitLossModel profitLossModel2 = activity.getViewModel().filterVisible.getValue();
                // filterVisible is read again here. If it is null the shimmer stays stopped but
                // the badge and bars are not redrawn.
                if (profitLossModel2 != null) {
                    final BigDecimal nonNullIncome = profitLossModel2.getSummaryData().getNonNullIncome();
                    final BigDecimal nonNullExpense = profitLossModel2.getSummaryData().getNonNullExpense();
                    // Expense plus income is the total for the income bar. For example, income 300
                    // and expense 100 give 400.
                    final BigDecimal add = nonNullExpense.add(nonNullIncome);
                    Intrinsics.checkNotNullExpressionValue(add, "add(...)");
                    final ActivityProfitLossBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final AppCompatTextView percentageText = binding4.layoutDefaultGraph.valueView;
                    final ProfitLossModel.SummaryData summaryData = profitLossModel2.getSummaryData();
                    String percentage;
                    if ((percentage = summaryData.getProfitPercentageValue()) == null) {
                        percentage = "";
                    }
                    // Minus signs are removed, so "-12.5%" shows as "12.5%". The sign is shown
                    // instead by the background and text colour, both chosen from the profit.
                    percentageText.setText(StringsKt.replace(percentage, "-", "", false));
                    percentageText.setBackground(activity.getDrawable(summaryData.getBackgroundPercent(summaryData.getNonNullProfit())));
                    ColorExtensionsKt.setColorText(percentageText, summaryData.getTextColorPercent(summaryData.getNonNullProfit()));
                    final ActivityProfitLossBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final HorizontalBarChart incomeBar = binding5.layoutDefaultGraph.firstChart;
                    // The income bar has no label text; it pairs the expense-plus-income total
                    // with the income amount.
                    final HorizontalBarChartModel horizontalBarChartModel = new HorizontalBarChartModel(null, add, nonNullIncome);
                    incomeBar.bindPercentageValue(horizontalBarChartModel, false);
                    final ActivityProfitLossBinding binding6 = activity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final HorizontalBarChart expenseBar = binding6.layoutDefaultGraph.secondChart;
                    final ProfitLossModel.SummaryData summaryData2 = profitLossModel2.getSummaryData();
                    // The expense bar's background and text colours are chosen from the expense
                    // amount, not from the profit.
                    final int backgroundPercentage = summaryData2.getBackgroundPercent(summaryData2.getNonNullExpense());
                    expenseBar.setBackgroundPercentage(backgroundPercentage);
                    expenseBar.setTextPercentageColor(summaryData2.getTextColorPercent(summaryData2.getNonNullExpense()));
                    expenseBar.setPercentageVisible(true);
                    expenseBar.setTextAppereance(2132083084);
                    final String expensePercentageValue = profitLossModel2.getSummaryData().getExpensePercentageValue();
                    // Unlike the income bar, the expense model pairs income alone, not income plus
                    // expense, with the expense amount and carries the expense percentage text.
                    expenseBar.bindPercentageOrLabel(new HorizontalBarChartModel(expensePercentageValue, nonNullIncome, nonNullExpense), false);
                    return result;
                }
                return result;
            }
            case 0: {
                final ProfitByBranchModel profitByBranchModel = (ProfitByBranchModel)arg;
                final int default_INT4 = ProfitLossActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(profitByBranchModel, "it");
                final Intent intent = new Intent(activity, DetailByBranchActivity.class);
                final Object filterModel = activity.getViewModel().selectedParameter.getValue();
                BranchReportArgs branchReportArgs;
                // Only the weekly filter passes the start and end dates on.
                if (((filterModel != null) ? ((FilterSelectedParameterModel)filterModel).getFilter() : null) == BarFilterType.WEEK) {
                    // longValue drops any fractional part of the branch id, and a null id stays
                    // null.
                    final BigDecimal branchId = profitByBranchModel.getBranchId();
                    Long id;
                    if (branchId != null) {
                        id = branchId.longValue();
                    }
                    else {
                        id = null;
                    }
                    final String branchName = profitByBranchModel.getBranchName();
                    // A branch without a name throws NullPointerException here, so no screen is
                    // opened.
                    Intrinsics.checkNotNull(branchName);
                    final GenericIdAndNameModel genericIdAndNameModel = new GenericIdAndNameModel(id, branchName, null, "", "", "", "", null, null, "", "", "", 0L, null, "", "");
                    // The period string, the branch list and the selected parameter must all be
                    // set, or the checks below throw before the intent is sent.
                    final Object periodValue = activity.getViewModel().filterFlow.getValue();
                    Intrinsics.checkNotNull(periodValue);
                    final String period = (String)periodValue;
                    final List branches = TextBindingAdapter.toList(activity.getViewModel().branchList.getValue());
                    Intrinsics.checkNotNull(branches);
                    final List<ProfitByBranchModel> branchList = (List<ProfitByBranchModel>)branches;
                    final Object filterValue = activity.getViewModel().selectedParameter.getValue();
                    Intrinsics.checkNotNull(filterValue);
                    branchReportArgs = new BranchReportArgs(genericIdAndNameModel, period, (List)branchList, (FilterSelectedParameterModel)filterValue, (LocalDate)activity.getViewModel().startDate.getValue(), (LocalDate)activity.getViewModel().endDate.getValue());
                }
                else {
                    // This branch builds the same id, name, period, list and filter as the weekly
                    // branch.
                    final BigDecimal branchId2 = profitByBranchModel.getBranchId();
                    Long id = null;
                    if (branchId2 != null) {
                        id = branchId2.longValue();
                    }
                    final String branchName2 = profitByBranchModel.getBranchName();
                    Intrinsics.checkNotNull(branchName2);
                    final GenericIdAndNameModel genericIdAndNameModel2 = new GenericIdAndNameModel(id, branchName2, null, "", "", "", "", null, null, "", "", "", 0L, null, "", "");
                    final Object periodValue = activity.getViewModel().filterFlow.getValue();
                    Intrinsics.checkNotNull(periodValue);
                    final String period = (String)periodValue;
                    final List branches = TextBindingAdapter.toList(activity.getViewModel().branchList.getValue());
                    Intrinsics.checkNotNull(branches);
                    final List<ProfitByBranchModel> branchList = (List<ProfitByBranchModel>)branches;
                    final Object filterValue = activity.getViewModel().selectedParameter.getValue();
                    Intrinsics.checkNotNull(filterValue);
                    branchReportArgs = new BranchReportArgs(genericIdAndNameModel2, period, (List)branchList, (FilterSelectedParameterModel)filterValue, null, null);
                }
                // The detail screen reads everything it needs from this single extra,
                // "EXTRA_DOMAIN_DATA".
                intent.putExtra("EXTRA_DOMAIN_DATA", branchReportArgs);
                activity.startActivity(intent);
                return result;
            }
        }
    }
}
