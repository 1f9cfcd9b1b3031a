/*
 * Opens a branch-scoped search screen, closes the selling-price adjustment home screen, or asks
 * that home screen for a branch choice. Each method runs its action inside a switch case and then
 * returns. openSearchScreen works on the target field, while finishScreen and showBranchPicker
 * work on baseActivity. Each branch casts its field to one concrete activity, so that field must
 * already hold an instance of that class, or the cast throws ClassCastException.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.deliveryorder.detail.ActionHandler;
import app.adjustment.TordaNiaViewModel;
import app.callback.ActionDispatcher;
import app.callbacks.InputCostDetailViewModel;
import app.callbacks.ModelFilter;
import app.dispatch2.OnSalesOutstandingListener;
import app.dispatch3.PurchaseInputChooser;
import app.di2.KoinModuleLambda;
import app.common.ErrorConsumer;
import app.hpp.CogsMonitoringViewModel;
import app.hpp.HppHomeDomain;
import app.invoice.print.ModelMapper;
import app.product.request.RequestMapper;
import app.purchase.adapter.PurchaseEventHandler;
import app.purchase.mapping.PurchaseMappingFunction;
import app.purchase.owing.PurchaseOwingSearchViewModel;
import app.salesreturn.select.SalesReturnSelectListener;
import app.ui.base.BaseActivity;
import app.ui.callbacks.AppBarBasicListener;
import app.ui.callbacks.AttachmentFileHolder;
import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.DismissCallback;
import app.ui.callbacks.DropSelectListener;
import app.ui.callbacks.FilterTarget;
import app.ui.callbacks.OneLineBottomSheet;
import app.ui.callbacks.RefreshCallback;
import analytics.events.ItemFormatter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import requisition3.ParcelableFlag;
import requisition3.ParcelableFlagOne;
import tordania.filter.SellingPriceFilterViewModel;
import salesreturn.search.LastSearchClickListener;
import purchase.PurchaseSearchViewModel;
import productselect.SelectProductListener;
import android.content.Intent;
import android.view.View;
import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity;
import com.velsalia.mobile.alpha.biaya.inputcost.detail.InputCostDetailActivity;
import com.velsalia.mobile.alpha.branch.presentation.input.BranchInputActivity;
import com.velsalia.mobile.alpha.cashbank.historytransaction.historyperbranch.HistoryPerBranchActivity;
import com.velsalia.mobile.alpha.cashbank.topup.TopUpCashBankActivity;
import com.velsalia.mobile.alpha.cashbank.transfer.TransferActivity;
import com.velsalia.mobile.alpha.cashbank.withdrawal.WithdrawalActivity;
import com.velsalia.mobile.alpha.checkin.presentation.CheckInHomeActivity;
import com.velsalia.mobile.alpha.checkin.presentation.input.CheckInInputActivity;
import com.velsalia.mobile.alpha.checkin.presentation.photo.CheckInPhotoActivity;
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputActivity;
import com.velsalia.mobile.alpha.deliveryorder.presentation.selectsalesorder.SelectSalesOrderActivity;
import com.velsalia.mobile.alpha.hpp.HppHomeActivity;
import com.velsalia.mobile.alpha.hpp.presentation.detail.HppDetailActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.selectorder.SelectOrderActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.ScannerActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.barcode.BarcodeScannerActivity;
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.input.ProductWarehouseInputActivity;
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity;
import com.velsalia.mobile.alpha.bribetia.input.search.ProductSearchBribeTiaActivity;
import com.velsalia.mobile.alpha.bribetia.input.selectbranch.SelectBranchActivity;
import com.velsalia.mobile.alpha.bribetia.list.BribeTiaActivity;
import com.velsalia.mobile.alpha.bribetia.search.BribeTiaSearchActivity;
import com.velsalia.mobile.alpha.project.presentation.input.ProjectInputActivity;
import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity;
import com.velsalia.mobile.alpha.purchase.input.payment.PurchaseCreateAndSaveActivity;
import com.velsalia.mobile.alpha.purchase.input.payment.PurchasePaymentInputActivity;
import com.velsalia.mobile.alpha.purchase.list.PurchaseActivity;
import com.velsalia.mobile.alpha.purchase.list.bydate.PurchaseByDateActivity;
import com.velsalia.mobile.alpha.purchase.list.invoiceall.PurchaseInvoiceAllActivity;
import com.velsalia.mobile.alpha.purchase.list.owing.PurchaseOwingActivity;
import com.velsalia.mobile.alpha.purchase.outstanding.AlraRioPurchaseActivity;
import com.velsalia.mobile.alpha.purchase.outstanding.PickPurchaseAlraRioActivity;
import com.velsalia.mobile.alpha.purchase.outstanding.PurchaseSyreRiaActivity;
import com.velsalia.mobile.alpha.purchase.outstanding.PurchaseOutstandingPaymentActivity;
import com.velsalia.mobile.alpha.purchase.search.invoice.PurchaseInvoiceSearchActivity;
import com.velsalia.mobile.alpha.purchase.search.owing.SearchPurchaseOwingActivity;
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity;
import com.velsalia.mobile.alpha.quotation.presentation.home.QuotationListActivity;
import com.velsalia.mobile.alpha.quotation.presentation.home.quotationall.QuotationAllActivity;
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity;
import com.velsalia.mobile.alpha.quotation.presentation.search.QuotationSearchActivity;
import com.velsalia.mobile.alpha.report.balancesheet.BalanceSheetActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.home.RequisitionHomeListActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.home.requisitionall.RequisitionListActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.search.SearchRequisitionActivity;
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioActivity;
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.alpha.sales.input.searchproduct.SalesProductSearchActivity;
import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivity;
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity;
import com.velsalia.mobile.alpha.salesreturn.search.SalesReturnSearchActivity;
import com.velsalia.mobile.alpha.tordania.presentation.home.TordaNiaHomeActivity;
import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity;
import com.velsalia.mobile.alpha.ralraren.presentation.list.RalraRenListActivity;
import com.velsalia.mobile.alpha.garredex.presentation.home.JalbeVioActivity;
import com.velsalia.mobile.alpha.garredex.presentation.input.BrabeDexInputActivity;
import com.velsalia.mobile.alpha.garredex.presentation.input.selectopnameorder.SelectJalbeVioActivity;
import com.velsalia.mobile.alpha.garredex.presentation.search.SearchGarreDexOrderActivity;
import com.velsalia.mobile.billing.agentcode.AgentCodeAddActivity;
import com.velsalia.mobile.billing.vouchercode.VoucherCodeAddActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.navigator.model.ProductScannerFilterModel;
import com.velsalia.mobile.core.repository.billing.model.ActivationCodeModel;
import com.velsalia.mobile.core.repository.billing.model.PacketAgentModel;
import com.velsalia.mobile.core.repository.billing.model.ValidateVoucherCodeModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.quotation.model.QuotationPageCategory;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.core.utlis.listener.GenericItemWithPositionListener;
import com.velsalia.mobile.core.utlis.listener.GenericLastSearchListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Cases of ActionRouter of another version that no file builds: the transfer search of another
 * version (openSearchScreen 2, whose search screen no file holds) and the selling-price adjustment
 * home of another version (finishScreen and showBranchPicker 13, whose screen no file holds). No
 * screen builds an ActionRouter of these kinds for these callbacks.
 */
