/*
 * Serves as four callbacks of the salesman sales detail view model, chosen by mode. Mode 0 reacts
 * to a Unit trigger by loading the chart. Mode 1 raises the daily sales flag when a subscription
 * starts. Mode 2 posts an error to the chart data holder. Every other mode maps a MonthlyData into
 * a list of formatted salesman models. The first three modes return Unit and the mapping mode
 * returns the list, which is why the raw Function1 type is used.
 */
package app.report.salesman;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.report.salesorder.detailbysalesman.DetailBySalesmanSalesActivity;
import com.velsalia.mobile.core.repository.report.model.DailyData;
import com.velsalia.mobile.core.repository.report.model.MonthlyData;
import com.velsalia.mobile.core.repository.report.model.SalesReportModelKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import io.reactivex.rxjava3.disposables.Disposable;

import app.helpers.UiHelper;

public final class SalesmanReportCallback implements Function1 {
    public final int mode;
    public final DetailBySalesmanSalesViewModel viewModel;

    public SalesmanReportCallback(
            DetailBySalesmanSalesViewModel detailBySalesmanSalesViewModel,
            int mode) {
        this.mode = mode;
        this.viewModel = detailBySalesmanSalesViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Holds Unit for modes 0 to 2 and the built list for the mapping mode.
        Object item;
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        DetailBySalesmanSalesViewModel detailBySalesmanSalesViewModel = this.viewModel;
        switch (mode) {
            case 0:
                Unit it = (Unit) obj;
                int defaultIndex = DetailBySalesmanSalesActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(
                        detailBySalesmanSalesViewModel, "$this_with");
                Intrinsics.checkNotNullParameter(it, "it");
                detailBySalesmanSalesViewModel.loadChart();
                item = unit;
                break;
            case 1:
                // Only the arrival of the Disposable matters here; its value is never read.
                Disposable event = (Disposable) obj;
                Intrinsics.checkNotNullParameter(
                        detailBySalesmanSalesViewModel, "this$0");
                MutableLiveData liveData = detailBySalesmanSalesViewModel.dailySalesMutable;
                // The flag is written only when it is not already TRUE, so observers are not
                // notified again of a value they already have; a null value counts as not TRUE.
                if (Intrinsics.areEqual(liveData.getValue(), Boolean.TRUE)) {
                    item = unit;
                } else {
                    liveData.setValue(Boolean.TRUE);
                    item = unit;
                }
                break;
            case 2:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(
                        detailBySalesmanSalesViewModel, "this$0");
                Intrinsics.checkNotNull(error);
                // The error goes to chartDataMutable, not dailySalesMutable, so whatever observes
                // the chart data receives it.
                UiHelper.postErrorEvent(
                        error, detailBySalesmanSalesViewModel.chartDataMutable);
                item = unit;
                break;
            default:
                MonthlyData monthly = (MonthlyData) obj;
                Intrinsics.checkNotNullParameter(
                        detailBySalesmanSalesViewModel, "this$0");
                Intrinsics.checkNotNullParameter(monthly, "monthly");
                Iterable<DailyData> dailyData = monthly.getDailyData();
                // The capacity is the size of the daily data when it is a collection, and 10
                // otherwise.
                ArrayList models = new ArrayList(
                        CollectionsKt.collectionSizeOrDefault(dailyData, 10));
                for (DailyData daily : dailyData) {
                    // The filter is read again for each day, and a null filter or one with
                    // isDailyReport false gives the per-date model; with isDailyReport true, each
                    // day becomes an hourly model and the monthly date is not used.
                    SalesmanReportFilter value =
                            detailBySalesmanSalesViewModel.filterState
                                    .getValue();
                    models.add(
                            PrimitiveExtensionsKt.orFalse(
                                    value != null
                                            ? Boolean.valueOf(value.isDailyReport)
                                            : null)
                                    ? SalesReportModelKt.asFormattedHourlySalesmanModel(
                                            daily)
                                    : SalesReportModelKt.asFormattedSalesmanModel(
                                            daily, monthly.getDate()));
                }
                item = models;
                break;
        }
        return item;
    }
}
