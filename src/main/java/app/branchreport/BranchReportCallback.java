/*
 * Routes five different callbacks of DetailByBranchActivity through one Function1, with the mode
 * fixed at construction choosing the branch in invoke. Mode 0 receives a loading flag and starts
 * or stops the shimmer; when loading ends and the view model holds profit and loss data, it fills
 * the percentage label and both horizontal bar charts. Mode 1 shows an error dialog, mode 2
 * installs a new ProfitLossAdapter on the list and loads the given items, mode 3 colours the
 * divider by profit, and any other mode opens a bottom sheet fed by the view model's selected item
 * and branch list. Every branch returns Unit, and modes 0, 2 and 3 throw if the activity's binding
 * has not been assigned yet.
 */
package app.branchreport;

import render.AnimatedBarRenderer;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ActivityDetailByBranchBinding;
import com.velsalia.mobile.alpha.report.profit_loss.detail_by_branch.DetailByBranchActivity;
import com.velsalia.mobile.component.horizontal_bar_chart.HorizontalBarChart;
import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;
import com.velsalia.mobile.core.utlis.extension.ColorExtensionsKt;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.math.BigDecimal;
import java.util.List;

import app.ui.callbacks.OneLineBottomSheet;

import app.ui.base.ErrorDialogHelper;

import app.report.profitloss2.ProfitLossAdapter;

import binding.TextBindingAdapter;

import adapters.BindingAdapters;

