/*
 * Defines screen actions as invoke methods. Each method selects a case number, casts target to the
 * screen or view model that case works on, checks that it is not null, runs one step and returns
 * the shared Unit. The steps rebind the search screen's product list, reload AlraRioViewModel3,
 * open a project picker sheet bound to the project report's selection, update prices, flip the
 * payment input's expanded state, load price history with the current flag, and close the invoice
 * date filter sheet only when its input is valid. Beyond what the targets hold, no state is kept
 * between calls.
 */
package app.presentation;

import app.sales.SalesProductViewModel;
import app.sales.ProductSearchViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.report.ui.SalesReportViewModel;
import quotation.adapter.LastSearchQuotationViewHolder;
import quotation.adapter.QuotationSearchActivityHolder;
import quotation.adapter.QuotationSearchViewModel;
import android.content.Intent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.report2.CostReportViewModel;
import com.velsalia.mobile.alpha.quotation.presentation.home.quotationall.QuotationAllActivity;
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity;
import com.velsalia.mobile.alpha.quotation.presentation.search.QuotationSearchActivity;
import com.velsalia.mobile.alpha.report.ReportActivity;
import com.velsalia.mobile.alpha.report.info.ReportInfoActivity;
import com.velsalia.mobile.alpha.report.profit_loss.ProfitLossActivity;
import com.velsalia.mobile.alpha.report.project.ProjectReportActivity;
import com.velsalia.mobile.alpha.report.sales.SalesReportActivity;
import com.velsalia.mobile.alpha.report.salesmanreport.SalesmanReportOrderActivity;
import com.velsalia.mobile.alpha.report.salesorder.SalesOrderReportActivity;
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioActivity;
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioSalesActivity;
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesCreateAndSavePaymentInputActivity;
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesPaymentInputActivity;
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity;
import com.velsalia.mobile.alpha.sales.input.searchproduct.SalesProductSearchActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.alpha.sales.list.invoiceall.InvoiceAllActivity;
import com.velsalia.mobile.alpha.sales.list.outstandingall.OutstandingAllActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.FullOneLineBottomSheet;
import app.ui.callbacks.ListProvider;
import app.actions2.ActionListener;
import app.report.product.ReportProductViewModel;
import app.sales.dispatch.ReceiptDetailBottomSheet;
import app.sales.dispatch.SalesReceiptViewModel;
import app.sales.receipt.SalesReceiptViewModel2;
import app.sales.common.ProductSalesViewModel;
import app.sales.invoicelist.SalesLabelInvoiceViewHolder;
import app.sales.invoicelist.SalesPayableViewHolder;
import app.sales.invoicelist.SalesHomeListItemListener;
import app.salesinvoice.list.InvoiceAllFilterSheet;
import sales.invoicefilter.InvoiceDateFilterSheet;
import app.requisition.overview.OverviewItemViewHolder;
import requisition3.ParcelableFlagFour;
import salesinvoice.detail.SalesInvoiceDetailViewModel;
import sales.chart.SalesLineChartController;
import sales.chart.SalesLineChartModel;
import app.report.profitloss2.ProfitLossDetailBottomSheet;
import alrario.AlraRioViewModel2;
import alrario.AlraRioViewModel3;
import sales.input.SalesProductSelectViewModel;
import app.common.ErrorConsumer;
import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Kinds of ScreenAction for the other version of the product search screen
 * (com/velsalia/mobile/alpha/sales/input/searchproduct/SalesProductSearchActivity, which nothing
 * starts and which stays out of the build; the program's product search is the selectproduct one):
 * nothing the program reaches builds them.
 */
final class ScreenActionLibraryCopies {
    /**
     * This is the single Unit value that every case returns, so callers treating these actions as
     * no-result functions get Unit back.
     */
    private static final Unit unit = Unit.INSTANCE;

    public final Object invoke() {
        switch (0) {
            case 21:
                // The cast throws ClassCastException if target is any other type.
                SalesProductSearchActivity salesProductSearchActivity = (SalesProductSearchActivity) this.target;
                int productSearchResult = SalesProductSearchActivity.DEFAULT_RESULT_CODE;
                // checkNotNullParameter throws NullPointerException, naming this$0, when target is
                // null, so no screen method runs.
                Intrinsics.checkNotNullParameter(salesProductSearchActivity, "this$0");
                // Asks the search screen to bind its product list again. Nothing else changes
                // here.
                salesProductSearchActivity.bindProductList();
                return unit;
        }
    }

    public final Object invoke() {
        switch (0) {
            case 14:
                AlraRioViewModel3 alraRioViewModel3 = (AlraRioViewModel3) this.target;
                boolean sevenOverdue = AlraRioActivity.isSevenOverdue;
                Intrinsics.checkNotNullParameter(alraRioViewModel3, "$this_with");
                // The whole refresh is left to the view model held in target.
                alraRioViewModel3.reload();
                return unit;
        }
    }

    public final Object invoke() {
        switch (0) {
            // Opens a picker sheet for projects. Its choices are written into the view model's
            // selectedProjects.
            case 7:
                ProjectReportActivity projectReportActivity = (ProjectReportActivity) this.target;
                int projectReportFlag = ProjectReportActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(projectReportActivity, "this$0");
                // A new sheet is built on each call, so repeated calls create separate sheet
                // instances.
                FullOneLineBottomSheet fullOneLineBottomSheet = new FullOneLineBottomSheet();
                fullOneLineBottomSheet.setTextFromResource(2132018779, null);
                ActionListener actionListener = new ActionListener(4);
                String projectHint = projectReportActivity.getString(2132018771);
                // getString is a platform call, so its result is asserted non-null here before it
                // becomes the hint text. A null would throw.
                Intrinsics.checkNotNullExpressionValue(projectHint, "getString(...)");
                // Hint, right icon and helper are set before observe and show, so the sheet is
                // fully configured before it is displayed.
                fullOneLineBottomSheet.hasHint = true;
                fullOneLineBottomSheet.hintText = projectHint;
                fullOneLineBottomSheet.hasRightIcon = true;
                fullOneLineBottomSheet.helper = new ErrorConsumer(0);
                MutableLiveData selectedProjects = projectReportActivity.getViewModel().selectedProjects;
                // The current value of projects is read once. Later updates to that LiveData do
                // not reach this sheet's items.
                List projects = (List) projectReportActivity.getViewModel().projects.getValue();
                List projectsCopy;
                if (projects != null) {
                    // toList makes a copy, so the sheet keeps its own snapshot even if the source
                    // list is changed afterwards.
                    projectsCopy = CollectionsKt.toList((Iterable) projects);
                } else {
                    projectsCopy = null;
                }
                // A null project list falls back to EmptyList.INSTANCE, so the sheet always gets a list to
                // show.
                List projectItems = projectsCopy == null ? EmptyList.INSTANCE : projectsCopy;
                // Throws NullPointerException if the view model's selectedProjects is null, before
                // observe is reached.
                Intrinsics.checkNotNullParameter(selectedProjects, "liveData");
                // Selection is bound to the view model's selectedProjects LiveData, and the
                // sheet's ListProvider supplies the project items.
                fullOneLineBottomSheet.observe(selectedProjects, new ListProvider(5, projectItems), actionListener, null);
                // The sheet is shown through the activity's support fragment manager, with its own
                // tag as the transaction tag.
                fullOneLineBottomSheet.show(projectReportActivity.getSupportFragmentManager(), fullOneLineBottomSheet.getTag());
                return unit;
        }
    }

    public final Object invoke() {
        switch (0) {
            case 16:
                SalesProductSelectViewModel salesProductSelectViewModel = (SalesProductSelectViewModel) this.target;
                Intrinsics.checkNotNullParameter(salesProductSelectViewModel, "$this_with");
                // Runs updatePrices on the view model held in target with no arguments. Which
                // prices change is up to that method.
                salesProductSelectViewModel.updatePrices();
                return unit;
            case 18:
                // Target is the payment input screen. Only its view model's isExpanded changes.
                SalesPaymentInputActivity salesPaymentInputActivity = (SalesPaymentInputActivity) this.target;
                int paymentInputValue = SalesPaymentInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(salesPaymentInputActivity, "this$0");
                // For example, a stored true becomes false, and false becomes true. The setValue
                // below must run on the main thread, as LiveData requires.
                MutableLiveData expandedState = salesPaymentInputActivity.getViewModel().isExpanded;
                // This toggles isExpanded. A null value counts as false, so the first toggle sets
                // it to true.
                expandedState.setValue(Boolean.valueOf(!PrimitiveExtensionsKt.orFalse((Boolean) expandedState.getValue())));
                return unit;
            case 20:
                ProductSalesViewModel productSalesViewModel = (ProductSalesViewModel) this.target;
                Intrinsics.checkNotNullParameter(productSalesViewModel, "$this_with");
                // The current priceHistoryFlag value is read at call time and passed to
                // loadPriceHistory.
                productSalesViewModel.loadPriceHistory(RxExtensionKt.getBoolean(productSalesViewModel.priceHistoryFlag));
                return unit;
        }
    }

    public final Object invoke() {
        switch (0) {
            case 28:
                // Target is the date filter sheet itself. Validity is read from its view model
                // when the action runs.
                InvoiceDateFilterSheet invoiceDateFilterSheet = (InvoiceDateFilterSheet) this.target;
                Intrinsics.checkNotNullParameter(invoiceDateFilterSheet, "this$0");
                // Same rule as the invoice filter sheet: only an explicit true dismisses, and
                // anything else emits invalidEvent.
                if (PrimitiveExtensionsKt.orFalse((Boolean) invoiceDateFilterSheet.getViewModel().isValid.getValue())) {
                    invoiceDateFilterSheet.dismiss();
                } else {
                    // On invalid input the sheet stays open, and unit is sent into invalidEvent
                    // through HashCombiner.emit so that observers of that event are notified.
                    HashCombiner.emit(unit, invoiceDateFilterSheet.getViewModel().invalidEvent);
                }
                return unit;
        }
    }
}
