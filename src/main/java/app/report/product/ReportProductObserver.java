/*
 * Reacts to the product report view model's LiveData on behalf of the activity, with one index for
 * each observed stream. Indexes 0 and 1 ask the view model to load the report again. Index 2
 * starts or stops the shimmer, index 3 opens the shared error dialog, and any other index turns a
 * list of pie products into chart data. The chart step reads the view model's filter label and
 * selected sort filter when the list arrives, so the chart reflects whichever filter is current
 * then.
 */
package app.report.product;

import app.ui.base.ErrorDialogHelper;

import kotlin.collections.CollectionsKt;

import com.velsalia.mobile.alpha.report.databinding.ActivityReportProductBinding;
import com.velsalia.mobile.alpha.report.product.ReportProductActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.report.model.PieChartModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;

import app.dashboard.charts.PieChartDomain;
import app.dashboard.charts.PieChartSetup;

import app.report.model.PieChartProductModel;
import app.report.model.ReportProductFilterModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Observer callbacks of the product report screen, picked by index.
public final class ReportProductObserver implements Function1 {
    /**
     * Chooses which callback invoke runs; every value above 3 reaches the chart branch.
     */
    public final int index;
    public final ReportProductActivity this$0;

    public ReportProductObserver(ReportProductActivity reportProductActivity, int index) {
        this.index = index;
        this.this$0 = reportProductActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Boolean isAmount = null;
        ReportProductActivity reportProductActivity = this.this$0;
        switch (this.index) {
            // Indexes 0 and 1 behave alike and ignore the incoming value. Each call subscribes to
            // a new report request.
            case 0: {
                reportProductActivity.getViewModel().loadReport();
                return unit;
            }
            case 1: {
                reportProductActivity.getViewModel().loadReport();
                return unit;
            }
            case 2: {
                Boolean isLoading = (Boolean) obj;
                // A null flag matches neither branch, so the shimmer keeps its current state.
                if (Intrinsics.areEqual(isLoading, Boolean.TRUE)) {
                    ActivityReportProductBinding binding = reportProductActivity.binding;
                    ShimmerFrameLayout shimmer = binding.shimmerLayout;
                    shimmer.startShimmer();
                } else if (Intrinsics.areEqual(isLoading, Boolean.FALSE)) {
                    ActivityReportProductBinding binding = reportProductActivity.binding;
                    ShimmerFrameLayout shimmer = binding.shimmerLayout;
                    shimmer.stopShimmer();
                }
                return unit;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                // A null error throws here, so no dialog opens without a cause.
                Intrinsics.checkNotNull(error);
                ErrorDialogHelper.showError$default(reportProductActivity, error, new ErrorActionCategory.Process(), null, null, null, 28);
                return unit;
            }
            default: {
                List list = (List) obj;
                Intrinsics.checkNotNull(list);
                Iterable iterable = list;
                // Every product gets a label, and a null label becomes an empty string, so this
                // list has one entry per product.
                ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String name = ((PieChartProductModel) iterator.next()).label;
                    labels.add(name != null ? name : "");
                }
                // Only products that pass isNotEmptyOrNull on pieEntries become slices, so labels
                // can be longer than the slice list. For example, with three products where one
                // has no value, labels holds 3 entries and entries holds 2.
                ArrayList<PieChartProductModel> withValue = new ArrayList<>();
                for (Object item : iterable) {
                    if (FunctionUtilKt.isNotEmptyOrNull(((PieChartProductModel) item).pieEntries)) {
                        withValue.add((PieChartProductModel) item);
                    }
                }
                ArrayList<PieChartModel> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withValue, 10));
                for (PieChartProductModel product : withValue) {
                    // The chart model takes the label, the amount and the slice colour.
                    String id = String.valueOf(product.label);
                    String value = product.pieEntries;
                    if (value == null) {
                        value = "";
                    }
                    // The amount is parsed from the pieEntries text, so "1250.50" becomes
                    // BigDecimal 1250.50. Text that is not a decimal number makes the constructor
                    // throw NumberFormatException.
                    BigDecimal amount = new BigDecimal(value);
                    String name = product.color;
                    if (name == null) {
                        name = "";
                    }
                    entries.add(new PieChartModel(id, amount, name));
                }
                PieChartDomain chartData = new PieChartDomain(labels, entries);
                ActivityReportProductBinding binding = reportProductActivity.binding;
                PieChart pieChart = binding.pieChart;
                String label = reportProductActivity.getViewModel().getFilterLabel();
                ReportProductFilterModel filter = (ReportProductFilterModel) reportProductActivity.getViewModel().selectedFilter.getValue();
                if (filter != null) {
                    String sortBy = filter.sortBy;
                    // Sorting by "quantity" or "count" gives FALSE and any other key gives TRUE,
                    // so "amount" yields TRUE. With no selected filter, isAmount stays null.
                    isAmount = Intrinsics.areEqual(sortBy, "quantity") || Intrinsics.areEqual(sortBy, "count") ? Boolean.FALSE : Boolean.TRUE;
                }
                // A new PieChartSetup is built for each list and receives the labels, the slices,
                // the filter label text and the isAmount flag before populateChart runs.
                new PieChartSetup(reportProductActivity, pieChart, chartData, label, isAmount).populateChart();
                return unit;
            }
        }
    }
}