import chart.HorizontalBarChartModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BranchReportCallback implements Function1 {
    /**
     * Chosen once by the creator: 0 expects a Boolean, 1 a Throwable, 2 a List, 3 a
     * ProfitLossModel and every other value a Unit; a mismatched argument fails in the cast at the
     * top of its branch.
     */
    public final int mode;
    public final DetailByBranchActivity activity;

    public BranchReportCallback(final DetailByBranchActivity detailByBranchActivity, final int mode) {
        this.mode = mode;
        this.activity =  detailByBranchActivity;
    }

    @Override
    public final Object invoke(final Object arg) {
        final Unit unit = Unit.INSTANCE;
        final int mode = this.mode;
        final DetailByBranchActivity detailByBranchActivity = this.activity;
        switch (mode) {
            // Reached for any mode other than 0 to 3; each call builds and shows a new bottom
            // sheet, with its text taken from a string resource of the activity.
            default: {
                final Unit unit2 = (Unit) arg;
                final int defaultInt = DetailByBranchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(detailByBranchActivity, "this$0");
                Intrinsics.checkNotNullParameter(unit2, "it");
                final OneLineBottomSheet<Object> oneLineBottomSheet = new OneLineBottomSheet<>();
                oneLineBottomSheet.setTextFromResource(2132018773, detailByBranchActivity);
                final AnimatedBarRenderer renderer = new AnimatedBarRenderer(3);
                // The sheet observes the view model's selectedItemValue and branchList and uses an
                // AnimatedBarRenderer built with 3; the last argument is left null.
                oneLineBottomSheet.observeWithHandlers(detailByBranchActivity.getViewModel().selectedItemValue, detailByBranchActivity.getViewModel().branchList, renderer, null);
                // The sheet's own tag is used as the fragment tag when it is shown through the
                // activity's fragment manager.
                oneLineBottomSheet.show(detailByBranchActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return unit;
            }
            case 3: {
                final ProfitLossModel profitLossModel = (ProfitLossModel)arg;
                final int defaultInt2 = DetailByBranchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(detailByBranchActivity, "this$0");
                final ActivityDetailByBranchBinding binding = detailByBranchActivity.binding;
                // A null binding means the activity has not set up its views yet; the Kotlin
                // helper throws UninitializedPropertyAccessException, so the following throw null
                // is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final View viewPalette = binding.defaultGraphLayout.divider;
                Intrinsics.checkNotNullExpressionValue(viewPalette, "viewPalette");
                // The colour comes from BindingAdapters.profitColor applied to the non-null profit
                // of the summary, so the divider follows the profit figure of the model just
                // received.
                TextBindingAdapter.setPaletteColor(viewPalette, BindingAdapters.profitColor(profitLossModel.getSummaryData().getNonNullProfit()));
                return unit;
            }
            case 2: {
                final List list = (List)arg;
                final int defaultInt3 = DetailByBranchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(detailByBranchActivity, "this$0");
                // A fresh adapter replaces any previous one on every list emission, so the list
                // only shows the items of the latest call.
                detailByBranchActivity.adapter = new ProfitLossAdapter(true);
                final ActivityDetailByBranchBinding binding = detailByBranchActivity.binding;
                if (binding != null) {
                    // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the layout
                    // unreversed.
                    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(detailByBranchActivity, 1, false);
                    final RecyclerView recyclerView = binding.list;
                    recyclerView.setLayoutManager(linearLayoutManager);
                    final ProfitLossAdapter adapter = detailByBranchActivity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profitLossDetailAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(adapter);
                    // Reads the adapter back from the RecyclerView and notifies it before any
                    // items are loaded.
                    final RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                    // Removing the item animator means the following updateItems call changes rows
                    // without animation.
                    recyclerView.setItemAnimator((RecyclerView.ItemAnimator)null);
                    final ProfitLossAdapter adapter3 = detailByBranchActivity.adapter;
                    if (adapter3 != null) {
                        // A null list throws NullPointerException here instead of reaching the
                        // adapter.
                        Intrinsics.checkNotNull(list);
                        adapter3.updateItems(list);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("profitLossDetailAdapter");
                    throw null;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1: {
                final Throwable error = (Throwable)arg;
                final int defaultInt4 = DetailByBranchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(detailByBranchActivity, "this$0");
                // A null error throws before any dialog is shown; the remaining arguments are
                // passed to the helper as null or the int 30.
                Intrinsics.checkNotNull((Object)error);
                ErrorDialogHelper.showThrowableError(detailByBranchActivity, error, null, null, null, null, 30);
                return unit;
            }
            // true means loading has started and only starts the shimmer; false stops it and then
            // refreshes the summary views.
            case 0: {
                final boolean booleanValue = (boolean)arg;
                final int defaultInt5 = DetailByBranchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(detailByBranchActivity, "this$0");
                if (booleanValue) {
                    final ActivityDetailByBranchBinding binding = detailByBranchActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final ShimmerFrameLayout containerShimmerBranchReport = binding.shimmerBinding.shimmer;
                    Intrinsics.checkNotNullExpressionValue(containerShimmerBranchReport, "containerShimmerBranchReport");
                    containerShimmerBranchReport.startShimmer();
                }
                else {
                    final ActivityDetailByBranchBinding binding = detailByBranchActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final ShimmerFrameLayout containerShimmerBranchReport2 = binding.shimmerBinding.shimmer;
                    Intrinsics.checkNotNullExpressionValue(containerShimmerBranchReport2, "containerShimmerBranchReport");
                    containerShimmerBranchReport2.stopShimmer();
                    // When the view model holds no profit and loss value yet, only the shimmer is
                    // stopped and the summary views keep their old content.
                    final ProfitLossModel profitLossModel2 = (ProfitLossModel)detailByBranchActivity.getViewModel().profitLossData.getValue();
                    if (profitLossModel2 != null) {
                        // The value is read again for income, expense and profit, with each read
                        // checked for null; these reads assume the value has not changed since the
                        // check above.
                        final ProfitLossModel profitLossModel3 = (ProfitLossModel)detailByBranchActivity.getViewModel().profitLossData.getValue();
                        Intrinsics.checkNotNull(profitLossModel3);
                        final BigDecimal nonNullIncome = profitLossModel3.getSummaryData().getNonNullIncome();
                        final ProfitLossModel profitLossModel4 = (ProfitLossModel)detailByBranchActivity.getViewModel().profitLossData.getValue();
                        Intrinsics.checkNotNull(profitLossModel4);
                        final BigDecimal nonNullExpense = profitLossModel4.getSummaryData().getNonNullExpense();
                        final ProfitLossModel profitLossModel5 = (ProfitLossModel)detailByBranchActivity.getViewModel().profitLossData.getValue();
                        Intrinsics.checkNotNull(profitLossModel5);
                        profitLossModel5.getSummaryData().getNonNullProfit();
                        // add is income plus expense, the total used by the first chart. Example:
                        // income 300 and expense 100 give 400, so the first chart gets (null, 400,
                        // 300) and the second gets (expense percentage, 300, 100).
                        final BigDecimal add = nonNullExpense.add(nonNullIncome);
                        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
                        final ActivityDetailByBranchBinding binding2 = detailByBranchActivity.binding;
                        if (binding2 != null) {
                            final AppCompatTextView textPercentage = binding2.defaultGraphLayout.valueView;
                            final ProfitLossModel.SummaryData summaryData = profitLossModel2.getSummaryData();
                            final String profitPercentageValue = summaryData.getProfitPercentageValue();
                            // Every "-" is removed with a case-sensitive replace, and a null
                            // percentage becomes "", so "-12.5%" shows as "12.5%"; the background
                            // and text colour set on the next two lines are picked from the profit
                            // value.
                            textPercentage.setText(StringsKt.replace(profitPercentageValue == null ? "" : profitPercentageValue, "-", "", false));
                            textPercentage.setBackground(detailByBranchActivity.getDrawable(summaryData.getBackgroundPercent(summaryData.getNonNullProfit())));
                            ColorExtensionsKt.setColorText(textPercentage, summaryData.getTextColorPercent(summaryData.getNonNullProfit()));
                            final ActivityDetailByBranchBinding binding3 = detailByBranchActivity.binding;
                            if (binding3 != null) {
                                // The binding field is re-read and checked before each chart, and
                                // each null check throws the same uninitialized-property
                                // exception.
                                final HorizontalBarChart u = binding3.defaultGraphLayout.firstChart;
                                final HorizontalBarChartModel horizontalBarChartModel = new HorizontalBarChartModel(null, add, nonNullIncome);
                                u.bindPercentageValue(horizontalBarChartModel, false);
                                final ActivityDetailByBranchBinding binding4 = detailByBranchActivity.binding;
                                if (binding4 != null) {
                                    final HorizontalBarChart horizontalBarChart = binding4.defaultGraphLayout.secondChart;
                                    final ProfitLossModel.SummaryData summaryData1 = profitLossModel2.getSummaryData();
                                    // The second chart's percentage background and text colour are
                                    // picked from the expense value rather than the profit.
                                    horizontalBarChart.setBackgroundPercentage(summaryData1.getBackgroundPercent(summaryData1.getNonNullExpense()));
                                    horizontalBarChart.setTextPercentageColor(summaryData1.getTextColorPercent(summaryData1.getNonNullExpense()));
                                    horizontalBarChart.setPercentageVisible(true);
                                    // Sets a text appearance from a style resource before binding,
                                    // so the label is drawn with that style.
                                    horizontalBarChart.setTextAppereance(2132083084);
                                    // The second chart gets the expense percentage string together
                                    // with income and expense, so it compares expense with income
                                    // rather than with the total used by the first chart.
                                    horizontalBarChart.bindPercentageOrLabel(new HorizontalBarChartModel(profitLossModel2.getSummaryData().getExpensePercentageValue(), nonNullIncome, nonNullExpense), false);
                                }
                                else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return unit;
            }
        }
    }
}
