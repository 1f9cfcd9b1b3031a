/*
 * Reacts to emitted values on the project report screen, with invoke choosing one of four branches
 * by lambdaId. Branch 0 takes a loading flag: while it is true the shimmer starts, and when it is
 * false the shimmer stops and the income and expense bars are drawn from the view model's current
 * profit and loss. Branch 1 shows an error dialog, branch 2 rebuilds the list with a fresh
 * ProfitLossAdapter, and every other id tints the palette view from the profit. Each branch reads
 * activity.binding and throws if it is still unset, so the activity must assign its binding before
 * any value is delivered.
 */
package projectreport;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ActivityProjectReportBinding;
import com.velsalia.mobile.alpha.report.project.ProjectReportActivity;
import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.math.BigDecimal;
import java.util.List;

import adapters.BindingAdapters;

import binding.TextBindingAdapter;

import app.report.profitloss2.ProfitLossAdapter;

import chart.HorizontalBarChartModel;

import app.ui.base.ErrorDialogHelper;

public final class ProjectReportObserver implements Function1 {
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases, and any other value runs the
     * default, which casts its argument to ProfitLossModel, so each id must be paired with a
     * source of the matching type.
     */
    public final int lambdaId;
    /**
     * Activity whose binding, adapter and view model the branches read, and whose adapter field
     * branch 2 replaces.
     */
    public final ProjectReportActivity activity;

    public ProjectReportObserver(ProjectReportActivity projectReportActivity, int i) {
        this.lambdaId = i;
        this.activity = projectReportActivity;
    }

    // Runs the activity callback selected by lambdaId.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch ends by returning Unit, the result a Kotlin Function1 caller expects from a
        // callback.
        Unit unit = Unit.INSTANCE;
        int i = this.lambdaId;
        ProjectReportActivity projectReportActivity = this.activity;
        switch (i) {
            case 0:
                // A null flag would throw a NullPointerException when it is unboxed below.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(projectReportActivity, "this$0");
                if (bool.booleanValue()) {
                    ActivityProjectReportBinding activityProjectReportBinding = projectReportActivity.binding;
                    if (activityProjectReportBinding == null) {
                        // throwUninitializedPropertyAccessException always throws; the throw null
                        // after it only lets the Java compiler see that the branch ends.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerFrameLayout shimmerFrameLayout = activityProjectReportBinding.shimmerProjectReport.container;
                    Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "containerShimmerBranchReport");
                    shimmerFrameLayout.startShimmer();
                } else {
                    ActivityProjectReportBinding activityProjectReportBinding2 = projectReportActivity.binding;
                    if (activityProjectReportBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerFrameLayout shimmerFrameLayout2 = activityProjectReportBinding2.shimmerProjectReport.container;
                    Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "containerShimmerBranchReport");
                    // Bars are drawn only when a profit and loss result is already held; before
                    // the first result the shimmer stops and the bars keep whatever they showed.
                    shimmerFrameLayout2.stopShimmer();
                    if (projectReportActivity.getViewModel().profitLossModel.getValue() != null) {
                        Object value = projectReportActivity.getViewModel().profitLossModel.getValue();
                        Intrinsics.checkNotNull(value);
                        BigDecimal nonNullIncome = ((ProfitLossModel) value).getSummaryData().getNonNullIncome();
                        Object value2 = projectReportActivity.getViewModel().profitLossModel.getValue();
                        Intrinsics.checkNotNull(value2);
                        BigDecimal nonNullExpense = ((ProfitLossModel) value2).getSummaryData().getNonNullExpense();
                        // Both bars get this sum as their shared second value, so, for example,
                        // income 300 and expense 100 give models of (400, 300) and (400, 100).
                        BigDecimal bigDecimalAdd = nonNullExpense.add(nonNullIncome);
                        Intrinsics.checkNotNullExpressionValue(bigDecimalAdd, "add(...)");
                        ActivityProjectReportBinding activityProjectReportBinding3 = projectReportActivity.binding;
                        if (activityProjectReportBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Each bar gets its colour before its data; the income and expense bars
                        // use different fixed resource ids.
                        activityProjectReportBinding3.layoutDefaultGraph.incomeBar.setBarColor(2131100702);
                        ActivityProjectReportBinding activityProjectReportBinding4 = projectReportActivity.binding;
                        if (activityProjectReportBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityProjectReportBinding4.layoutDefaultGraph.incomeBar.setData(new HorizontalBarChartModel(null, bigDecimalAdd, nonNullIncome), false);
                        ActivityProjectReportBinding activityProjectReportBinding5 = projectReportActivity.binding;
                        if (activityProjectReportBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityProjectReportBinding5.layoutDefaultGraph.expenseBar.setBarColor(2131100701);
                        ActivityProjectReportBinding activityProjectReportBinding6 = projectReportActivity.binding;
                        if (activityProjectReportBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityProjectReportBinding6.layoutDefaultGraph.expenseBar.setData(new HorizontalBarChartModel(null, bigDecimalAdd, nonNullExpense), false);
                    }
                }
                return unit;
            case 1:
                // Branch 1: obj must be a non-null Throwable, which is checked before the dialog
                // helper is called.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(projectReportActivity, "this$0");
                Intrinsics.checkNotNull(th);
                // The four nulls and the trailing mask go to the Kotlin default-argument variant,
                // so the helper fills those optional arguments with its own defaults.
                ErrorDialogHelper.showThrowableError$default(projectReportActivity, th, null, null, null, null, 30);
                return unit;
            case 2:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(projectReportActivity, "this$0");
                // A new adapter is created on every emission and replaces the old one, so no rows
                // or adapter state carry over between lists.
                projectReportActivity.adapter = new ProfitLossAdapter(false);
                ActivityProjectReportBinding activityProjectReportBinding7 = projectReportActivity.binding;
                if (activityProjectReportBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal,
                // non-reversed order.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(projectReportActivity, 1, false);
                RecyclerView recyclerView = activityProjectReportBinding7.recyclerView;
                recyclerView.setLayoutManager(linearLayoutManager);
                ProfitLossAdapter profitLossAdapter = projectReportActivity.adapter;
                if (profitLossAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profitLossDetailAdapter");
                    throw null;
                }
                recyclerView.setAdapter(profitLossAdapter);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // With no item animator, rebuilding or updating the rows shows no change
                // animations.
                recyclerView.setItemAnimator(null);
                ProfitLossAdapter profitLossAdapter2 = projectReportActivity.adapter;
                if (profitLossAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profitLossDetailAdapter");
                    throw null;
                }
                // A null list throws here before the adapter gets it; the rows then come only from
                // updateItems.
                Intrinsics.checkNotNull(list);
                profitLossAdapter2.updateItems(list);
                return unit;
            default:
                // Default branch, for any lambdaId other than 0 to 2: obj must be a non-null
                // ProfitLossModel, or getSummaryData throws.
                ProfitLossModel profitLossModel = (ProfitLossModel) obj;
                Intrinsics.checkNotNullParameter(projectReportActivity, "this$0");
                ActivityProjectReportBinding activityProjectReportBinding8 = projectReportActivity.binding;
                if (activityProjectReportBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View viewPalette = activityProjectReportBinding8.layoutDefaultGraph.viewPalette;
                Intrinsics.checkNotNullExpressionValue(viewPalette, "viewPalette");
                // colorForValue picks the colour from the net profit, and applyTint sets it on the
                // palette swatch.
                TextBindingAdapter.applyTint(viewPalette, BindingAdapters.colorForValue(profitLossModel.getSummaryData().getNonNullProfit()));
                return unit;
        }
    }
}
