/*
 * Turns generic UI callbacks (refresh, open, close, search, back, item clicks, last-search clicks
 * and product selection) into actions on the one screen held in target. Each callback branches on
 * kind, either directly or through a helper, and casts target to the activity type that kind
 * denotes in that method. The branch then shows a newly built bottom sheet bound to a LiveData of
 * the screen's view model, launches another activity with extras and a request code, posts a value
 * to the view model, or sets a result and finishes. The router keeps no state beyond its two final
 * fields. The screen's view model carries everything the branches read and write.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;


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

import salesreturn.search.LastSearchClickListener;

import purchase.PurchaseSearchViewModel;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Intent;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel;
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
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivity;
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity;
import com.velsalia.mobile.alpha.salesreturn.search.SalesReturnSearchActivity;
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
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi;
import java.util.Collection;
import java.util.List;

/**
 * Routes shared UI callbacks to one concrete screen. In each method the target is cast to an
 * activity type chosen by kind, so the kind given at construction must match the target's class
 * for every callback that screen can fire. A mismatch throws ClassCastException. Each method
 * numbers its kinds separately: kind 3 is AlraRioPurchaseActivity in onRefresh but
 * PurchaseActivity in openSearchScreen. Any kind a method does not list falls into that method's
 * default branch.
 */
public final class ActionRouter implements LastSearchClickListener, AppBarBasicListener, OnSalesOutstandingListener, GenericItemWithPositionListener, RefreshCallback, DropSelectListener, GenericLastSearchListener, FilterTarget, DismissCallback, AttachmentFileHolder, SalesReturnSelectListener, Function3<Object, Object, Object, Unit> {
    /**
     * Set once at construction and never changed. A method with no branch for the value does
     * nothing when it has no default (onRefresh, openScanner) and otherwise runs its default.
     * Kinds 0 to 5 cast to the same purchase screens in onRefresh, onOpen and onClose. Kinds 3 to
     * 8 and 10 to 12 cast to the same list screens in openSearchScreen, finishScreen and
     * showBranchPicker, as do their defaults.
     */
    public final int kind;
    /**
     * Held as BaseActivity so one router type can serve every screen. Each branch downcasts it
     * before use, so the type is checked only when a callback actually runs.
     */
    public final BaseActivity target;
    
