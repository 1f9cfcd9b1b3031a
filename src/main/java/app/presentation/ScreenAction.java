/*
 * Holds the Java code behind the click and refresh callbacks of several sales, quotation, report
 * and requisition screens. It packs them into one `Function0` that keeps an integer `caseId` and a
 * target object. `invoke` switches on `caseId`, casts the target to the type that branch expects,
 * and then calls methods on it or opens a screen. Most branches return `Unit`. Cases 3 and 5
 * return a branch id as a `BigDecimal` or null, and case 4 returns a `Boolean`. Some branches read
 * shared, app-wide settings from `StaticData.INSTANCE`, so what they do depends on that state when
 * the callback runs.
 */
package app.presentation;

import app.sales.SalesProductViewModel;
import app.sales.ProductSearchViewModel;

import kotlin.Unit;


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
import com.velsalia.mobile.alpha.report.sales.SalesReportActivity;
import com.velsalia.mobile.alpha.report.salesmanreport.SalesmanReportOrderActivity;
import com.velsalia.mobile.alpha.report.salesorder.SalesOrderReportActivity;
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesCreateAndSavePaymentInputActivity;
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesPaymentInputActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.alpha.sales.list.invoiceall.InvoiceAllActivity;
import com.velsalia.mobile.alpha.sales.list.outstandingall.OutstandingAllActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.base.ErrorDialogHelper;




import app.report.product.ReportProductViewModel;

import app.sales.dispatch.SalesReceiptViewModel;

import app.sales.receipt.SalesReceiptViewModel2;


import app.sales.invoicelist.SalesLabelInvoiceViewHolder;
import app.sales.invoicelist.SalesPayableViewHolder;
import app.sales.invoicelist.SalesHomeListItemListener;

import app.salesinvoice.list.InvoiceAllFilterSheet;


import app.requisition.overview.OverviewItemViewHolder;

import requisition3.ParcelableFlagFour;

import salesinvoice.detail.SalesInvoiceDetailViewModel;

import sales.chart.SalesLineChartController;
import sales.chart.SalesLineChartModel;

import app.report.profitloss2.ProfitLossDetailBottomSheet;

import alrario.AlraRioViewModel2;



import common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

// Runs one of several screen callbacks on the target, selected by caseId.
public final class ScreenAction implements Function0 {
    /**
     * Chooses which branch of `invoke` runs. Any value without its own case, such as 7, 16 or 30,
     * falls through to the default branch.
     */
    public final int caseId;
    /**
     * Cast inside `invoke` to the type the chosen case expects. If the `caseId` is paired with a
     * target of another type, the cast throws `ClassCastException` when the callback is invoked,
     * not when the object is built.
     */
    public final Object target;

