/*
 * Serves five callbacks of the sales order report screen, with the branch picked by the type
 * passed at construction. Types 0 to 3 react to a value passed in: they refresh the summary, start
 * or stop the shimmer placeholder, show an error dialog, or give the by-salesman list to the
 * adapter after stamping every row with the list's total sales. Any other type opens the detail
 * screen for a tapped row. It packs the date range, salesman, filter type, allDay flag, hour and a
 * readable description into a SalesmanReportFilter extra.
 */
package app.report.ui;

import android.content.Intent;
import android.text.TextUtils;

import app.ui.base.ErrorDialogHelper;

import app.purchase.detail2.ProductListAdapter;

import app.report.salesman.SalesmanReportFilter;

import com.velsalia.mobile.alpha.report.databinding.ActivitySalesOrderReportBinding;
import com.velsalia.mobile.alpha.report.salesorder.SalesOrderReportActivity;
import com.velsalia.mobile.alpha.report.salesorder.detailbysalesman.DetailBySalesmanSalesActivity;
import com.velsalia.mobile.core.repository.report.model.SalesReportBySalesmanModel;
import com.velsalia.mobile.core.repository.report.model.Salesman;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class SalesOrderReportCallback implements Function1<Object, Unit> {
    public final int type;
    public final SalesOrderReportActivity activity;

    public SalesOrderReportCallback(SalesOrderReportActivity salesOrderReportActivity, int type) {
        this.type = type;
        this.activity = salesOrderReportActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        String hourText;
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        String description = null;
        final SalesOrderReportActivity salesOrderReportActivity = this.activity;
        switch (type) {
            case 0: {
                int position = SalesOrderReportActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(salesOrderReportActivity, "this$0");
                // The Unit argument only passes a null check before the summary is refreshed.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                salesOrderReportActivity.updateSummary();
                return unit;
            }
            case 1: {
                int position = SalesOrderReportActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(salesOrderReportActivity, "this$0");
                // True starts the shimmer and false stops it; a null value fails here when it is
                // unboxed.
                if (((Boolean) obj).booleanValue()) {
                    ActivitySalesOrderReportBinding activitySalesOrderReportBinding = salesOrderReportActivity.binding;
                    // A still-null binding throws UninitializedPropertyAccessException instead of
                    // a NullPointerException.
                    if (activitySalesOrderReportBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerFrameLayout shimmerFrameLayout = activitySalesOrderReportBinding.shimmerLayout.shimmerLayout;
                    Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "containerShimmerReport");
                    shimmerFrameLayout.startShimmer();
                } else {
                    ActivitySalesOrderReportBinding activitySalesOrderReportBinding = salesOrderReportActivity.binding;
                    if (activitySalesOrderReportBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerFrameLayout shimmerFrameLayout = activitySalesOrderReportBinding.shimmerLayout.shimmerLayout;
                    Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "containerShimmerReport");
                    shimmerFrameLayout.stopShimmer();
                }
                return unit;
            }
            case 2: {
                int position = SalesOrderReportActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(salesOrderReportActivity, "this$0");
                Throwable throwable = (Throwable) obj;
                // A null throwable makes checkNotNull throw before any dialog is shown.
                Intrinsics.checkNotNull(throwable);
                ErrorDialogHelper.showError(salesOrderReportActivity, throwable, null, null, null, null, 30);
                return unit;
            }
            case 3: {
                List list = (List) obj;
                int position = SalesOrderReportActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(salesOrderReportActivity, "this$0");
                // isRefreshing mirrors emptiness: an empty list sets it true, and a non-empty one
                // sets it false.
                salesOrderReportActivity.getViewModel().isRefreshing.setValue(Boolean.valueOf(list.isEmpty()));
                ProductListAdapter productListAdapter = salesOrderReportActivity.profitLossBranchAdapter;
                if (productListAdapter != null) {
                    salesOrderReportActivity.getViewModel();
                    // First pass sums sales across all rows; for example, rows with 100 and 50
                    // give 150.
                    BigDecimal bigDecimal = BigDecimal.ZERO;
                    for (SalesReportBySalesmanModel model : (Iterable<SalesReportBySalesmanModel>) list) {
                        Intrinsics.checkNotNullExpressionValue(bigDecimal, "element");
                        BigDecimal nonNullsales = model.getNonNullsales();
                        Intrinsics.checkNotNullExpressionValue(nonNullsales, "<get-nonNullsales>(...)");
                        bigDecimal = bigDecimal.add(nonNullsales);
                        Intrinsics.checkNotNullExpressionValue(bigDecimal, "add(...)");
                    }
                    // Second pass runs once the total is known, so every row gets the same
                    // maxValue (150 in the example).
                    for (SalesReportBySalesmanModel model : (Iterable<SalesReportBySalesmanModel>) list) {
                        model.setMaxValue(bigDecimal);
                    }
                    productListAdapter.submitItems(list);
                    return unit;
                }
                // Reached only when the adapter field is still null, and it throws.
                Intrinsics.throwUninitializedPropertyAccessException("profitLossBranchAdapter");
                throw null;
            }
            default: {
                SalesReportBySalesmanModel salesReportBySalesmanModel = (SalesReportBySalesmanModel) obj;
                int position = SalesOrderReportActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(salesOrderReportActivity, "this$0");
                Intrinsics.checkNotNullParameter(salesReportBySalesmanModel, "it");
                Intent intent = new Intent(salesOrderReportActivity, DetailBySalesmanSalesActivity.class);
                // startDate must be set or checkNotNull throws; a missing endDate falls back to
                // today's date just below.
                Object value = salesOrderReportActivity.getViewModel().startDate.getValue();
                Intrinsics.checkNotNull(value);
                LocalDate startDate = (LocalDate) value;
                LocalDate endDate = (LocalDate) salesOrderReportActivity.getViewModel().endDate.getValue();
                if (endDate == null) {
                    endDate = LocalDate.now();
                }
                Intrinsics.checkNotNull(endDate);
                Salesman salesman = salesReportBySalesmanModel.getSalesman();
                // A row without a salesman opens the detail with an empty Salesman instead of
                // failing.
                if (salesman == null) {
                    salesman = new Salesman();
                }
                SalesReportViewModel viewModel = salesOrderReportActivity.getViewModel();
                BarFilterType filterType = viewModel.getFilterType();
                // Switches on the raw enum ordinal. Ordinals 0 and 3 build special descriptions,
                // and every other value uses the filterResult text alone.
                switch (filterType.ordinal()) {
                    case 0:
                        StringBuilder sb = new StringBuilder();
                        sb.append((String) viewModel.filterResult.getValue());
                        sb.append(' ');
                        // With filterResult "X" and an hour set, this gives "X (" +
                        // buildTimeRange() + ")". With no hour it gives "X " with a trailing
                        // space. A null filterResult is appended as "null".
                        if (((Integer) viewModel.selectedHour.getValue()) == null) {
                            hourText = "";
                        } else {
                            hourText = "(" + viewModel.buildTimeRange() + ")";
                        }
                        sb.append(hourText);
                        description = sb.toString();
                        break;
                    case 3:
                        StringBuilder monthBuilder = new StringBuilder();
                        monthBuilder.append((String) viewModel.filterResult.getValue());
                        monthBuilder.append(' ');
                        String monthLabel = viewModel.label;
                        // The label counts as a month name only when it is non-empty and not all
                        // digits. A numeric label such as "3" leaves description null, so only
                        // filterResult and a space remain.
                        if (FunctionUtilKt.isNotEmptyOrNull(monthLabel) && !TextUtils.isDigitsOnly(monthLabel)) {
                            description = monthLabel;
                        }
                        // The full month name, or "" when there is none, is appended after the
                        // space.
                        String fullMonthName = description == null ? null : FunctionUtilKt.getFullMonthName(description);
                        monthBuilder.append(fullMonthName == null ? "" : fullMonthName);
                        description = monthBuilder.toString();
                        break;
                    default:
                        // String.valueOf turns a null filterResult into the text "null".
                        description = String.valueOf(viewModel.filterResult.getValue());
                        break;
                }
                // The extra carries the range, salesman and description, plus whether the filter
                // is DAY, the allDay flag set by a bar tap, and the selected hour, which may be
                // null.
                intent.putExtra("EXTRA_DOMAIN_DATA", new SalesmanReportFilter(startDate, endDate, salesman, description, salesOrderReportActivity.getViewModel().getFilterType() == BarFilterType.DAY, salesOrderReportActivity.getViewModel().allDay, (Integer) salesOrderReportActivity.getViewModel().selectedHour.getValue()));
                // Started for a result with request code 10.
                salesOrderReportActivity.launchForResult(intent, 10);
                return unit;
            }
        }
    }
}