        /**
         * The pair is stored unchecked. A wrong kind surfaces only later, at the first callback
         * whose branch casts target to a different class.
         */
        public ActionRouter(BaseActivity baseActivity,int i) {
            this.kind = i;
            this.target = baseActivity;
        }
    /**
     * Opens a date picker on the screen's date LiveData for kinds 0 to 6. The field differs by
     * screen: transactionDate for kind 0, paymentDate for kind 4, the getTransDate() getter for
     * kind 6, and transDate for the rest. With no default branch, any other kind returns without
     * showing anything or casting target.
     */
    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 0:
                // A new picker is built on each call and bound to the LiveData before show, so it
                // opens already attached to the field. Every kind in this method passes the same
                // constructor arguments.
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(null, null, false, 15);
                PurchaseInputActivity purchaseInputActivity = (PurchaseInputActivity) this.target;
                int i = PurchaseInputActivity.RESULT_NONE;
                datePickerBottomSheet.bindLiveData(purchaseInputActivity.getViewModel().transactionDate);
                // The sheet is shown on the activity's support fragment manager with the sheet's
                // own tag, the pattern every sheet in this class follows.
                datePickerBottomSheet.show(purchaseInputActivity.getSupportFragmentManager(), datePickerBottomSheet.getTag());
                return;
            case 1:
                DatePickerBottomSheet datePickerBottomSheet2 = new DatePickerBottomSheet(null, null, false, 15);
                PurchaseCreateAndSaveActivity purchaseCreateAndSaveActivity = (PurchaseCreateAndSaveActivity) this.target;
                datePickerBottomSheet2.bindLiveData(purchaseCreateAndSaveActivity.getViewModel().transDate);
                datePickerBottomSheet2.show(purchaseCreateAndSaveActivity.getSupportFragmentManager(), datePickerBottomSheet2.getTag());
                return;
            case 2:
                DatePickerBottomSheet datePickerBottomSheet3 = new DatePickerBottomSheet(null, null, false, 15);
                PurchasePaymentInputActivity purchasePaymentInputActivity = (PurchasePaymentInputActivity) this.target;
                datePickerBottomSheet3.bindLiveData(purchasePaymentInputActivity.getViewModel().transDate);
                datePickerBottomSheet3.show(purchasePaymentInputActivity.getSupportFragmentManager(), datePickerBottomSheet3.getTag());
                return;
            case 3:
                DatePickerBottomSheet datePickerBottomSheet4 = new DatePickerBottomSheet(null, null, false, 15);
                AlraRioPurchaseActivity alraRioPurchaseActivity = (AlraRioPurchaseActivity) this.target;
                datePickerBottomSheet4.bindLiveData(alraRioPurchaseActivity.getViewModel().transDate);
                datePickerBottomSheet4.show(alraRioPurchaseActivity.getSupportFragmentManager(), datePickerBottomSheet4.getTag());
                return;
            case 4:
                DatePickerBottomSheet datePickerBottomSheet5 = new DatePickerBottomSheet(null, null, false, 15);
                PurchaseSyreRiaActivity purchaseSyreRiaActivity = (PurchaseSyreRiaActivity) this.target;
                // Kind 4 binds paymentDate, not transDate. Renaming either field in that view
                // model must be matched here.
                datePickerBottomSheet5.bindLiveData(purchaseSyreRiaActivity.getViewModel().paymentDate);
                datePickerBottomSheet5.show(purchaseSyreRiaActivity.getSupportFragmentManager(), datePickerBottomSheet5.getTag());
                return;
            case 5:
                DatePickerBottomSheet datePickerBottomSheet6 = new DatePickerBottomSheet(null, null, false, 15);
                PurchaseOutstandingPaymentActivity purchaseOutstandingPaymentActivity = (PurchaseOutstandingPaymentActivity) this.target;
                datePickerBottomSheet6.bindLiveData(purchaseOutstandingPaymentActivity.getViewModel().transDate);
                datePickerBottomSheet6.show(purchaseOutstandingPaymentActivity.getSupportFragmentManager(), datePickerBottomSheet6.getTag());
                return;
            case 6:
                DatePickerBottomSheet datePickerBottomSheet7 = new DatePickerBottomSheet(null, null, false, 15);
                QuotationInputActivity quotationInputActivity = (QuotationInputActivity) this.target;
                // The quotation view model exposes its date through getTransDate() rather than
                // through a public field.
                datePickerBottomSheet7.bindLiveData(quotationInputActivity.getViewModel().getTransDate());
                datePickerBottomSheet7.show(quotationInputActivity.getSupportFragmentManager(), datePickerBottomSheet7.getTag());
                return;
        }
    }
    /**
     * Kinds 0 and 7 pick a branch, kinds 1 to 6 pick a payment method, and kind 8 picks a
     * transaction date. The default opens SelectJalbeVioActivity for a result.
     */
    @Override
    public final void onOpen() {
        switch (this.kind) {
            case 0:
                PurchaseInputActivity purchaseInputActivity = (PurchaseInputActivity) this.target;
                int i = PurchaseInputActivity.RESULT_NONE;
                MutableLiveData mutableLiveData = purchaseInputActivity.getViewModel().branch;
                // This input form excludes suspended branches, whereas showBranchPicker offers
                // getBranchSelectionList(). The list is fetched from StaticData on every open, so
                // the sheet shows the list as it is at that moment.
                List<BranchSelectionModel> branchSelectionListWithoutSuspended = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setTextFromResource(R.string.select_a_branch, null);
                // observeWithHandlers receives the branch LiveData, the options and two handlers.
                // The second handler is a PurchaseInputChooser on this activity with mode 0;
                // onClose uses mode 2 for the warehouse sheet of the same screen.
                oneLineBottomSheet.observeWithHandlers(mutableLiveData, branchSelectionListWithoutSuspended, new ErrorConsumer(18), new PurchaseInputChooser(purchaseInputActivity, 0));
                oneLineBottomSheet.show(purchaseInputActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return;
            case 1:
                PurchaseCreateAndSaveActivity purchaseCreateAndSaveActivity = (PurchaseCreateAndSaveActivity) this.target;
                // Payment method sheets use observeListWithClick, which takes a single handler,
                // instead of observeWithHandlers. The sheet is bound to the view model's
                // paymentMethod LiveData, and StaticData.getPaymentMethod() is read again at each
                // open.
                MutableLiveData mutableLiveData2 = purchaseCreateAndSaveActivity.getViewModel().paymentMethod;
                ArrayList<PaymentMethodModel> paymentMethod = StaticData.INSTANCE.getPaymentMethod();
                OneLineBottomSheet oneLineBottomSheet2 = new OneLineBottomSheet();
                oneLineBottomSheet2.setTextFromResource(R.string.label_payment_mehtod, purchaseCreateAndSaveActivity);
                oneLineBottomSheet2.observeListWithClick(mutableLiveData2, paymentMethod, new KoinModuleLambda(25));
                oneLineBottomSheet2.show(purchaseCreateAndSaveActivity.getSupportFragmentManager(), oneLineBottomSheet2.getTag());
                return;
            case 2:
                PurchasePaymentInputActivity purchasePaymentInputActivity = (PurchasePaymentInputActivity) this.target;
                MutableLiveData mutableLiveData3 = purchasePaymentInputActivity.getViewModel().paymentMethod;
                ArrayList<PaymentMethodModel> paymentMethod2 = StaticData.INSTANCE.getPaymentMethod();
                OneLineBottomSheet oneLineBottomSheet3 = new OneLineBottomSheet();
                oneLineBottomSheet3.setTextFromResource(R.string.label_payment_mehtod, null);
                oneLineBottomSheet3.observeListWithClick(mutableLiveData3, paymentMethod2, new KoinModuleLambda(29));
                oneLineBottomSheet3.show(purchasePaymentInputActivity.getSupportFragmentManager(), oneLineBottomSheet3.getTag());
                return;
            case 3:
                AlraRioPurchaseActivity alraRioPurchaseActivity = (AlraRioPurchaseActivity) this.target;
                ArrayList<PaymentMethodModel> paymentMethod3 = StaticData.INSTANCE.getPaymentMethod();
                OneLineBottomSheet oneLineBottomSheet4 = new OneLineBottomSheet();
                // Kinds 3 and 4 title the sheet with label_paymentmethod, while kinds 1, 2 and 5
                // use label_payment_mehtod. These are separate resources, so editing one does not
                // change the other.
                oneLineBottomSheet4.setTextFromResource(R.string.label_paymentmethod, alraRioPurchaseActivity);
                oneLineBottomSheet4.observeListWithClick(alraRioPurchaseActivity.getViewModel().paymentMethod, paymentMethod3, new ModelMapper(15));
                oneLineBottomSheet4.show(alraRioPurchaseActivity.getSupportFragmentManager(), oneLineBottomSheet4.getTag());
                return;
            case 4:
                PurchaseSyreRiaActivity purchaseSyreRiaActivity = (PurchaseSyreRiaActivity) this.target;
                ArrayList<PaymentMethodModel> paymentMethod4 = StaticData.INSTANCE.getPaymentMethod();
                OneLineBottomSheet oneLineBottomSheet5 = new OneLineBottomSheet();
                oneLineBottomSheet5.setTextFromResource(R.string.label_paymentmethod, purchaseSyreRiaActivity);
                oneLineBottomSheet5.observeListWithClick(purchaseSyreRiaActivity.getViewModel().paymentMethod, paymentMethod4, new ModelMapper(24));
                oneLineBottomSheet5.show(purchaseSyreRiaActivity.getSupportFragmentManager(), oneLineBottomSheet5.getTag());
                return;
            case 5:
                PurchaseOutstandingPaymentActivity purchaseOutstandingPaymentActivity = (PurchaseOutstandingPaymentActivity) this.target;
                MutableLiveData mutableLiveData4 = purchaseOutstandingPaymentActivity.getViewModel().paymentMethod;
                ArrayList<PaymentMethodModel> paymentMethod5 = StaticData.INSTANCE.getPaymentMethod();
                OneLineBottomSheet oneLineBottomSheet6 = new OneLineBottomSheet();
                oneLineBottomSheet6.setTextFromResource(R.string.label_payment_mehtod, purchaseOutstandingPaymentActivity);
                oneLineBottomSheet6.observeListWithClick(mutableLiveData4, paymentMethod5, new PurchaseMappingFunction(3));
                oneLineBottomSheet6.show(purchaseOutstandingPaymentActivity.getSupportFragmentManager(), oneLineBottomSheet6.getTag());
                return;
            case 7:
                SalesReturnInputActivity salesReturnInputActivity = (SalesReturnInputActivity) this.target;
                int i6 = SalesReturnInputActivity.DEFAULT_VALUE;
                MutableLiveData mutableLiveData6 = salesReturnInputActivity.getViewModel().branch;
                List<BranchSelectionModel> branchSelectionListWithoutSuspended2 = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                OneLineBottomSheet oneLineBottomSheet8 = new OneLineBottomSheet();
                oneLineBottomSheet8.setTextFromResource(R.string.select_a_branch, salesReturnInputActivity);
                // The second handler, a ModelFilter, is built on the same branch LiveData that the
                // sheet observes. onClose pairs the warehouse sheet of this screen with a
                // ModelFilter on warehouse in mode 24.
                oneLineBottomSheet8.observeWithHandlers(mutableLiveData6, branchSelectionListWithoutSuspended2, new ItemFormatter(2), new ModelFilter(mutableLiveData6, 22));
                oneLineBottomSheet8.show(salesReturnInputActivity.getSupportFragmentManager(), oneLineBottomSheet8.getTag());
                return;
            case 8:
                PriceAdjustmentInputActivity priceAdjustmentInputActivity = (PriceAdjustmentInputActivity) this.target;
                MutableLiveData mutableLiveData7 = priceAdjustmentInputActivity.getViewModel().getDocumentDate();
                // The document date picker uses the same constructor arguments as the onRefresh
                // pickers.
                DatePickerBottomSheet datePickerBottomSheet9 = new DatePickerBottomSheet(null, null, false, 15);
                datePickerBottomSheet9.bindLiveData(mutableLiveData7);
                datePickerBottomSheet9.show(priceAdjustmentInputActivity.getSupportFragmentManager(), datePickerBottomSheet9.getTag());
                return;
            default:
                BrabeDexInputActivity brabeDexInputActivity = (BrabeDexInputActivity) this.target;
                // Request code 1 is what identifies the chosen opname order when
                // SelectJalbeVioActivity returns.
                brabeDexInputActivity.launchForResult(new Intent(brabeDexInputActivity, (Class<?>) SelectJalbeVioActivity.class), 1);
                return;
        }
    }
    /**
     * Opens the picker for each form's second field, using the same kind-to-screen mapping as
     * onOpen. Kinds 0 and 7 get a warehouse sheet, and kinds 1 to 5 get a cash GL account sheet
     * built from getGlAccountActive(). The default gets the date picker of BrabeDexInputActivity.
     * Kind 8 opens nothing directly and only posts an event to its view model.
     */
    @Override
    public final void onClose() {
        switch (this.kind) {
            case 0:
                PurchaseInputActivity purchaseInputActivity = (PurchaseInputActivity) this.target;
                int i = PurchaseInputActivity.RESULT_NONE;
                MutableLiveData mutableLiveData = purchaseInputActivity.getViewModel().warehouse;
                // Uses getProductWarehouseListWithoutAll(), the same source as the sales return
                // warehouse sheet in kind 7.
                List<ProductWarehouseListModel> productWarehouseListWithoutAll = StaticData.INSTANCE.getProductWarehouseListWithoutAll();
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setTextFromResource(R.string.select_a_warehouse, null);
                oneLineBottomSheet.observeWithHandlers(mutableLiveData, productWarehouseListWithoutAll, new ErrorConsumer(21), new PurchaseInputChooser(purchaseInputActivity, 2));
                oneLineBottomSheet.show(purchaseInputActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return;
            case 1:
                PurchaseCreateAndSaveActivity purchaseCreateAndSaveActivity = (PurchaseCreateAndSaveActivity) this.target;
                MutableLiveData mutableLiveData2 = purchaseCreateAndSaveActivity.getViewModel().glAccount;
                List<GlAccountCashList> glAccountActive = StaticData.INSTANCE.getGlAccountActive();
                OneLineBottomSheet oneLineBottomSheet2 = new OneLineBottomSheet();
                // The GL account sheets for kinds 1, 2 and 5 use the label_paid_amouunt title,
                // while kinds 3 and 4 use label_glaccount.
                oneLineBottomSheet2.setTextFromResource(R.string.label_paid_amouunt, purchaseCreateAndSaveActivity);
                oneLineBottomSheet2.observeListWithClick(mutableLiveData2, glAccountActive, new KoinModuleLambda(24));
                oneLineBottomSheet2.show(purchaseCreateAndSaveActivity.getSupportFragmentManager(), oneLineBottomSheet2.getTag());
                return;
            case 2:
                PurchasePaymentInputActivity purchasePaymentInputActivity = (PurchasePaymentInputActivity) this.target;
                MutableLiveData mutableLiveData3 = purchasePaymentInputActivity.getViewModel().glAccount;
                List<GlAccountCashList> glAccountActive2 = StaticData.INSTANCE.getGlAccountActive();
                OneLineBottomSheet oneLineBottomSheet3 = new OneLineBottomSheet();
                oneLineBottomSheet3.setTextFromResource(R.string.label_paid_amouunt, null);
                oneLineBottomSheet3.observeListWithClick(mutableLiveData3, glAccountActive2, new ModelMapper(0));
                oneLineBottomSheet3.show(purchasePaymentInputActivity.getSupportFragmentManager(), oneLineBottomSheet3.getTag());
                return;
            case 3:
                AlraRioPurchaseActivity alraRioPurchaseActivity = (AlraRioPurchaseActivity) this.target;
                List<GlAccountCashList> glAccountActive3 = StaticData.INSTANCE.getGlAccountActive();
                OneLineBottomSheet oneLineBottomSheet4 = new OneLineBottomSheet();
                oneLineBottomSheet4.setTextFromResource(R.string.label_glaccount, alraRioPurchaseActivity);
                oneLineBottomSheet4.observeListWithClick(alraRioPurchaseActivity.getViewModel().glAccount, glAccountActive3, new ModelMapper(16));
                oneLineBottomSheet4.show(alraRioPurchaseActivity.getSupportFragmentManager(), oneLineBottomSheet4.getTag());
                return;
            case 4:
                PurchaseSyreRiaActivity purchaseSyreRiaActivity = (PurchaseSyreRiaActivity) this.target;
                List<GlAccountCashList> glAccountActive4 = StaticData.INSTANCE.getGlAccountActive();
                OneLineBottomSheet oneLineBottomSheet5 = new OneLineBottomSheet();
                oneLineBottomSheet5.setTextFromResource(R.string.label_glaccount, purchaseSyreRiaActivity);
                // Kind 4 binds selectedGlAccount, whereas the other GL account sheets bind a field
                // named glAccount.
                oneLineBottomSheet5.observeListWithClick(purchaseSyreRiaActivity.getViewModel().selectedGlAccount, glAccountActive4, new ModelMapper(25));
                oneLineBottomSheet5.show(purchaseSyreRiaActivity.getSupportFragmentManager(), oneLineBottomSheet5.getTag());
                return;
            case 5:
                PurchaseOutstandingPaymentActivity purchaseOutstandingPaymentActivity = (PurchaseOutstandingPaymentActivity) this.target;
                MutableLiveData mutableLiveData4 = purchaseOutstandingPaymentActivity.getViewModel().glAccount;
                List<GlAccountCashList> glAccountActive5 = StaticData.INSTANCE.getGlAccountActive();
                OneLineBottomSheet oneLineBottomSheet6 = new OneLineBottomSheet();
                oneLineBottomSheet6.setTextFromResource(R.string.label_paid_amouunt, purchaseOutstandingPaymentActivity);
                oneLineBottomSheet6.observeListWithClick(mutableLiveData4, glAccountActive5, new PurchaseMappingFunction(4));
                oneLineBottomSheet6.show(purchaseOutstandingPaymentActivity.getSupportFragmentManager(), oneLineBottomSheet6.getTag());
                return;
            case 7:
                SalesReturnInputActivity salesReturnInputActivity = (SalesReturnInputActivity) this.target;
                int i6 = SalesReturnInputActivity.DEFAULT_VALUE;
                MutableLiveData mutableLiveData6 = salesReturnInputActivity.getViewModel().warehouse;
                List<ProductWarehouseListModel> productWarehouseListWithoutAll2 = StaticData.INSTANCE.getProductWarehouseListWithoutAll();
                OneLineBottomSheet oneLineBottomSheet8 = new OneLineBottomSheet();
                oneLineBottomSheet8.setTextFromResource(2132020931, salesReturnInputActivity);
                // The warehouse sheet pairs ItemFormatter(1) with a ModelFilter on the same
                // warehouse LiveData. Kind 7 in onOpen does the same for the branch, with
                // ItemFormatter(2) and ModelFilter mode 22.
                oneLineBottomSheet8.observeWithHandlers(mutableLiveData6, productWarehouseListWithoutAll2, new ItemFormatter(1), new ModelFilter(mutableLiveData6, 24));
                oneLineBottomSheet8.show(salesReturnInputActivity.getSupportFragmentManager(), oneLineBottomSheet8.getTag());
                return;
            case 8:
                PriceAdjustmentInputActivity priceAdjustmentInputActivity = (PriceAdjustmentInputActivity) this.target;
                TordaNiaViewModel viewModel = priceAdjustmentInputActivity.getViewModel();
                // Kind 8 shows no sheet here. It wraps the view model's branchOptions in a new
                // Event and sets that on branchSelectionSource, so any reaction comes from
                // observers of that LiveData.
                viewModel.branchSelectionSource.setValue(new Event(viewModel.branchOptions));
                return;
            default:
                DatePickerBottomSheet datePickerBottomSheet10 = new DatePickerBottomSheet(null, null, false, 15);
                BrabeDexInputActivity brabeDexInputActivity = (BrabeDexInputActivity) this.target;
                // The default serves BrabeDexInputActivity, matching the default of onOpen. That
                // screen therefore gets its order picker from onOpen and its date picker from
                // here.
                datePickerBottomSheet10.bindLiveData(brabeDexInputActivity.getViewModel().getDateData());
                datePickerBottomSheet10.show(brabeDexInputActivity.getSupportFragmentManager(), datePickerBottomSheet10.getTag());
                return;
        }
    }
    /**
     * Opens the search screen that belongs to the current list and copies the list's active
     * filters into the intent extras. Kinds 0, 1, 9, 13 and 14 return without doing anything.
     * Request codes differ by screen: 200 for purchase invoices, 9891 for owing, 10 for quotations
     * and sales returns, and 3 for requisitions and the default.
     */
    @Override
    public final void openSearchScreen() {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            case 3:
                PurchaseActivity purchaseActivity = (PurchaseActivity) this.target;
                Intent intent2 = new Intent(purchaseActivity, (Class<?>) PurchaseInvoiceSearchActivity.class);
                intent2.putExtra("EXTRA_BRANCH_SELECTED", purchaseActivity.getViewModel().getSelectedBranch());
                purchaseActivity.launchForResult(intent2, 200);
                return;
            case 4:
                PurchaseByDateActivity purchaseByDateActivity = (PurchaseByDateActivity) this.target;
                Intent intent3 = new Intent(purchaseByDateActivity, (Class<?>) PurchaseInvoiceSearchActivity.class);
                // The raw LiveData getValue() returns Object, and putExtra has no overload for
                // Object. The cast to Serializable is what makes the call resolve, and a value
                // that is not Serializable throws ClassCastException here. A null value passes the
                // cast and is put as a null extra.
                intent3.putExtra("EXTRA_BRANCH_SELECTED", (Serializable) purchaseByDateActivity.getViewModel().selectedBranch.getValue());
                intent3.putExtra("EXTRA_PURCHASE_TRANSDATE", (String) purchaseByDateActivity.getViewModel().invoiceNumber.getValue());
                purchaseByDateActivity.launchForResult(intent3, 200);
                return;
            case 5:
                PurchaseInvoiceAllActivity purchaseInvoiceAllActivity = (PurchaseInvoiceAllActivity) this.target;
                int i4 = PurchaseInvoiceAllActivity.DEFAULT_CODE;
                Intent intent4 = new Intent(purchaseInvoiceAllActivity, (Class<?>) PurchaseInvoiceSearchActivity.class);
                intent4.putExtra("EXTRA_BRANCH_SELECTED", (Serializable) purchaseInvoiceAllActivity.getViewModel().selectedBranch.getValue());
                purchaseInvoiceAllActivity.launchForResult(intent4, 200);
                return;
            case 6:
                PurchaseOwingActivity purchaseOwingActivity = (PurchaseOwingActivity) this.target;
                int i5 = PurchaseOwingActivity.DEFAULT_CODE;
                Intent intent5 = new Intent(purchaseOwingActivity, (Class<?>) SearchPurchaseOwingActivity.class);
                intent5.putExtra("EXTRA_BRANCH_SELECTED", (Serializable) purchaseOwingActivity.getViewModel().selectedBranch.getValue());
                intent5.putExtra("EXTRA_SEVEN_OVERDUE_OWING", purchaseOwingActivity.getViewModel().overdueOnlyFilter);
                intent5.putExtra("EXTRA_OVERDUE_OWING", purchaseOwingActivity.getViewModel().dueOnlyFilter);
                // The owing search uses request code 9891 rather than 200, so in this method the
                // owing list and the invoice lists never share a request code.
                purchaseOwingActivity.launchForResult(intent5, 9891);
                return;
            case 7:
                QuotationListActivity quotationListActivity = (QuotationListActivity) this.target;
                Intent intent6 = new Intent(quotationListActivity, (Class<?>) QuotationSearchActivity.class);
                int i6 = QuotationSearchActivity.NO_RESULT_CODE;
                boolean z = QuotationListActivity.shouldRefresh;
                BranchSelectionModel branchSelectionModel4 = (BranchSelectionModel) quotationListActivity.getViewModel().selectedBranch.getValue();
                Long id;
                long branchId;
                // Falls back to 0 when no branch (or branch id) is selected.
                if (branchSelectionModel4 != null && (id = branchSelectionModel4.getId()) != null) {
                    branchId = id;
                } else {
                    branchId = 0L;
                }
                // branchId is a primitive long, so putExtra stores a long. For example, a selected
                // branch with id 42 sends 42L, and no selection sends 0L. Kind 12 instead puts a
                // Long that may be null under the same key.
                intent6.putExtra("EXTRA_DATA_BRANCH_ID", branchId);
                quotationListActivity.launchForResult(intent6, 10);
                return;
            case 8:
                QuotationAllActivity quotationAllActivity = (QuotationAllActivity) this.target;
                Intent intent7 = new Intent(quotationAllActivity, (Class<?>) QuotationSearchActivity.class);
                // The quotation-all search receives branch id, page category and transaction date
                // straight from getters on the activity, not from view model LiveData.
                intent7.putExtra("EXTRA_DATA_BRANCH_ID", quotationAllActivity.getBranchId());
                intent7.putExtra("EXTRA_DATA_PAGE_CATEGORY", quotationAllActivity.getPageCategory());
                intent7.putExtra("EXTRA_DATA_INVOICE_DATE", quotationAllActivity.getTransDate());
                // Intrinsics.areEqual is null-safe and compares with equals. The flag is therefore
                // true only when getPageCategory() equals the BYDATE singleton, and false when the
                // category is null or any other value.
                intent7.putExtra("EXTRA_DATA_IS_INOVICE_BY_DATE", Intrinsics.areEqual(quotationAllActivity.getPageCategory(), QuotationPageCategory.BYDATE.INSTANCE));
                quotationAllActivity.launchForResult(intent7, 10);
                return;
            case 9:
                return;
            case 10:
                RequisitionHomeListActivity requisitionHomeListActivity = (RequisitionHomeListActivity) this.target;
                Intent intent8 = new Intent(requisitionHomeListActivity, (Class<?>) SearchRequisitionActivity.class);
                intent8.putExtra("EXTRA_LAST_BRANCH_SELECTED", (BranchSelectionModel) requisitionHomeListActivity.getViewModel().selectedBranch.getValue());
                // Both requisition lists use request code 3, the same code as the default branch.
                requisitionHomeListActivity.launchForResult(intent8, 3);
                return;
            case 11:
                RequisitionListActivity requisitionListActivity = (RequisitionListActivity) this.target;
                Intent intent9 = new Intent(requisitionListActivity, (Class<?>) SearchRequisitionActivity.class);
                int i8 = RequisitionListActivity.DEFAULT_RESULT_CODE;
                intent9.putExtra("EXTRA_LAST_BRANCH_SELECTED", (BranchSelectionModel) requisitionListActivity.getViewModel().branch.getValue());
                ParcelableFlag pageType = (ParcelableFlag) requisitionListActivity.getViewModel().statusList.getValue();
                // A null status value falls back to ParcelableFlagOne.INSTANCE, so
                // EXTRA_DATA_PAGE_CATEGORY is never null in this branch.
                if (pageType == null) {
                    pageType = ParcelableFlagOne.INSTANCE;
                }
                intent9.putExtra("EXTRA_DATA_PAGE_CATEGORY", pageType);
                intent9.putExtra("EXTRA_DATA_TRANS_DATE", requisitionListActivity.getViewModel().transactionDateFrom.getValue());
                requisitionListActivity.launchForResult(intent9, 3);
                return;
            case 12:
                SalesReturnHomeActivity salesReturnHomeActivity = (SalesReturnHomeActivity) this.target;
                Intent intent10 = new Intent(salesReturnHomeActivity, (Class<?>) SalesReturnSearchActivity.class);
                BranchSelectionModel branchSelectionModel2 = (BranchSelectionModel) salesReturnHomeActivity.getViewModel().selectedBranch.getValue();
                // getId() returns a boxed Long, so the conditional expression is a Long and Java
                // picks putExtra(String, Serializable). A missing branch therefore puts a null
                // extra, unlike kind 7, which sends 0.
                intent10.putExtra("EXTRA_DATA_BRANCH_ID", branchSelectionModel2 != null ? branchSelectionModel2.getId() : null);
                salesReturnHomeActivity.launchForResult(intent10, 10);
                return;
            case 13:
            case 14:
                return;
            default:
                JalbeVioActivity jalbeVioActivity = (JalbeVioActivity) this.target;
                Intent intent11 = new Intent(jalbeVioActivity, (Class<?>) SearchGarreDexOrderActivity.class);
                BranchSelectionModel branchSelectionModel3 = jalbeVioActivity.getViewModel().branchSelected.getValue();
                // The default puts the branch id under INTENT_KEY instead of EXTRA_DATA_BRANCH_ID,
                // with the same rule as kind 12: null when no branch is selected.
                intent11.putExtra("INTENT_KEY", branchSelectionModel3 != null ? branchSelectionModel3.getId() : null);
                jalbeVioActivity.launchForResult(intent11, 3);
                return;
        }
    }
    /** As AppBarBasic's back listener: the screen closes (finishScreen). */
    @Override
    public final Unit invoke() {
        finishScreen();
        return Unit.INSTANCE;
    }

    /**
     * Closes a list screen, both when called directly and through the no-argument invoke. When
     * their change flag is set, kinds 4, 5 and 6 set result code 11 first. Kind 11 sets RESULT_OK
     * when hasResult is true. The other kinds finish without setting a result.
     */
    @Override
    public final void finishScreen() {
        BaseActivity baseActivity = this.target;
        switch (this.kind) {
            case 0:
                ((HistoryPerBranchActivity) baseActivity).finish();
                return;
            case 1:
                ((HppHomeActivity) baseActivity).finish();
                return;
            case 2:
                ((BribeTiaActivity) baseActivity).finish();
                return;
            case 3:
                ((PurchaseActivity) baseActivity).finish();
                return;
            case 4:
                PurchaseByDateActivity purchaseByDateActivity = (PurchaseByDateActivity) baseActivity;
                // setResult has to run before finish, because the result is handed to the caller
                // as the activity finishes. Without the flag nothing is set, and the caller gets
                // RESULT_CANCELED unless a result was set earlier.
                if (purchaseByDateActivity.getResultChanged()) {
                    purchaseByDateActivity.setResult(11);
                    purchaseByDateActivity.finish();
                    return;
                }
                purchaseByDateActivity.finish();
                return;
            case 5:
                PurchaseInvoiceAllActivity purchaseInvoiceAllActivity = (PurchaseInvoiceAllActivity) baseActivity;
                // Kinds 5 and 6 read a public dataChanged field, while kind 4 calls
                // getResultChanged(). All three map a true flag to code 11.
                if (purchaseInvoiceAllActivity.dataChanged) {
                    purchaseInvoiceAllActivity.setResult(11);
                    purchaseInvoiceAllActivity.finish();
                    return;
                }
                purchaseInvoiceAllActivity.finish();
                return;
            case 6:
                PurchaseOwingActivity purchaseOwingActivity = (PurchaseOwingActivity) baseActivity;
                if (purchaseOwingActivity.dataChanged) {
                    purchaseOwingActivity.setResult(11);
                    purchaseOwingActivity.finish();
                    return;
                }
                purchaseOwingActivity.finish();
                return;
            case 7:
                ((QuotationListActivity) baseActivity).finish();
                return;
            case 8:
                ((QuotationAllActivity) baseActivity).finish();
                return;
            case 9:
                ((BalanceSheetActivity) baseActivity).finish();
                return;
            case 10:
                ((RequisitionHomeListActivity) baseActivity).finish();
                return;
            case 11:
                RequisitionListActivity requisitionListActivity = (RequisitionListActivity) baseActivity;
                int i = RequisitionListActivity.DEFAULT_RESULT_CODE;
                // -1 is Activity.RESULT_OK. finish runs in both cases, after the optional
                // setResult.
                if (requisitionListActivity.hasResult) {
                    requisitionListActivity.setResult(-1);
                }
                requisitionListActivity.finish();
                return;
            case 12:
                ((SalesReturnHomeActivity) baseActivity).finish();
                return;
            case 14:
                ((RalraRenListActivity) baseActivity).finish();
                return;
            default:
                ((JalbeVioActivity) baseActivity).finish();
                return;
        }
    }
    /**
     * Most kinds open a branch sheet over the full branch list, suspended branches included. Kind
     * 1 posts the widget list, and kind 9 opens a date picker.
     */
    @Override
    public final void showBranchPicker() {
        BaseActivity baseActivity = this.target;
        switch (this.kind) {
            case 0:
                HistoryPerBranchActivity historyPerBranchActivity = (HistoryPerBranchActivity) baseActivity;
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setTextFromResource(R.string.select_a_branch, historyPerBranchActivity);
                // Kind 0 is the only kind in this method that passes a handler (ActionDispatcher
                // mode 0) as the second argument of observeWithHandlers. The other
                // observeWithHandlers calls here pass their handler first and null second.
                oneLineBottomSheet.observeWithHandlers(historyPerBranchActivity.getViewModel().branchSelected, StaticData.INSTANCE.getBranchSelectionList(), new ErrorConsumer(4), new ActionDispatcher(historyPerBranchActivity, 0));
                oneLineBottomSheet.show(historyPerBranchActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return;
            case 1:
                HppHomeActivity hppHomeActivity = (HppHomeActivity) baseActivity;
                int i = HppHomeActivity.DEFAULT_CODE;
                CogsMonitoringViewModel viewModel = hppHomeActivity.getViewModel();
                HppHomeDomain hppHomeDomain = hppHomeActivity.getListDomain();
                List widgetList = hppHomeDomain != null ? hppHomeDomain.widgetList : null;
                // A missing domain or a null widget list becomes EmptyList, so the Event always
                // carries a list. For example, with no domain loaded, an Event wrapping an empty
                // list is posted to mutableLoading.
                if (widgetList == null) {
                    widgetList = EmptyList.INSTANCE;
                }
                viewModel.mutableLoading.setValue(new Event(widgetList));
                return;
            case 2:
                BribeTiaActivity bribeTiaActivity = (BribeTiaActivity) baseActivity;
                int i2 = BribeTiaActivity.REQUEST_NONE;
                OneLineBottomSheet oneLineBottomSheet2 = new OneLineBottomSheet();
                oneLineBottomSheet2.setTextFromResource(R.string.select_a_branch, bribeTiaActivity);
                oneLineBottomSheet2.observeWithHandlers(bribeTiaActivity.getViewModel().branchSelected, StaticData.INSTANCE.getBranchSelectionList(), new ActionDispatcher(bribeTiaActivity, 2), null);
                oneLineBottomSheet2.show(bribeTiaActivity.getSupportFragmentManager(), oneLineBottomSheet2.getTag());
                return;
            case 3:
                PurchaseActivity purchaseActivity = (PurchaseActivity) baseActivity;
                // PurchaseActivity keeps its branch in selectedBranchData, while the by-date,
                // all-invoice and owing lists use selectedBranch.
                MutableLiveData mutableLiveData = purchaseActivity.getViewModel().selectedBranchData;
                List<BranchSelectionModel> branchSelectionList = StaticData.INSTANCE.getBranchSelectionList();
                OneLineBottomSheet oneLineBottomSheet3 = new OneLineBottomSheet();
                oneLineBottomSheet3.setTextFromResource(R.string.select_a_branch, null);
                // Kind 3 passes a PurchaseEventHandler bound to the activity (mode 4). Kinds 4 to
                // 6 pass ModelMapper instances that are built from an int alone, without the
                // activity.
                oneLineBottomSheet3.observeListWithClick(mutableLiveData, branchSelectionList, new PurchaseEventHandler(purchaseActivity, 4));
                oneLineBottomSheet3.show(purchaseActivity.getSupportFragmentManager(), oneLineBottomSheet3.getTag());
                return;
            case 4:
                PurchaseByDateActivity purchaseByDateActivity = (PurchaseByDateActivity) baseActivity;
                MutableLiveData mutableLiveData2 = purchaseByDateActivity.getViewModel().selectedBranch;
                List<BranchSelectionModel> branchSelectionList2 = StaticData.INSTANCE.getBranchSelectionList();
                OneLineBottomSheet oneLineBottomSheet4 = new OneLineBottomSheet();
                oneLineBottomSheet4.setTextFromResource(R.string.select_a_branch, null);
                oneLineBottomSheet4.observeListWithClick(mutableLiveData2, branchSelectionList2, new ModelMapper(8));
                oneLineBottomSheet4.show(purchaseByDateActivity.getSupportFragmentManager(), oneLineBottomSheet4.getTag());
                return;
            case 5:
                PurchaseInvoiceAllActivity purchaseInvoiceAllActivity = (PurchaseInvoiceAllActivity) baseActivity;
                int i5 = PurchaseInvoiceAllActivity.DEFAULT_CODE;
                MutableLiveData mutableLiveData3 = purchaseInvoiceAllActivity.getViewModel().selectedBranch;
                List<BranchSelectionModel> branchSelectionList3 = StaticData.INSTANCE.getBranchSelectionList();
                OneLineBottomSheet oneLineBottomSheet5 = new OneLineBottomSheet();
                oneLineBottomSheet5.setTextFromResource(R.string.select_a_branch, null);
                oneLineBottomSheet5.observeListWithClick(mutableLiveData3, branchSelectionList3, new ModelMapper(10));
                oneLineBottomSheet5.show(purchaseInvoiceAllActivity.getSupportFragmentManager(), oneLineBottomSheet5.getTag());
                return;
            case 6:
                PurchaseOwingActivity purchaseOwingActivity = (PurchaseOwingActivity) baseActivity;
                int i6 = PurchaseOwingActivity.DEFAULT_CODE;
                MutableLiveData mutableLiveData4 = purchaseOwingActivity.getViewModel().selectedBranch;
                List<BranchSelectionModel> branchSelectionList4 = StaticData.INSTANCE.getBranchSelectionList();
                OneLineBottomSheet oneLineBottomSheet6 = new OneLineBottomSheet();
                oneLineBottomSheet6.setTextFromResource(R.string.select_a_branch, null);
                oneLineBottomSheet6.observeListWithClick(mutableLiveData4, branchSelectionList4, new ModelMapper(12));
                oneLineBottomSheet6.show(purchaseOwingActivity.getSupportFragmentManager(), oneLineBottomSheet6.getTag());
                return;
            case 7:
                QuotationListActivity quotationListActivity = (QuotationListActivity) baseActivity;
                boolean z = QuotationListActivity.shouldRefresh;
                OneLineBottomSheet oneLineBottomSheet7 = new OneLineBottomSheet();
                oneLineBottomSheet7.setTextFromResource(R.string.select_a_branch, null);
                oneLineBottomSheet7.observeWithHandlers(quotationListActivity.getViewModel().selectedBranch, StaticData.INSTANCE.getBranchSelectionList(), new ActionDispatcher(quotationListActivity, 3), null);
                oneLineBottomSheet7.show(quotationListActivity.getSupportFragmentManager(), oneLineBottomSheet7.getTag());
                return;
            case 8:
                QuotationAllActivity quotationAllActivity = (QuotationAllActivity) baseActivity;
                int i7 = QuotationAllActivity.defaultCode;
                OneLineBottomSheet oneLineBottomSheet8 = new OneLineBottomSheet();
                oneLineBottomSheet8.setTextFromResource(R.string.select_a_branch, null);
                // Kind 8 observes reloadTrigger rather than a branch field. Its single handler is
                // an ErrorConsumer, not an ActionDispatcher bound to the activity.
                oneLineBottomSheet8.observeWithHandlers(quotationAllActivity.getViewModel().reloadTrigger, StaticData.INSTANCE.getBranchSelectionList(), new ErrorConsumer(28), null);
                oneLineBottomSheet8.show(quotationAllActivity.getSupportFragmentManager(), oneLineBottomSheet8.getTag());
                return;
            case 9:
                BalanceSheetActivity balanceSheetActivity = (BalanceSheetActivity) baseActivity;
                // The balance sheet is the only kind here that opens a date picker. It is also the
                // only picker in this class given a title string, and its last constructor
                // argument differs from the other pickers.
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(null, balanceSheetActivity.getString(R.string.trans_date), false, 9);
                datePickerBottomSheet.bindLiveData(balanceSheetActivity.getViewModel().selectedDate);
                datePickerBottomSheet.show(balanceSheetActivity.getSupportFragmentManager(), datePickerBottomSheet.getTag());
                return;
            case 10:
                RequisitionHomeListActivity requisitionHomeListActivity = (RequisitionHomeListActivity) baseActivity;
                ViewDataBinding viewDataBinding = requisitionHomeListActivity.binding;
                View view = viewDataBinding.getRoot();
                // Kinds 10, 11, 14 and the default hide the soft keyboard from the binding's root
                // view before showing the sheet; the other branches do not.
                ViewExtensionKt.hideKeyboard(view);
                OneLineBottomSheet oneLineBottomSheet9 = new OneLineBottomSheet();
                oneLineBottomSheet9.setTextFromResource(R.string.select_a_branch, requisitionHomeListActivity);
                oneLineBottomSheet9.observeWithHandlers(requisitionHomeListActivity.getViewModel().selectedBranch, StaticData.INSTANCE.getBranchSelectionList(), new ActionDispatcher(requisitionHomeListActivity, 4), null);
                oneLineBottomSheet9.show(requisitionHomeListActivity.getSupportFragmentManager(), oneLineBottomSheet9.getTag());
                return;
            case 11:
                RequisitionListActivity requisitionListActivity = (RequisitionListActivity) baseActivity;
                ViewDataBinding viewDataBinding2 = requisitionListActivity.binding;
                View view2 = viewDataBinding2.getRoot();
                ViewExtensionKt.hideKeyboard(view2);
                OneLineBottomSheet oneLineBottomSheet10 = new OneLineBottomSheet();
                oneLineBottomSheet10.setTextFromResource(R.string.select_a_branch, requisitionListActivity);
                oneLineBottomSheet10.observeWithHandlers(requisitionListActivity.getViewModel().branch, StaticData.INSTANCE.getBranchSelectionList(), new ActionDispatcher(requisitionListActivity, 5), null);
                oneLineBottomSheet10.show(requisitionListActivity.getSupportFragmentManager(), oneLineBottomSheet10.getTag());
                return;
            case 12:
                SalesReturnHomeActivity salesReturnHomeActivity = (SalesReturnHomeActivity) baseActivity;
                OneLineBottomSheet oneLineBottomSheet11 = new OneLineBottomSheet();
                oneLineBottomSheet11.setTextFromResource(R.string.select_a_branch, null);
                oneLineBottomSheet11.observeWithHandlers(salesReturnHomeActivity.getViewModel().selectedBranch, StaticData.INSTANCE.getBranchSelectionList(), new ActionDispatcher(salesReturnHomeActivity, 7), null);
                oneLineBottomSheet11.show(salesReturnHomeActivity.getSupportFragmentManager(), oneLineBottomSheet11.getTag());
                return;
            case 14:
                RalraRenListActivity ralraRenListActivity = (RalraRenListActivity) baseActivity;
                ViewDataBinding viewDataBinding3 = ralraRenListActivity.binding;
                View view3 = viewDataBinding3.getRoot();
                ViewExtensionKt.hideKeyboard(view3);
                OneLineBottomSheet oneLineBottomSheet12 = new OneLineBottomSheet();
                oneLineBottomSheet12.setTextFromResource(R.string.select_a_branch, ralraRenListActivity);
                oneLineBottomSheet12.observeWithHandlers(ralraRenListActivity.getViewModel().branchSelected, StaticData.INSTANCE.getBranchSelectionList(), new ActionDispatcher(ralraRenListActivity, 8), null);
                oneLineBottomSheet12.show(ralraRenListActivity.getSupportFragmentManager(), oneLineBottomSheet12.getTag());
                return;
            default:
                JalbeVioActivity jalbeVioActivity = (JalbeVioActivity) baseActivity;
                ViewDataBinding viewDataBinding4 = jalbeVioActivity.binding;
                View view4 = viewDataBinding4.getRoot();
                ViewExtensionKt.hideKeyboard(view4);
                OneLineBottomSheet oneLineBottomSheet13 = new OneLineBottomSheet();
                oneLineBottomSheet13.setTextFromResource(R.string.select_a_branch, jalbeVioActivity);
                oneLineBottomSheet13.observeWithHandlers(jalbeVioActivity.getViewModel().branchSelected, StaticData.INSTANCE.getBranchSelectionList(), new ActionDispatcher(jalbeVioActivity, 9), null);
                oneLineBottomSheet13.show(jalbeVioActivity.getSupportFragmentManager(), oneLineBottomSheet13.getTag());
                return;
        }
    }
    /** A DismissCallback's call is the screen's back or close action. */
    @Override
    public final void onDismiss() {
        runScreenAction();
    }

    /**
     * Handles back or close for form, picker and scanner screens. Depending on kind, it shows the
     * screen's own confirm or exit dialog, posts an event, hands state to the view model, saves
     * the scan mode, or finishes with or without a result code. onDismiss calls it. Any kind
     * outside 0 to 28 reaches PurchaseOrderInputActivity in the default branch.
     */
    public final void runScreenAction() {
        BaseActivity baseActivity = this.target;
        switch (this.kind) {
            case 0:
                InputCostActivity inputCostActivity = (InputCostActivity) baseActivity;
                int i = InputCostActivity.DEFAULT_MODE;
                // Kinds 0, 2 to 5, 7, 12, 18, 19, 21 and 22 call a dialog method on the screen and
                // do not call finish themselves.
                inputCostActivity.showConfirmDialog();
                return;
            case 1:
                InputCostDetailActivity inputCostDetailActivity = (InputCostDetailActivity) baseActivity;
                int i2 = InputCostDetailActivity.INITIAL_FLAG;
                InputCostDetailViewModel inputCostDetailViewModel = inputCostDetailActivity.getViewModel();
                Event event = new Event(Unit.INSTANCE);
                // Kind 1 does not close anything. It posts a new Event of Unit to showDeleteButton
                // on the detail view model.
                inputCostDetailViewModel.showDeleteButton.setValue(event);
                return;
            case 2:
                BranchInputActivity branchInputActivity = (BranchInputActivity) baseActivity;
                int i3 = BranchInputActivity.ZERO_VALUE;
                branchInputActivity.showExitDialog();
                return;
            case 3:
                ((TopUpCashBankActivity) baseActivity).showExitDialog();
                return;
            case 4:
                ((TransferActivity) baseActivity).showExitDialog();
                return;
            case 5:
                WithdrawalActivity withdrawalActivity = (WithdrawalActivity) baseActivity;
                int i4 = WithdrawalActivity.ZERO_CODE;
                withdrawalActivity.showExitConfirmation();
                return;
            case 6:
                ((CheckInHomeActivity) baseActivity).finish();
                return;
            case 7:
                ((CheckInInputActivity) baseActivity).showConfirmDialog();
                return;
            case 8:
                ((CheckInPhotoActivity) baseActivity).finish();
                return;
            case 9:
                ((DeliveryOrderInputActivity) baseActivity).handleBackPressed();
                return;
            case 10:
                SelectSalesOrderActivity selectSalesOrderActivity = (SelectSalesOrderActivity) baseActivity;
                if (selectSalesOrderActivity.getInitialized()) {
                    // Result 240 is set only when getInitialized() is true. Otherwise the screen
                    // finishes with no result set here.
                    selectSalesOrderActivity.setResult(240);
                    selectSalesOrderActivity.finish();
                    return;
                }
                selectSalesOrderActivity.finish();
                return;
            case 11:
                ((HppDetailActivity) baseActivity).finish();
                return;
            case 12:
                ItemReceiveInputActivity itemReceiveInputActivity = (ItemReceiveInputActivity) baseActivity;
                int i5 = ItemReceiveInputActivity.DEFAULT_VALUE;
                itemReceiveInputActivity.showExitConfirmDialog();
                return;
            case 13:
                SelectOrderActivity selectOrderActivity = (SelectOrderActivity) baseActivity;
                int i6 = SelectOrderActivity.DEFAULT_RESULT_CODE;
                if (selectOrderActivity.getHasPendingResult()) {
                    // Follows the same pattern as kind 10, with result 142 and
                    // getHasPendingResult() as the condition.
                    selectOrderActivity.setResult(142);
                    selectOrderActivity.finish();
                    return;
                }
                selectOrderActivity.finish();
                return;
            case 14:
                MultipleScannerActivity multipleScannerActivity = (MultipleScannerActivity) baseActivity;
                int i7 = MultipleScannerActivity.initialValue;
                // Kind 14 does not finish. It asks the view model to select the latest scanned
                // entry for the activity's current unitIndex.
                multipleScannerActivity.getViewModel().selectLatestScanned(multipleScannerActivity.unitIndex);
                return;
            case 15:
                MultipleScannerItemActivity multipleScannerItemActivity = (MultipleScannerItemActivity) baseActivity;
                int i8 = MultipleScannerItemActivity.INITIAL_STATE3;
                // Kind 15 also stays open and passes getPrevStatus() to the view model's
                // handleBack.
                multipleScannerItemActivity.getViewModel().handleBack(multipleScannerItemActivity.getPrevStatus());
                return;
            case 16:
                ScannerActivity scannerActivity = (ScannerActivity) baseActivity;
                // The scan mode is saved under USER_LATEST_SCANNED before finish. Kind 17 writes
                // the same key from BarcodeScannerActivity's latestScanMode, so both scanners
                // overwrite one stored int.
                PreferenceUtil.INSTANCE.setPreferencesInt("USER_LATEST_SCANNED", scannerActivity.latestScanned);
                scannerActivity.finish();
                return;
            case 17:
                BarcodeScannerActivity barcodeScannerActivity = (BarcodeScannerActivity) baseActivity;
                int i10 = BarcodeScannerActivity.DEFAULT_INT;
                PreferenceUtil.INSTANCE.setPreferencesInt("USER_LATEST_SCANNED", barcodeScannerActivity.latestScanMode);
                barcodeScannerActivity.finish();
                return;
            case 18:
                ProductWarehouseInputActivity productWarehouseInputActivity = (ProductWarehouseInputActivity) baseActivity;
                productWarehouseInputActivity.showConfirmDialog();
                return;
            case 19:
                BribeTiaInputActivity bribeTiaInputActivity = (BribeTiaInputActivity) baseActivity;
                String string;
                int titleRes;
                // Message and title depend on whether an existing transfer is being edited.
                if (bribeTiaInputActivity.isEditMode()) {
                    string = bribeTiaInputActivity.getString(R.string.message_cancel_edit);
                    titleRes = 2132018134;
                } else {
                    string = bribeTiaInputActivity.getString(R.string.message_cancel_add);
                    titleRes = 2132019031;
                }
                // The title is resolved from the id chosen above. The message_cancel text is
                // passed to showConfirmDialog first and the title second.
                String string2 = bribeTiaInputActivity.getString(titleRes);
                bribeTiaInputActivity.showConfirmDialog(string, string2);
                return;
            case 20:
                ((SelectBranchActivity) baseActivity).finish();
                return;
            case 21:
                ProjectInputActivity projectInputActivity = (ProjectInputActivity) baseActivity;
                projectInputActivity.showExitDialog();
                return;
            case 22:
                PurchaseInputActivity purchaseInputActivity = (PurchaseInputActivity) baseActivity;
                purchaseInputActivity.showLeaveConfirmation();
                return;
            case 23:
                ((PurchaseCreateAndSaveActivity) baseActivity).finish();
                return;
            case 24:
                ((PurchasePaymentInputActivity) baseActivity).finish();
                return;
            case 25:
                ((AlraRioPurchaseActivity) baseActivity).finish();
                return;
            case 26:
                ((PickPurchaseAlraRioActivity) baseActivity).finish();
                return;
            case 27:
                ((PurchaseSyreRiaActivity) baseActivity).finish();
                return;
            case 28:
                ((PurchaseOutstandingPaymentActivity) baseActivity).finish();
                return;
            default:
                PurchaseOrderInputActivity purchaseOrderInputActivity = (PurchaseOrderInputActivity) baseActivity;
                purchaseOrderInputActivity.confirmLeave(purchaseOrderInputActivity);
                return;
        }
    }
    /**
     * Deletes the last-search entry at position i from both the LiveData list and the stored list
     * under the screen's preference key, so the two stay aligned by index. Kind 0 is the invoice
     * search; every other kind is treated as the owing search. For example, entries [a, b, c] with
     * i = 1 become [a, c], and removeStringListData is told to drop index 1.
     */
    @Override
    public final void onCloseButtonClick(int i) {
        // EmptyList is used when the LiveData has no value, so the copy below never starts from
        // null.
        List emptyList = EmptyList.INSTANCE;
        BaseActivity baseActivity = this.target;
        switch (this.kind) {
            case 0:
                PurchaseInvoiceSearchActivity purchaseInvoiceSearchActivity = (PurchaseInvoiceSearchActivity) baseActivity;
                PurchaseSearchViewModel purchaseSearchViewModel = purchaseInvoiceSearchActivity.getViewModel();
                MutableLiveData lastSearchList = purchaseSearchViewModel.lastSearches;
                List value = (List) lastSearchList.getValue();
                // toMutableList copies the list, so setValue receives a new object and the
                // previous value is not edited in place. Because i is a primitive int,
                // list.remove(i) removes by position. i must be below the list size or remove
                // throws IndexOutOfBoundsException, which also happens for any i when the value is
                // null.
                List list = CollectionsKt.toMutableList((Collection) (value != null ? value : emptyList));
                list.remove(i);
                lastSearchList.setValue(list);
                // The stored list is trimmed at the same index after the LiveData update, under
                // the key from getSearchPrefKey().
                purchaseSearchViewModel.searchUtil.removeStringListData(i, purchaseSearchViewModel.getSearchPrefKey());
                // hasSelection (the last searches are shown) turns false once the last entry is
                // removed.
                purchaseSearchViewModel.hasSelection.setValue(!list.isEmpty());
                return;
            default:
                SearchPurchaseOwingActivity searchPurchaseOwingActivity = (SearchPurchaseOwingActivity) baseActivity;
                int i3 = SearchPurchaseOwingActivity.INITIAL_FLAG;
                PurchaseOwingSearchViewModel purchaseOwingSearchViewModel = searchPurchaseOwingActivity.getViewModel();
                MutableLiveData lastSearchList2 = purchaseOwingSearchViewModel.lastSearchResults;
                List value2 = (List) lastSearchList2.getValue();
                List list2 = CollectionsKt.toMutableList((Collection) (value2 != null ? value2 : emptyList));
                list2.remove(i);
                lastSearchList2.setValue(list2);
                String lastSearchKey = purchaseOwingSearchViewModel.getLastSearchKey();
                purchaseOwingSearchViewModel.searchUtil.removeStringListData(i, lastSearchKey);
                return;
        }
    }
    /**
     * Handles a tap on a row with its position. Kind 0 opens product editing for a purchase line,
     * kind 1 turns a picked packet into an activation code, and any other kind removes the voucher
     * at that position. obj is cast to the row type of the chosen kind, so it must match that
     * type.
     */
    @Override
    public final void onItemClicked(Object obj, int i) {
        BaseActivity baseActivity = this.target;
        switch (this.kind) {
            case 0:
                SalesProductDetailModel salesProductDetailModel = (SalesProductDetailModel) obj;
                PurchaseInputActivity purchaseInputActivity = (PurchaseInputActivity) baseActivity;
                // The row index is saved on the activity before the edit screen starts, so it is
                // already set when a result for request 200 can arrive.
                purchaseInputActivity.setSelectedProductIndex(i);
                Intent intent = new Intent(purchaseInputActivity, (Class<?>) SalesProductEditActivity.class);
                intent.putExtra("INTENT_KEY", salesProductDetailModel);
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) purchaseInputActivity.getViewModel().vendor.getValue();
                // The vendor id goes under EXTRA_CUSTOMER_ID and is null when no vendor is
                // selected. EXTRA_FROM_PURCHASE is sent as true alongside it.
                intent.putExtra("EXTRA_CUSTOMER_ID", genericIdAndNameModel != null ? genericIdAndNameModel.getId() : null);
                intent.putExtra("EXTRA_FROM_PURCHASE", true);
                purchaseInputActivity.launchForResult(intent, 200);
                return;
            case 1:
                PacketAgentModel packetAgentModel = (PacketAgentModel) obj;
                // Position 0 sets a blank ActivationCodeModel whatever obj holds. Any other
                // position copies id, name, description, explanation, period and price from the
                // packet, with null as the first argument. A null packet at such a position leaves
                // activationCode unchanged.
                if (i == 0) {
                    AgentCodeAddActivity agentCodeAddActivity = (AgentCodeAddActivity) baseActivity;
                    int i2 = AgentCodeAddActivity.DEFAULT_CODE;
                    agentCodeAddActivity.getViewModel().activationCode.setValue(new ActivationCodeModel());
                } else if (packetAgentModel != null) {
                    AgentCodeAddActivity agentCodeAddActivity2 = (AgentCodeAddActivity) baseActivity;
                    int i3 = AgentCodeAddActivity.DEFAULT_CODE;
                    agentCodeAddActivity2.getViewModel().activationCode.setValue(new ActivationCodeModel(null, Long.valueOf(packetAgentModel.getPackId()), packetAgentModel.getPackName(), packetAgentModel.getPackDescription(), packetAgentModel.getPackExplanation(), packetAgentModel.getPackPeriod(), packetAgentModel.getPackPrice()));
                }
                AgentCodeAddActivity agentCodeAddActivity3 = (AgentCodeAddActivity) baseActivity;
                int i4 = AgentCodeAddActivity.DEFAULT_CODE;
                // isSubmitting is set to TRUE on every path of kind 1, including the null-packet
                // one, after the activation code write.
                agentCodeAddActivity3.getViewModel().isSubmitting.setValue(Boolean.TRUE);
                return;
            default:
                ValidateVoucherCodeModel validateVoucherCodeModel = (ValidateVoucherCodeModel) obj;
                VoucherCodeAddActivity voucherCodeAddActivity = (VoucherCodeAddActivity) baseActivity;
                int i5 = VoucherCodeAddActivity.DEFAULT_CODE;
                ((ArrayList) voucherCodeAddActivity.getViewModel().voucherCodes.getValue()).remove(i);
                RxExtensionKt.notifyObserver(voucherCodeAddActivity.getViewModel().voucherCodes);
                RecyclerView.Adapter adapter = voucherCodeAddActivity.productInputAdapter;
                adapter.notifyDataSetChanged();
                return;
        }
    }
    /**
     * Puts a tapped past query into the search field LiveData: searchQuery for kind 0, the invoice
     * search, and searchText for every other kind, the owing search. The kind numbering matches
     * onCloseButtonClick.
     */
    @Override
    public final void onLastSearchClick(String str) {
        BaseActivity baseActivity = this.target;
        switch (this.kind) {
            case 0:
                PurchaseInvoiceSearchActivity purchaseInvoiceSearchActivity = (PurchaseInvoiceSearchActivity) baseActivity;
                int i = PurchaseInvoiceSearchActivity.DEFAULT_VALUE;
                purchaseInvoiceSearchActivity.getViewModel().searchQuery.setValue(str);
                return;
            default:
                SearchPurchaseOwingActivity searchPurchaseOwingActivity = (SearchPurchaseOwingActivity) baseActivity;
                int i2 = SearchPurchaseOwingActivity.INITIAL_FLAG;
                searchPurchaseOwingActivity.getViewModel().searchText.setValue(str);
                return;
        }
    }
    /**
     * Only kind 0 acts. It starts the scanner for ProductSearchBribeTiaActivity with request code
     * 200 and a ProductScannerFilterModel built with its no-argument constructor. Every other kind
     * returns without touching target.
     */
    @Override
    public final void openScanner() {
        switch (this.kind) {
            case 0:
                com.bumptech.glide.d_2.startScannerWithFilter((ProductSearchBribeTiaActivity) this.target, 200, new ProductScannerFilterModel());
                return;
        }
    }
    /**
     * Kind 0: the return input screen takes the invoice and its picked lines at once. Any other
     * kind: the invoice list hands them back to the input screen (request 1014) and closes.
     */
    @Override
    public final void onProductsSelected(SalesReturnInvoiceListModel invoice, SalesReturnDetailItemsModel[] items) {
        if (this.kind == 0) {
            SalesReturnInputActivity salesReturnInputActivity = (SalesReturnInputActivity) this.target;
            // The invoice is set before updateItems, which receives its getTaxable() value.
            // invoice must not be null, since getTaxable() is called on it.
            salesReturnInputActivity.getViewModel().invoice.setValue(invoice);
            // Arrays.asList wraps items without copying, so updateItems gets a fixed-size list
            // backed by the array. Adding to or removing from that list throws
            // UnsupportedOperationException.
            salesReturnInputActivity.getViewModel().updateItems(java.util.Arrays.asList(items), invoice.getTaxable());
        } else {
            Intent intent = new Intent();
            // The invoice goes under Constants' INTENT_DATA key and the line array under
            // INTENT_KEY, the same keys the purchase return invoke uses.
            intent.putExtra(Constants.INSTANCE.getINTENT_DATA(), invoice);
            intent.putExtra("INTENT_KEY", items);
            // setResult comes before finish, so the caller receives RESULT_OK together with this
            // intent.
            this.target.setResult(Activity.RESULT_OK, intent);
            this.target.finish();
        }
    }

    /**
     * The purchase return select sheet's confirm: the picked lines and their invoice. Kind 0: the
     * return input screen takes them as it takes the invoice list's answer. Any other kind: the
     * invoice list hands them back to the input screen and closes.
     */
    @Override
    public final Unit invoke(Object selected, Object invoice, Object isEdit) {
        Intent intent = new Intent();
        // invoice and selected are cast to their purchase return types. A wrong runtime type
        // throws ClassCastException before any result is set.
        intent.putExtra(Constants.INSTANCE.getINTENT_DATA(), (PurchaseReturnInvoiceListUi) invoice);
        // The selection is copied into a new ArrayList because putParcelableArrayListExtra takes
        // an ArrayList. An empty selection still sends an empty list.
        intent.putParcelableArrayListExtra("INTENT_KEY", new ArrayList<DetailItemPurchaseReturnUi>((List<DetailItemPurchaseReturnUi>) selected));
        if (this.kind == 0) {
            // Kind 0 hands the intent straight to the target's handleResult with request code 0
            // and result code -1 (RESULT_OK), so the input screen runs its result handling without
            // a second activity.
            this.target.handleResult(0, -1, intent);
        } else {
            // Other kinds return the same intent as RESULT_OK and close the list screen.
            this.target.setResult(Activity.RESULT_OK, intent);
            this.target.finish();
        }
        return Unit.INSTANCE;
    }
}