    /**
     * Stores the pair without checking it. Whether target and `caseId` fit together only shows up
     * when `invoke` runs.
     */
    public ScreenAction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Shared by every branch that has no value of its own to return.
        Unit unit = Unit.INSTANCE;
        // Starts as null so that cases 3 and 5 return null when there is no branch id to convert.
        BigDecimal bigDecimal = null;
        switch (this.caseId) {
            case 0:
                QuotationAllActivity quotationAllActivity = (QuotationAllActivity) this.target;
                int quotationAllCode = QuotationAllActivity.defaultCode;
                // Fails fast with a Kotlin null-check error if the target is null, before anything
                // is read from it.
                Intrinsics.checkNotNullParameter(quotationAllActivity, "this$0");
                List<BranchSelectionModel> branchSelectionListWithoutSuspended = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                // The checks run in a fixed order: the quotation feature flag first, then the
                // create-quotation setting, then whether any non-suspended branch exists. Only the
                // first failing check acts, so a user lacking both the feature and the setting
                // sees only the feature dialog.
                if (!StaticData.INSTANCE.getHasFeatureQuotation()) {
                    String warningTitle = quotationAllActivity.getString(2132018068);
                    Intrinsics.checkNotNullExpressionValue(warningTitle, "getString(...)");
                    String warningMessage = quotationAllActivity.getString(2132018079);
                    Intrinsics.checkNotNullExpressionValue(warningMessage, "getString(...)");
                    ErrorDialogHelper.showDefaultDialog(quotationAllActivity, warningTitle, warningMessage, 0, null, null, null, null, null, 252);
                } else if (!StaticData.INSTANCE.getCreateSalesQuotation()) {
                    ErrorDialogHelper.showEnterDialog(quotationAllActivity, null, null, null, 15);
                } else if (branchSelectionListWithoutSuspended.isEmpty()) {
                    // With the feature and setting in place but no usable branch, this only hides
                    // the loading indicator and opens nothing.
                    quotationAllActivity.hideLoading();
                } else {
                    // Request code 10 is the code the activity gets back with the result of the
                    // input screen.
                    quotationAllActivity.launchForResult(new Intent(quotationAllActivity, QuotationInputActivity.class), 10);
                }
                return unit;
            case 1:
                LastSearchQuotationViewHolder lastSearchQuotationViewHolder = (LastSearchQuotationViewHolder) this.target;
                int lastSearchViewType = LastSearchQuotationViewHolder.viewType;
                Intrinsics.checkNotNullParameter(lastSearchQuotationViewHolder, "this$0");
                // `getAdapterPosition` can be negative when the holder is no longer bound to a
                // row. The bounds check below then skips the removal.
                int adapterPosition = lastSearchQuotationViewHolder.getAdapterPosition();
                QuotationSearchActivityHolder quotationSearchActivityHolder = lastSearchQuotationViewHolder.listener;
                int noResultCode = QuotationSearchActivity.NO_RESULT_CODE;
                QuotationSearchActivity quotationSearchActivity = quotationSearchActivityHolder.activity;
                ArrayList lastSearches = (ArrayList) quotationSearchActivity.getViewModel().lastSearches.getValue();
                Intrinsics.checkNotNull(lastSearches);
                // Example: with three saved searches, a tap at position 1 removes the second one
                // and leaves two. A position of 3 or more, or a negative one, changes nothing.
                if (adapterPosition >= 0 && lastSearches.size() > adapterPosition) {
                    ArrayList remainingSearches = (ArrayList) quotationSearchActivity.getViewModel().lastSearches.getValue();
                    Intrinsics.checkNotNull(remainingSearches);
                    // Removes the entry from the list held in the view model's LiveData. The next
                    // line removes the same index from the stored list under `lastSearchKey`, so
                    // both stay in step only if they were in the same order.
                    remainingSearches.remove(adapterPosition);
                    QuotationSearchViewModel viewModel = quotationSearchActivity.getViewModel();
                    viewModel.searchUtil.removeStringListData(adapterPosition, viewModel.lastSearchKey());
                    RecyclerView.Adapter adapterInvoiceLastSearch = quotationSearchActivity.adapterInvoiceLastSearch;
                    // A Kotlin `lateinit` adapter that has not been assigned yet throws
                    // `UninitializedPropertyAccessException` here. The following `throw null` is
                    // never reached.
                    if (adapterInvoiceLastSearch == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterInvoiceLastSearch");
                        throw null;
                    }
                    // The list was changed in place, without a new value being set on the
                    // LiveData, so the adapter has to be told directly to redraw.
                    adapterInvoiceLastSearch.notifyDataSetChanged();
                    MutableLiveData hasResults = quotationSearchActivity.getViewModel().hasResults;
                    Collection currentSearches = (Collection) quotationSearchActivity.getViewModel().lastSearches.getValue();
                    // `hasResults` becomes false when the list is null or empty after the removal.
                    // Example: removing the only saved search sets it to false.
                    hasResults.setValue(Boolean.valueOf(!(currentSearches == null || currentSearches.isEmpty())));
                }
                return unit;
            case 2:
                ReportActivity reportActivity = (ReportActivity) this.target;
                Intrinsics.checkNotNullParameter(reportActivity, "this$0");
                reportActivity.startActivity(new Intent(reportActivity, ReportInfoActivity.class));
                return unit;
            case 3:
                CostReportViewModel costReportViewModel = (CostReportViewModel) this.target;
                Intrinsics.checkNotNullParameter(costReportViewModel, "this$0");
                // The branch is read at call time, so the result follows whatever selection the
                // LiveData holds at that moment.
                BranchSelectionModel costBranch = (BranchSelectionModel) costReportViewModel.branchSelected.getValue();
                Long costBranchId = costBranch == null ? null : costBranch.getId();
                if (costBranchId != null) {
                    BigDecimal costBranchValue = BigDecimal.valueOf(costBranchId.longValue());
                    Intrinsics.checkNotNullExpressionValue(costBranchValue, "valueOf(...)");
                    bigDecimal = costBranchValue;
                }
                // A non-null id comes back as a BigDecimal, for example 12 becomes 12. When Intrinsics.areEqual
                // matches it against BigDecimal.ZERO, null is returned instead.
                if (!Intrinsics.areEqual(bigDecimal, BigDecimal.ZERO)) {
                    return bigDecimal;
                }
                return null;
            case 4:
                SalesLineChartController salesLineChartController = (SalesLineChartController) this.target;
                Intrinsics.checkNotNullParameter(salesLineChartController, "this$0");
                // Reads the chart's current data each time the callback runs, so the answer tracks
                // updates to `salesData`.
                Iterable iterable = (Iterable) salesLineChartController.salesData;
                ArrayList arrayList = new ArrayList();
                for (Object chartItem : iterable) {
                    // Keeps only items whose amount passes `FunctionUtilKt.isNotZeroOrNull`.
                    if (FunctionUtilKt.isNotZeroOrNull(((SalesLineChartModel) chartItem).amount)) {
                        arrayList.add(chartItem);
                    }
                }
                // The result is `PrimitiveExtensionsKt.isNotZero` applied to the count of kept
                // items. The list itself is built only to be counted and is then dropped.
                return Boolean.valueOf(PrimitiveExtensionsKt.isNotZero(arrayList.size()));
            case 5:
                ReportProductViewModel reportProductViewModel = (ReportProductViewModel) this.target;
                Intrinsics.checkNotNullParameter(reportProductViewModel, "this$0");
                BranchSelectionModel productBranch = (BranchSelectionModel) reportProductViewModel.branchSelection.getValue();
                // Same rule as case 3: no branch or a null id yields null, and an id that Intrinsics.areEqual
                // matches with zero also yields null.
                Long productBranchId = productBranch == null ? null : productBranch.getId();
                if (productBranchId != null) {
                    BigDecimal productBranchValue = BigDecimal.valueOf(productBranchId.longValue());
                    Intrinsics.checkNotNullExpressionValue(productBranchValue, "valueOf(...)");
                    bigDecimal = productBranchValue;
                }
                if (!Intrinsics.areEqual(bigDecimal, BigDecimal.ZERO)) {
                    return bigDecimal;
                }
                return null;
            case 6:
                ProfitLossActivity profitLossActivity = (ProfitLossActivity) this.target;
                int profitLossDefault = ProfitLossActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(profitLossActivity, "this$0");
                ProfitLossDetailBottomSheet profitLossDetailBottomSheet = new ProfitLossDetailBottomSheet();
                // An empty string is passed as the fragment tag. Each call creates and shows a new
                // sheet.
                profitLossDetailBottomSheet.show(profitLossActivity.getSupportFragmentManager(), "");
                return unit;
            case 8:
                SalesReportActivity salesReportActivity = (SalesReportActivity) this.target;
                int salesReportFlag = SalesReportActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(salesReportActivity, "this$0");
                // The summary state is updated before the reload is started.
                salesReportActivity.updateSummaryState();
                salesReportActivity.getViewModel().loadSalesData();
                return unit;
            case 9:
                SalesmanReportOrderActivity salesmanReportOrderActivity = (SalesmanReportOrderActivity) this.target;
                int salesmanPosition = SalesmanReportOrderActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(salesmanReportOrderActivity, "this$0");
                salesmanReportOrderActivity.updateSummary();
                // Starts loading month data with 0 and an empty label.
                salesmanReportOrderActivity.getViewModel().loadMonthData(0, "");
                return unit;
            case 10:
                SalesReportViewModel salesReportViewModel = (SalesReportViewModel) this.target;
                int salesOrderPosition = SalesOrderReportActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(salesReportViewModel, "$this_with");
                // Clears the day, month, label and hour selections before the chart refresh below,
                // so the refresh runs with these cleared values.
                salesReportViewModel.allDay = false;
                salesReportViewModel.selectedMonth = 0;
                salesReportViewModel.label = "";
                // Setting null on the LiveData also notifies anything observing the selected hour.
                salesReportViewModel.selectedHour.setValue(null);
                salesReportViewModel.refreshSalesBySalesmanChart();
                return unit;
            case 11:
                OverviewItemViewHolder overviewItemViewHolder = (OverviewItemViewHolder) this.target;
                int overviewViewType = OverviewItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(overviewItemViewHolder, "this$0");
                // Goes from the holder through its listener to the owning activity and opens the
                // requisition list with `ParcelableFlagFour.INSTANCE` and no second argument.
                overviewItemViewHolder.listener.activity.openRequisitionList(ParcelableFlagFour.INSTANCE, null);
                return unit;
            case 12:
                SalesInvoiceDetailViewModel salesInvoiceDetailViewModel = (SalesInvoiceDetailViewModel) this.target;
                Intrinsics.checkNotNullParameter(salesInvoiceDetailViewModel, "$this_with");
                salesInvoiceDetailViewModel.loadSalesInvoiceDetail();
                return unit;
            case 13:
                SalesReceiptViewModel salesReceiptViewModel = (SalesReceiptViewModel) this.target;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "$this_with");
                salesReceiptViewModel.printReceipt();
                return unit;
            case 14:
                ((alrario.AlraRioViewModel3) this.target).reload();
                return unit;
            case 15:
                AlraRioViewModel2 alraRioViewModel2 = (AlraRioViewModel2) this.target;
                Intrinsics.checkNotNullParameter(alraRioViewModel2, "$this_with");
                // Reloads the customer credit on the view model captured as the target.
                alraRioViewModel2.loadCustomerCredit();
                return unit;
            case 17:
                app.sales.receipt.SalesReceiptViewModel receiptPaymentViewModel = (app.sales.receipt.SalesReceiptViewModel) this.target;
                int createAndSaveResult = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE;
                Intrinsics.checkNotNullParameter(receiptPaymentViewModel, "$this_with");
                // Triggers the credit and balance load on the receipt view model.
                receiptPaymentViewModel.loadCreditAndBalance();
                return unit;
            case 19:
                SalesReceiptViewModel2 cashBankReceiptViewModel = (SalesReceiptViewModel2) this.target;
                int paymentInputDefault = SalesPaymentInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cashBankReceiptViewModel, "$this_with");
                // Triggers the credit and cash-bank load.
                cashBankReceiptViewModel.loadCreditAndCashBank();
                return unit;
            case 22:
                ProductSearchViewModel productSearchViewModel = (ProductSearchViewModel) this.target;
                Intrinsics.checkNotNullParameter(productSearchViewModel, "$this_with");
                // Asks the search view model to load its products.
                productSearchViewModel.loadProducts();
                return unit;
            case 23:
                SalesProductViewModel salesProductViewModel = (SalesProductViewModel) this.target;
                int selectProductSearchCode = com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity.NONE;
                Intrinsics.checkNotNullParameter(salesProductViewModel, "$this_with");
                ProductScanResultModel productScanResultModel = salesProductViewModel.scanResult;
                // With no stored scan result, an empty one from the companion is passed instead,
                // so `handleScanResult` always gets a non-null model.
                if (productScanResultModel == null) {
                    productScanResultModel = ProductScanResultModel.Companion.createEmpty();
                }
                salesProductViewModel.handleScanResult(productScanResultModel);
                return unit;
            case 24:
                SalesLabelInvoiceViewHolder salesLabelInvoiceViewHolder = (SalesLabelInvoiceViewHolder) this.target;
                int labelViewType = SalesLabelInvoiceViewHolder.$stable;
                Intrinsics.checkNotNullParameter(salesLabelInvoiceViewHolder, "this$0");
                SalesHomeListItemListener salesHomeListItemListener = salesLabelInvoiceViewHolder.listener;
                boolean homeNeedsRefresh = SalesHomeListActivity.needsRefresh;
                SalesHomeListActivity salesHomeListActivity = salesHomeListItemListener.activity;
                Intent intent = new Intent(salesHomeListActivity, InvoiceAllActivity.class);
                // Branch extras must be put on the intent before launching, because the intent is
                // handed over as it stands.
                salesHomeListActivity.putBranchExtras(intent);
                // Launches the all-invoices screen with request code 10, the same code the other
                // launch branches use.
                salesHomeListActivity.launchForResult(intent, 10);
                return unit;
            case 25:
                SalesPayableViewHolder salesPayableViewHolder = (SalesPayableViewHolder) this.target;
                int payableViewType = SalesPayableViewHolder.$stable;
                Intrinsics.checkNotNullParameter(salesPayableViewHolder, "this$0");
                // Opens the outstanding list through the activity's static helper, passing
                // `Boolean.FALSE` for both flags.
                SalesHomeListActivity.startOutstandingAllActivity(salesPayableViewHolder.listener.activity, Boolean.FALSE, Boolean.FALSE);
                return unit;
            case 26:
                SalesHomeListActivity homeListActivity = (SalesHomeListActivity) this.target;
                boolean listNeedsRefresh = SalesHomeListActivity.needsRefresh;
                Intrinsics.checkNotNullParameter(homeListActivity, "this$0");
                // Refreshes the list on the home activity itself.
                homeListActivity.refreshList();
                return unit;
            case 27:
                InvoiceAllFilterSheet invoiceAllFilterSheet = (InvoiceAllFilterSheet) this.target;
                Intrinsics.checkNotNullParameter(invoiceAllFilterSheet, "this$0");
                // `orFalse` treats a null validity value as false, so an unset state counts as
                // invalid and keeps the sheet open.
                if (PrimitiveExtensionsKt.orFalse(invoiceAllFilterSheet.getViewModel().isValid.getValue())) {
                    invoiceAllFilterSheet.dismiss();
                } else {
                    // When the filter is invalid, the sheet stays open and `Unit` is emitted on
                    // `invalidEvent` for observers to react to.
                    HashCombiner.emit(unit, invoiceAllFilterSheet.getViewModel().invalidEvent);
                }
                return unit;
            default:
                OutstandingAllActivity outstandingAllActivity = (OutstandingAllActivity) this.target;
                Intrinsics.checkNotNullParameter(outstandingAllActivity, "this$0");
                List<ProductWarehouseListModel> productWarehouseListWithoutSuspended = StaticData.INSTANCE.getProductWarehouseListWithoutSuspended();
                List<BranchSelectionModel> activeBranches = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                // The checks run in order: the create-invoice setting, then both lists empty, then
                // only warehouses empty, then only branches empty. Example: no active branches but
                // at least one warehouse reaches `hideLoading`. Only when both lists are non-empty
                // does the sales input screen open.
                if (!StaticData.INSTANCE.getCreateSalesInvoice()) {
                    ErrorDialogHelper.showEnterDialog(outstandingAllActivity, null, null, null, 15);
                } else if (activeBranches.isEmpty() && productWarehouseListWithoutSuspended.isEmpty()) {
                    // Both the warehouse list and the branch list are empty, so the fallback
                    // dialog is shown instead of the two single-case outcomes below.
                    outstandingAllActivity.showFallbackDialog();
                } else if (productWarehouseListWithoutSuspended.isEmpty()) {
                    outstandingAllActivity.closeDialog();
                } else if (activeBranches.isEmpty()) {
                    outstandingAllActivity.hideLoading();
                } else {
                    outstandingAllActivity.launchForResult(new Intent(outstandingAllActivity, SalesInputActivity.class), 10);
                }
                return unit;
        }
    }
}