final class ActionRouterOtherVersion {
    /**
     * openSearchScreen casts this to BribeTiaActivity, which then builds the intent and receives
     * the search result.
     */
    private Object target;
    /**
     * finishScreen and showBranchPicker cast this to TordaNiaHomeActivity.
     */
    private BaseActivity baseActivity;

    /**
     * Builds an intent for BribeTiaSearchActivity that carries the selected branch id, then starts
     * it through the activity's launchForResult so the picked value returns to that activity.
     */
    public final void openSearchScreen() {
        switch (0) {
            case 2:
                BribeTiaActivity bribeTiaActivity = (BribeTiaActivity) this.target;
                int i = BribeTiaActivity.REQUEST_NONE;
                Intent intent = new Intent(bribeTiaActivity, (Class<?>) BribeTiaSearchActivity.class);
                // The branch is read from the transfer view model at the moment of the call, so
                // the extra holds whatever branch is selected then. The cast of a null value
                // succeeds, which leads to the null-id case below.
                BranchSelectionModel branchSelectionModel = (BranchSelectionModel) bribeTiaActivity.getTransferViewModel().selectedBranch.getValue();
                // When no branch is selected a null id is stored. Kind 7 below stores 0 in that
                // case instead.
                intent.putExtra("EXTRA_DATA_BRANCH_ID", branchSelectionModel != null ? branchSelectionModel.getId() : null);
                // The request code comes back with the result and is what tells this search apart.
                // Changing it means changing the screen's result handling as well.
                bribeTiaActivity.launchForResult(intent, 200);
                return;
        }
    }

    /**
     * Ends the home activity through finish(), which pops it off the back stack.
     */
    public final void finishScreen() {
        switch (0) {
            case 13:
                ((TordaNiaHomeActivity) baseActivity).finish();
                return;
        }
    }

    /**
     * Hands the current branch options to the view model instead of building a picker here, so
     * whatever observes branchSelectionSource decides how the choice is shown.
     */
    public final void showBranchPicker() {
        switch (0) {
            case 13:
                TordaNiaHomeActivity tordaNiaHomeActivity = (TordaNiaHomeActivity) baseActivity;
                int i9 = TordaNiaHomeActivity.REQUEST_CODE_DEFAULT;
                // The view model is fetched from the activity on each call rather than kept in a
                // field, so it follows the activity's current instance.
                SellingPriceFilterViewModel viewModel2 = tordaNiaHomeActivity.getViewModel();
                // Same pattern as onClose kind 8: only an Event carrying branchOptions is posted,
                // and no sheet is built in this class.
                viewModel2.branchSelectionSource.setValue(new Event(viewModel2.branchOptions));
                return;
        }
    }
}
