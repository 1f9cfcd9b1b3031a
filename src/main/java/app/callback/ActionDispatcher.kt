/*
 * Routes callbacks from many unrelated screens through one class. Each instance pairs a target
 * object with an integer kind, and every interface method switches on kind, casts target to the
 * type that branch expects, and acts on it. Most branches read or write a screen's view model
 * holders, show a date or selection sheet, save search history through SearchUtil, or finish an
 * activity with a result. Some methods forward to others with the same kind: test to
 * isBranchSelected, onItemClicked to the per-model click methods, and bind to bindBranch, so each
 * pair must keep matching numbers. No state is kept beyond the two constructor values.
 */
package app.callback

import app.tordania.ui.AdjustmentDetailDomain
import app.tordania.ui.OtherOptionsSheet
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.cost.ui.BrateRenCostSheet
import app.cost.ui.CostDetailItemsSheet
import callbacks.ActionListener
import app.ui.base.showDefaultDialog
import tordania.filter.FilterOptionsBottomSheet as BranchFilterSheet
import com.velsalia.mobile.WebViewActivity
import com.velsalia.mobile.alpha.biaya.detailcost.DetailCostActivity
import com.velsalia.mobile.alpha.biaya.inputcost.category.CostCategoryListActivity
import com.velsalia.mobile.alpha.biaya.inputcost.category.searchcategory.SearchCategoryCostActivity
import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivity
import com.velsalia.mobile.alpha.cashbank.balanceadjusment.BalanceAdjustmentActivity
import com.velsalia.mobile.alpha.cashbank.create.CreateBankActivity
import com.velsalia.mobile.alpha.cashbank.historytransaction.detailhistory.DetailHistoryTransactionActivity
import com.velsalia.mobile.alpha.cashbank.historytransaction.historyperbranch.HistoryPerBranchActivity
import com.velsalia.mobile.alpha.cashbank.topup.TopUpCashBankActivity
import com.velsalia.mobile.alpha.cashbank.transfer.TransferActivity
import com.velsalia.mobile.alpha.cashbank.withdrawal.WithdrawalActivity
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputActivity
import com.velsalia.mobile.alpha.deliveryorder.presentation.selectsalesorder.SelectSalesOrderActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.all.ItemReceiveAllActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderListUiModel
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListUiModel
import com.velsalia.mobile.alpha.itemreceive.presentation.selectorder.SelectOrderActivity
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity
import com.velsalia.mobile.alpha.bribetia.input.selectbranch.SelectBranchActivity
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation.search.SelectNumberSearchFragment
import com.velsalia.mobile.alpha.bribetia.input.selectwarehouse.SelectWarehouseActivity
import com.velsalia.mobile.alpha.bribetia.list.BribeTiaActivity
import com.velsalia.mobile.alpha.bribetia.input.search.ProductSearchBribeTiaActivity
import com.velsalia.mobile.alpha.project.presentation.input.ProjectInputActivity
import com.velsalia.mobile.alpha.purchase.detail.PurchaseDetailActivity
import com.velsalia.mobile.alpha.purchase.input.payment.PurchaseCreateAndSaveActivity
import com.velsalia.mobile.alpha.purchase.input.payment.PurchasePaymentInputActivity
import com.velsalia.mobile.alpha.purchase.list.owing.PurchaseOwingActivity
import com.velsalia.mobile.alpha.purchase.search.invoice.PurchaseInvoiceSearchActivity
import com.velsalia.mobile.alpha.purchase.search.owing.SearchPurchaseOwingActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.all.PurchaseOrderAllActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOrderListUiModel
import com.velsalia.mobile.alpha.quotation.presentation.detail.QuotationDetailActivity
import com.velsalia.mobile.alpha.quotation.presentation.home.QuotationListActivity
import com.velsalia.mobile.alpha.quotation.presentation.home.quotationall.QuotationAllActivity
import com.velsalia.mobile.alpha.quotation.presentation.search.QuotationSearchActivity
import com.velsalia.mobile.alpha.report.ReportActivity
import com.velsalia.mobile.alpha.report.info.ReportInfoActivity
import com.velsalia.mobile.alpha.report.profit_loss.ProfitLossActivity
import com.velsalia.mobile.alpha.report.profit_loss.detail_by_branch.DetailByBranchActivity
import com.velsalia.mobile.alpha.report.project.ProjectReportActivity
import com.velsalia.mobile.alpha.report.sales.SalesReportActivity
import com.velsalia.mobile.alpha.report.sales.detailbybranch.DetailByBranchSalesActivity
import com.velsalia.mobile.alpha.report.salesmanreport.SalesmanReportOrderActivity
import com.velsalia.mobile.alpha.report.salesorder.SalesOrderReportActivity
import com.velsalia.mobile.alpha.report.salesorder.detailbysalesman.DetailBySalesmanSalesActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.detail.RequisitionDetailActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.home.RequisitionHomeListActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.home.requisitionall.RequisitionListActivity
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity
import com.velsalia.mobile.alpha.sales.detail.invoice.paymentreceipt.PaymentReceiptDetailActivity
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioSalesActivity
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesCreateAndSavePaymentInputActivity
import productselect.PurchaseReturnSelectSheet
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesPaymentInputActivity
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductActivity
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity
import com.velsalia.mobile.alpha.sales.list.invoiceall.InvoiceAllActivity
import com.velsalia.mobile.alpha.sales.list.invoicebydate.InvoiceListByDateActivity
import com.velsalia.mobile.alpha.sales.search.invoice.InvoiceSearchActivity
import com.velsalia.mobile.alpha.salesman.presentation.detail.SalesmanDetailActivity
import com.velsalia.mobile.alpha.salesman.presentation.input.SalesmanInputActivity
import com.velsalia.mobile.alpha.salesman.presentation.list.SalesmanListActivity
import com.velsalia.mobile.alpha.salesorder.presentation.all.SalesOrderAllFragment
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragment
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragmentDomain
import com.velsalia.mobile.alpha.salesorder.presentation.home.search.SalesOrderSearchFragment
import com.velsalia.mobile.alpha.salesorder.presentation.input.otheraddress.SalesOrderAddressFragment
import com.velsalia.mobile.alpha.salesorder.presentation.models.SalesOrderListUiModel
import com.velsalia.mobile.alpha.salesorder.presentation.pdfpreview.presentation.PdfPreviewActivity
import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivity
import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity
import com.velsalia.mobile.alpha.salesreturn.input.selectinvoice.SalesReturnInvoiceListActivity
import com.velsalia.mobile.alpha.salesreturn.input.selectinvoice.search.SearchInvoiceActivity
import com.velsalia.mobile.alpha.salesreturn.syreria.SyreRiaActivity
import com.velsalia.mobile.alpha.salesreturn.search.SalesReturnSearchActivity
import com.velsalia.mobile.alpha.tordania.presentation.detail.AdjustmentDetailActivity
import com.velsalia.mobile.alpha.tordania.presentation.models.TordaNiaListUiModel
import com.velsalia.mobile.alpha.shipment.presentation.ShipmentActivity
import com.velsalia.mobile.alpha.ralraren.presentation.detail.RalraRenDetailActivity
import com.velsalia.mobile.alpha.ralraren.presentation.list.RalraRenListActivity
import com.velsalia.mobile.alpha.garredex.presentation.detail.BrabeDexDetailActivity
import com.velsalia.mobile.alpha.garredex.presentation.home.JalbeVioActivity
import com.velsalia.mobile.alpha.vendor.presentation.detail.VendorDetailActivity
import com.velsalia.mobile.alpha.vendor.presentation.input.VendorInputActivity
import com.velsalia.mobile.alpha.vendor.presentation.list.VendorActivity
import com.velsalia.mobile.alpha.vendor.presentation.search.VendorSearchActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.ListOneLine
import com.velsalia.mobile.component.imageslider.ImageSliderActivity
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.domain.model.setting.UserAccessModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.billing.model.PendingInvoiceModel
import com.velsalia.mobile.core.repository.cost.input.CostInputRepository
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.productstock.model.WarehouseData
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOwingModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationPageCategory
import com.velsalia.mobile.core.repository.quotation.model.SalesQuotationModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnListModel
import com.velsalia.mobile.core.repository.topup.model.Detail
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.isNotBlank
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import com.velsalia.mobile.informationservice.detailpayment.detailpayment.DetailPaymentActivity
import com.velsalia.mobile.informationservice.detailpayment.waitingforpayment.WaitingForPaymentActivity
import com.velsalia.mobile.useraccess.list.UserAccessActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.ralraren.RalraRenDetailFragment
import app.approval.ui2.ApprovalFilterSheet
import functions.ErrorHandler
import com.velsalia.mobile.alpha.salesreturn.input.selectinvoice.search.SearchInvoiceListItemDialogFragment
import salesinvoice.detail.SalesInvoiceDetailSheet as InvoiceMenuSheet
import invoicesearch.InvoiceDuplicateCheck
import app.vendor.payment.PaymentFragment
import kotlinx.coroutines.CancellableContinuation
import com.velsalia.mobile.core.utlis.listener.GenericLastSearchListener
import livedata.LiveDataValueSource
import app.sales.mapping.SalesFunctionDispatcher
import app.brabedex.BrabeDexDetailOtherBottomSheet
import ordersearch.OrderDuplicateCheck
import org.threeten.bp.LocalDate
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity
import outline.BranchLineBinder
import sales.input.SalesValidationLambda
import alrario.ReceiveMapper
import app.ui.callbacks.SelectionListener
import app.ui.callbacks.DatePickerBottomSheet
import app.ui.callbacks.DateSelectionCallback
import picker.DismissClickListener
import app.ui.callbacks.DropSelectListener
import app.ui.callbacks.ItemBinder
import app.ui.callbacks.ValueConsumer
import recycler.LoadingListener
import picker.OptionChangeListener
import app.ui.callbacks.ValueMatcher
import app.ui.callbacks.OneLineBottomSheet as SelectionSheet
import quotationsearch.QuotationDuplicateCheck
import app.sales.dispatch.ReceiptDetailBottomSheet as ReceiptMenuSheet
import app.requisition2.RequisitionDetailOtherSheet
import app.callbacks7.OtherOptionsBottomSheet
import returnsearch.ReturnDuplicateCheck
import salesinput.SalesLabelMapper
import app.detail.handlers.SalesmanDetailSheet as SalesmanMenuSheet
import app.salesorder2.ActionToSalesOrderDetail as SalesOrderDetailDirections
import app.salesorder.search.SalesOrderSearchToDetailAction
import app.ui.callbacks.HeaderListener
import app.settings.useraccess.UserDetailBottomSheet as UserAccessDetailDialog
import app.sales2.SuspendedStatusUiModel as VendorMenuRequest
import app.producthistory.DateFilterBottomSheet as WarehouseFilterSheet
import java.io.Serializable
import app.topup2.TopUpViewModel
import io.reactivex.rxjava3.functions.Action
import transfer.TransferViewModel
import withdrawal.WithdrawalViewModel
import java.math.BigDecimal
import java.util.concurrent.CountDownLatch
import app.helpers.getString
import app.permission.PermissionHolder
import app.permission.PermissionRequester
import com.velsalia.mobile.core.utlis.PermissionHelper

/**
 * One listener object stands in for many screens. Each method reads `kind` on its own to decide
 * what `target` is and what to do. The same number can mean different screens in different
 * methods: kind 4 is a PurchaseCreateAndSaveActivity in isBranchSelected but a
 * ProjectInputActivity in onOpen. A kind paired with a target of another type fails with
 * ClassCastException at the cast inside the branch.
 */
class ActionDispatcher(
    val target: Any,
    val kind: Int
) : OnCompleteListener<Any?>,
    HeaderListener,
    digitkeyboard.DigitKeyboardListener,
    GenericItemClickListener<Any?>,
    ValueConsumer,
    DateSelectionCallback,
    ValueMatcher,
    LoadingListener,
    ItemBinder,
    DropSelectListener,
    GenericLastSearchListener,
    SelectionListener,
    DismissClickListener,
    OptionChangeListener,
    ActionListener,
    Action,
    Function0<Any?> {

    /**
     * The permission holders' lazy factory: kind 15 the camera-and-storage helper (request code
     * 98), 16 the storage-reading helper (99).
     */
    override fun invoke(): Any? = when (kind) {
        // Kind 15 asks for three permissions in one helper. Every other kind falls to the else
        // branch, not just 16, and that branch needs a PermissionHolder target. So a new kind
        // paired with a PermissionRequester target fails with ClassCastException at the else
        // branch's cast, before any permission is asked.
        15 -> PermissionHelper(
            (target as PermissionRequester).activity,
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"),
            98
        )
        else -> PermissionHelper((target as PermissionHolder).activity, arrayOf("android.permission.READ_EXTERNAL_STORAGE"), 99)
    }

    /**
     * The cash-bank saves' final step (doFinally, ActionDispatcher2): the save has ended, so the
     * screen's loading state goes back to false. Kind 7 is the top up, 8 the transfer and 9 the
     * withdrawal view model, each with the holder its start handler set to true.
     */
    override fun run() {
        // Only 7 and 8 have their own branches. Any other kind reaches the withdrawal branch and
        // casts target to WithdrawalViewModel. A new cash-bank screen therefore needs its own
        // branch here, or its final step throws at that cast instead of clearing its loading
        // state.
        when (kind) {
            7 -> (target as TopUpViewModel).loading.value = false
            8 -> (target as TransferViewModel).showLoading.value = false
            else -> (target as WithdrawalViewModel).successEvent.value = false
        }
    }

    /**
     * Compares ids, not whole objects, so two model instances with the same id both count as the
     * current branch. When the screen's holder is empty, its side of the comparison is null, and
     * the result is true only if model.id is also null. Example: kind 4 with selectedBranch
     * holding id 12 returns true for a row whose id is 12 and false for a row with id 13.
     */
    fun isBranchSelected(model: BranchSelectionModel): Boolean {
        return when (kind) {
            0 -> {
                val activity = target as HistoryPerBranchActivity
                model.id == activity.viewModel.branchSelected.value?.id
            }
            // The filter sheet reads the id from the left side here, unlike the other kinds, but
            // equality is symmetric, so the result is the same as model.id on the left.
            2 -> {
                val sheet = target as BranchFilterSheet
                sheet.viewModel.selectedBranch.value?.id == model.id
            }
            4 -> {
                val activity = target as PurchaseCreateAndSaveActivity
                model.id == activity.viewModel.selectedBranch.value?.id
            }
            5 -> {
                val activity = target as PurchasePaymentInputActivity
                model.id == activity.viewModel.selectedBranch.value?.id
            }
            6 -> {
                val activity = target as SalesCreateAndSavePaymentInputActivity
                model.id == activity.viewModel.selectedBranch.value?.id
            }
            else -> {
                // Every kind not listed, including 1 and 3, lands here and expects a
                // SalesPaymentInputActivity. That screen keeps its chosen branch in a holder named
                // branches rather than selectedBranch, so a rename there must be made here too.
                val activity = target as SalesPaymentInputActivity
                model.id == activity.viewModel.branches.value?.id
            }
        }
    }

    /**
     * Opens the first of a screen's two pickers, a date sheet or a one-line selection sheet,
     * handing it a holder of the screen's view model. Kinds 0, 4 and 6 to 9 and the else branch
     * mean the same screens here as in onClose, which opens the second picker. Kinds 1 and 2 have
     * a branch only here. In onClose they fall to the SyreRiaActivity branch and would throw at
     * its cast.
     */
    override fun onOpen() {
        when (kind) {
            0 -> {
                // Kind 0 binds the start date, and onClose kind 0 binds the end date of
                // the same filter.
                val picker = DatePickerBottomSheet(defaultToMonthStart = true)
                val fragment = target as ApprovalFilterSheet
                picker.bindLiveData(fragment.viewModel.startDateInput)
                // requireActivity throws IllegalStateException if the filter sheet is no longer
                // attached when the tap arrives. The picker goes on the activity's fragment
                // manager, not on the sheet's child manager, so dismissing the filter sheet does
                // not take the picker with it.
                picker.show(fragment.requireActivity().supportFragmentManager, picker.tag)
            }
            1 -> {
                // Kind 1 builds the picker with its defaults, unlike kind 0, which asks it to
                // default to the start of the month.
                val daysRangePickerFragment = DatePickerBottomSheet()
                val activity = target as DeliveryOrderInputActivity
                daysRangePickerFragment.bindLiveData(activity.viewModel.deliveryDate)
                // picker.tag is read before show, while the fragment has not been added, so it is
                // null, and the sheet is added without a tag. The same holds for every show call
                // in this class that passes the sheet's own tag.
                daysRangePickerFragment.show(
                    activity.supportFragmentManager,
                    daysRangePickerFragment.tag
                )
            }
            2 -> {
                val daysRangePickerFragment = DatePickerBottomSheet()
                val activity = target as ItemReceiveInputActivity
                // Kind 2 binds the goods receipt's transaction date. No other method of this class
                // handles that screen, so its second picker, if any, lives elsewhere.
                daysRangePickerFragment.bindLiveData(activity.viewModel.transactionDate)
                daysRangePickerFragment.show(
                    activity.supportFragmentManager,
                    daysRangePickerFragment.tag
                )
            }
            4 -> {
                // Kind 4's start date here and onClose kind 4's end date are two separate holders.
                // This method sets only the start and does not compare it with the end.
                val activity = target as ProjectInputActivity
                val startDate = activity.viewModel.startDate
                val daysRangePickerFragment = DatePickerBottomSheet()
                daysRangePickerFragment.bindLiveData(startDate)
                daysRangePickerFragment.show(
                    activity.supportFragmentManager,
                    daysRangePickerFragment.tag
                )
            }
            6 -> {
                val activity = target as AlraRioSalesActivity
                // StaticData.paymentMethod is read at the moment of the tap, so the sheet lists
                // whatever that shared list holds then. The screen's mutablePaymentMethod is
                // passed as the sheet's selection holder.
                val paymentMethod = StaticData.paymentMethod
                // A new sheet is built for each tap; nothing is kept between opens, so two quick
                // taps can add two sheets.
                val swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter = SelectionSheet<Any>()
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.setTitle(2132020379, activity)
                // ReceiveMapper(2) here and ReceiveMapper(1) in onClose kind 6 give the
                // payment-method list and the account list different mappers from the same class.
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.bindItems(
                    activity.viewModel.mutablePaymentMethod,
                    paymentMethod,
                    ReceiveMapper(2)
                )
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter
                    .show(activity.supportFragmentManager, swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.tag)
            }
            7 -> {
                val activity = target as SalesInputActivity
                val selectedBranch = activity.viewModel.branch
                // Branch choices come from StaticData.branchSelectionListWithoutSuspended, read at
                // the tap. The screen's current branch holder is passed both as the selection and,
                // wrapped, as the listener source.
                val branches = StaticData.branchSelectionListWithoutSuspended
                val swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter = SelectionSheet<Any>()
                val mapper = SalesLabelMapper(8)
                // This kind uses bindItemsWithListener, with a fourth argument built over the same
                // branch holder. onClose kind 7 does the same for the warehouse with 17 where this
                // passes 14. Kinds 6 and 8 to 10 bind without a listener.
                val onSelected = LiveDataValueSource(selectedBranch, 14)
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.setTitle(2132018773, activity)
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.bindItemsWithListener(
                    selectedBranch,
                    branches,
                    mapper,
                    onSelected
                )
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter
                    .show(activity.supportFragmentManager, swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.tag)
            }
            8 -> {
                val activity = target as SalesCreateAndSavePaymentInputActivity
                // The create-and-save payment screen's chosen method holder is passed as the
                // selection, and the loaded method list as the choices.
                val selectedOption = activity.viewModel.selectedPaymentMethod
                // paymentMethods must already hold a loaded list: the !! throws while it is null.
                // The same holds for kinds 9 and above.
                val list = activity.viewModel.paymentMethods.value!! as ArrayList<Any>
                val swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter = SelectionSheet<Any>()
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.setTitle(2132019568, activity)
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.bindItems(
                    selectedOption,
                    list,
                    SalesValidationLambda(6)
                )
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter
                    .show(activity.supportFragmentManager, swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.tag)
            }
            9 -> {
                val activity = target as SalesPaymentInputActivity
                val selectedOption = activity.viewModel.selectedPaymentMethod
                // Same layout as kind 8, but for the payment screen without the create-and-save
                // step. Its list is read from paymentMethods with the same non-null requirement.
                val list = activity.viewModel.paymentMethods.value!! as ArrayList<Any>
                val swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter = SelectionSheet<Any>()
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.setTitle(2132019568, activity)
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.bindItems(
                    selectedOption,
                    list,
                    SalesValidationLambda(13)
                )
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter
                    .show(activity.supportFragmentManager, swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.tag)
            }
            else -> {
                // Every kind not matched above, including 3 and 5, reaches this branch and needs a
                // SyreRiaActivity. The payment list here comes from paymentMethodList, not
                // paymentMethods.
                val activity = target as SyreRiaActivity
                val selectedOption = activity.viewModel.selectedPaymentMethod
                val list = activity.viewModel.paymentMethodList.value!! as ArrayList<Any>
                val swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter = SelectionSheet<Any>()
                // The title is set with a null second argument here and in onClose's else branch,
                // where every other branch passes the activity.
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.setTitle(2132019568, null)
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.bindItems(
                    selectedOption,
                    list,
                    SalesFunctionDispatcher(10)
                )
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter
                    .show(activity.supportFragmentManager, swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.tag)
            }
        }
    }

    /**
     * Opens each screen's second picker, such as the end date, the cash account or the warehouse.
     * Kinds 1, 2, 3 and 5 have no branch of their own and go to the SyreRiaActivity branch.
     */
    override fun onClose() {
        when (kind) {
            0 -> {
                // Kind 0 uses the picker's defaults for the end date, while onOpen kind 0 asks its
                // start-date picker to default to the start of the month.
                val daysRangePickerFragment = DatePickerBottomSheet()
                val fragment = target as ApprovalFilterSheet
                daysRangePickerFragment.bindLiveData(fragment.viewModel.endDateInput)
                // As in onOpen kind 0, requireActivity throws if the filter sheet has been
                // detached before the tap is handled.
                daysRangePickerFragment.show(fragment.requireActivity().supportFragmentManager, daysRangePickerFragment.tag)
            }
            4 -> {
                val activity = target as ProjectInputActivity
                val endDate = activity.viewModel.endDate
                val daysRangePickerFragment = DatePickerBottomSheet()
                daysRangePickerFragment.bindLiveData(endDate)
                daysRangePickerFragment.show(
                    activity.supportFragmentManager,
                    daysRangePickerFragment.tag
                )
            }
            6 -> {
                val activity = target as AlraRioSalesActivity
                // StaticData.glAccountActive feeds kinds 6, 8, 9 and the else branch. Each binds
                // that one shared list to a different holder of its own screen.
                val glAccountActive = StaticData.glAccountActive
                val swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter = SelectionSheet<Any>()
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.setTitle(2132017519, activity)
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.bindItems(
                    activity.viewModel.mutableCashBankAccount,
                    glAccountActive,
                    ReceiveMapper(1)
                )
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter
                    .show(activity.supportFragmentManager, swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.tag)
            }
            7 -> {
                val activity = target as SalesInputActivity
                val selectedWarehouse = activity.viewModel.selectedWarehouse
                // Warehouse choices come from StaticData.productWarehouseListWithoutAll, read at
                // the tap, and the screen's selectedWarehouse is both the selection and the
                // listener source.
                val warehouseRepository = StaticData.productWarehouseListWithoutAll
                val swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter = SelectionSheet<Any>()
                val mapper = SalesLabelMapper(11)
                // LiveDataValueSource gets 17 here, while onOpen kind 7's branch picker passes 14
                // to the same class.
                val onSelected = LiveDataValueSource(selectedWarehouse, 17)
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.setTitle(2132018783, activity)
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.bindItemsWithListener(
                    selectedWarehouse,
                    warehouseRepository,
                    mapper,
                    onSelected
                )
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter
                    .show(activity.supportFragmentManager, swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.tag)
            }
            8 -> {
                val activity = target as SalesCreateAndSavePaymentInputActivity
                // The create-and-save screen keeps its chosen cash account in selectedCashAccount,
                // separate from its payment-method holder used by onOpen kind 8.
                val selectedAccount = activity.viewModel.selectedCashAccount
                val glAccountActive = StaticData.glAccountActive
                val swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter = SelectionSheet<Any>()
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.setTitle(2132017519, activity)
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.bindItems(
                    selectedAccount,
                    glAccountActive,
                    SalesValidationLambda(5)
                )
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter
                    .show(activity.supportFragmentManager, swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.tag)
            }
            9 -> {
                val activity = target as SalesPaymentInputActivity
                // The payment screen keeps its chosen cash account in paymentMethodAdd. A rename
                // of that holder must be mirrored here, since this is the only place it is bound
                // to the account list.
                val selectedAccount = activity.viewModel.paymentMethodAdd
                val glAccountActive = StaticData.glAccountActive
                val swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter = SelectionSheet<Any>()
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.setTitle(2132017519, activity)
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.bindItems(
                    selectedAccount,
                    glAccountActive,
                    SalesValidationLambda(12)
                )
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter
                    .show(activity.supportFragmentManager, swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.tag)
            }
            else -> {
                val activity = target as SyreRiaActivity
                // syreRiaInput holds the money return's cash account.
                val selectedAccount = activity.viewModel.syreRiaInput
                val glAccountActive = StaticData.glAccountActive
                val swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter = SelectionSheet<Any>()
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.setTitle(2132017519, null)
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.bindItems(
                    selectedAccount,
                    glAccountActive,
                    SalesFunctionDispatcher(11)
                )
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter
                    .show(activity.supportFragmentManager, swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.tag)
            }
        }
    }

    /**
     * Takes a value handed in by a sheet or input field. Kinds 0 and 1 replace a filter's
     * selection only when one is already set and the new item differs. A null holder stays null.
     * Example: selectedBranch holds branch A; accepting A changes nothing, accepting B sets it to
     * B. Kinds other than 0 to 2, and kind 2 with a target other than ProductStockInputActivity,
     * treat target as a one-argument lambda. That cast checks only the function type, so a lambda
     * expecting a narrower parameter throws inside the call instead.
     */
    override fun accept(item: Any) {
        when (kind) {
            0 -> {
                val model = item as ProductWarehouseListModel
                val sheet = target as WarehouseFilterSheet
                val selectedWarehouse = sheet.viewModel.selectedWarehouse
                val value = selectedWarehouse.value
                // The comparison uses the model's equals, so whether an equal copy counts as
                // unchanged depends on how ProductWarehouseListModel defines equality.
                if (value != null && model != value) {
                    selectedWarehouse.value = model
                }
            }
            1 -> {
                val model = item as BranchSelectionModel
                val sheet = target as BranchFilterSheet
                val selectedBranch = sheet.viewModel.selectedBranch
                val value = selectedBranch.value
                if (value != null && model != value) {
                    selectedBranch.value = model
                }
            }
            // The product form's name field: the typed name is the product's name, held in code.
            2 -> if (target is ProductStockInputActivity) {
                // target is a val, so after the is-check it is smart-cast to
                // ProductStockInputActivity and needs no explicit cast. The item must be a String,
                // or the cast throws.
                target.viewModel.code.value = item as String
            } else {
                (target as (Any) -> Unit).invoke(item)
            }
            else -> (target as (Any) -> Unit).invoke(item)
        }
    }

    /**
     * Kinds 0 to 4 hand the date to a cash-bank screen's updateDate. Any other kind treats target
     * as a MutableLiveData of LocalDate and uses postValue, which delivers on the main thread
     * after this call returns. If several dates are posted before then, observers receive only the
     * last.
     */
    override fun onDateSelected(date: LocalDate) {
        when (kind) {
            0 -> (target as BalanceAdjustmentActivity).updateDate(date)
            1 -> (target as CreateBankActivity).updateDate(date)
            2 -> (target as TopUpCashBankActivity).updateDate(date)
            3 -> (target as TransferActivity).updateDate(date)
            4 -> (target as WithdrawalActivity).updateDate(date)
            else -> (target as MutableLiveData<LocalDate>).postValue(date)
        }
    }

    /**
     * Sends a failure to the screen that owns it. Only the else branch also clears a loading flag.
     * Kinds 2 and 3 leave loading as it is, so their loading state changes only through onLoading.
     */
    override fun onError(throwable: Throwable) {
        when (kind) {
            2 -> {
                val fragment = target as PaymentFragment
                val viewModel = fragment.purchasePaymentViewModel
                // This kind wraps the error itself instead of going through
                // ErrorHandler.handleError like the other kinds: the payment list's detail event
                // carries the (error, closing) pair that the fragment hands to the vendor's error.
                viewModel.detail.value = Event(Pair(throwable, false))
            }
            3 -> {
                // The vendor list shows its error dialog for each failure posted to vendorSelected.
                val activity = target as VendorActivity
                val viewModel = activity.viewModel
                ErrorHandler.handleError(throwable, viewModel.vendorSelected)
            }
            else -> {
                val activity = target as VendorSearchActivity
                val viewModel = activity.viewModel
                // ErrorHandler.handleError receives the search screen's errorEvent holder. Which
                // value it posts there is decided inside ErrorHandler.
                ErrorHandler.handleError(throwable, viewModel.errorEvent)
                // Loading is turned off only after the error has been handed over, so the two
                // holders change in that order.
                viewModel.isLoading.value = false
            }
        }
    }

    /**
     * Kinds 0, 2 and 4 to 7 hand the same kind to isBranchSelected, so the two methods must keep
     * matching numbering. test kind 2 reads a BranchFilterSheet, and kind 7 falls into
     * isBranchSelected's else branch (SalesPaymentInputActivity).
     */
    override fun test(item: Any): Boolean {
        // Every kind not listed, from 8 up, treats target as a predicate lambda over the row. As
        // in accept, the cast checks only the function type, so a lambda with a narrower parameter
        // throws inside the call.
        return when (kind) {
            0 -> isBranchSelected(item as BranchSelectionModel)
            1 -> {
                val model = item as ProductWarehouseListModel
                val sheet = target as WarehouseFilterSheet
                // Kind 1 compares by id against the warehouse filter's current selection, and a
                // null selection marks no row. Example: a selection with id 3 marks only the row
                // whose id is 3.
                val value = sheet.viewModel.selectedWarehouse.value as ProductWarehouseListModel?
                value != null && value.id == model.id
            }
            2 -> isBranchSelected(item as BranchSelectionModel)
            3 -> {
                val model = item as GenericIdAndNameModel
                val activity = target as BribeTiaInputActivity
                // With no transfer type chosen, the left side is null, so a row matches only if
                // its own id is null.
                activity.viewModel.selectedTransferTypeLive.value?.id == model.id
            }
            4 -> isBranchSelected(item as BranchSelectionModel)
            5 -> isBranchSelected(item as BranchSelectionModel)
            6 -> isBranchSelected(item as BranchSelectionModel)
            7 -> isBranchSelected(item as BranchSelectionModel)
            else -> (target as (Any) -> Boolean).invoke(item)
        }
    }

    /**
     * The previous or back tap. Most kinds close a dialog sheet, and a few finish or step back an
     * activity. Kinds 1, 2, 5, 6, 8, 9, 19, 22 to 24 and 26 do nothing. Every kind above 28
     * dismisses target as a DialogFragment. The branch order does not matter, since each constant
     * appears once.
     */
    override fun onPrevious() {
        when (kind) {
            0 -> {
                val webActivity = target as WebViewActivity
                // setResult comes before finish, because a result set after finish does not reach
                // the caller.
                webActivity.setResult(Activity.RESULT_OK)
                webActivity.finish()
            }
            1, 2 -> {}
            3 -> (target as DialogFragment).dismiss()
            4 -> (target as DialogFragment).dismiss()
            7 -> (target as DialogFragment).dismiss()
            5, 6 -> {}
            10 -> (target as DialogFragment).dismiss()
            8, 9 -> {}
            // No form sheet in this tree hands this kind on: like the other sheets' kinds, it closes.
            11 -> (target as DialogFragment).dismiss()
            12 -> (target as DialogFragment).dismiss()
            13 -> (target as DialogFragment).dismiss()
            14 -> (target as DialogFragment).dismiss()
            15 -> (target as DialogFragment).dismiss()
            // Kinds 16 and 17 call the screen's own handleBack rather than finish, so that screen
            // decides whether to leave.
            16 -> (target as BalanceAdjustmentActivity).handleBack()
            17 -> (target as CreateBankActivity).handleBack()
            // The history detail finishes without setting a result, so its caller sees
            // RESULT_CANCELED.
            18 -> (target as DetailHistoryTransactionActivity).finish()
            20 -> (target as DialogFragment).dismiss()
            19 -> {}
            21 -> (target as DialogFragment).dismiss()
            25 -> (target as DialogFragment).dismiss()
            22, 23, 24 -> {}
            27 -> (target as DialogFragment).dismiss()
            26 -> {}
            28 -> (target as DialogFragment).dismiss()
            else -> (target as DialogFragment).dismiss()
        }
    }

    /**
     * Forwards a list's loading flag to the screen that shows it. Kind 3 and the else branch write
     * only on change, so observers do not re-run when the flag already matches. Kind 2 writes
     * every time, even when the value is the same.
     */
    override fun onLoading(loading: Boolean) {
        when (kind) {
            2 -> {
                // The vendor's payment list: its status holder drives the vendor screen's saving state.
                val fragment = target as PaymentFragment
                fragment.purchasePaymentViewModel.status.value = loading
            }
            3 -> {
                // The vendor list's loading holder drives its shimmer and refresh state.
                val activity = target as VendorActivity
                val isLoading = activity.viewModel.loading
                if (isLoading.value != loading) {
                    isLoading.value = loading
                }
            }
            else -> {
                // Every kind other than 2 and 3 expects the vendor search screen here.
                val activity = target as VendorSearchActivity
                val isLoading = activity.viewModel.isLoading
                if (isLoading.value != loading) {
                    isLoading.value = loading
                }
            }
        }
    }

    /**
     * The close or back action of detail and report screens. Kinds 9, 10, 12, 14, 22, 24 and 25
     * set a result before finishing. The rest finish plainly, call onBackPressed so the screen's
     * own back handling runs, or hand off to a fragment for kinds 17 and 18. Every kind above 28
     * finishes an ImageSliderActivity.
     */
    override fun onCancel() {
        when (kind) {
            0 -> (target as ReportActivity).finish()
            1 -> (target as ReportInfoActivity).finish()
            2 -> (target as ProfitLossActivity).finish()
            3 -> (target as DetailByBranchActivity).finish()
            4 -> (target as ProjectReportActivity).finish()
            5 -> (target as SalesReportActivity).finish()
            6 -> (target as DetailByBranchSalesActivity).finish()
            7 -> (target as SalesmanReportOrderActivity).finish()
            8 -> (target as SalesOrderReportActivity).finish()
            9 -> {
                val activity = target as DetailBySalesmanSalesActivity
                // A screen that reports no change finishes without setResult, so its caller
                // receives RESULT_CANCELED. The same rule holds for kinds 10, 12 and 14.
                if (activity.hasResult) {
                    activity.setResult(Activity.RESULT_OK)
                }
                activity.finish()
            }
            10 -> {
                val activity = target as RequisitionDetailActivity
                if (activity.resultChanged) {
                    activity.setResult(Activity.RESULT_OK)
                }
                activity.finish()
            }
            // onBackPressed instead of finish lets the invoice detail run its own back handling.
            // Kinds 13, 15, 19, 20 and 27 do the same for their screens.
            11 -> (target as SalesInvoiceDetailActivity).onBackPressed()
            12 -> {
                val activity = target as PaymentReceiptDetailActivity
                if (activity.resultChanged) {
                    activity.setResult(Activity.RESULT_OK)
                }
                activity.finish()
            }
            13 -> (target as SalesProductActivity).onBackPressed()
            14 -> {
                val activity = target as SalesmanDetailActivity
                if (activity.changed) {
                    activity.setResult(Activity.RESULT_OK)
                }
                activity.finish()
            }
            15 -> (target as SalesmanInputActivity).onBackPressed()
            16 -> (target as SalesmanListActivity).finish()
            // Kind 17 passes the fragment to a static handler on SalesOrderDetailFragment rather
            // than finishing anything itself.
            17 -> SalesOrderDetailFragment.handleBackNavigation(target as SalesOrderDetailFragment)
            // Kind 18's cancel action submits the address form's attachments; nothing here closes
            // the fragment.
            18 -> (target as SalesOrderAddressFragment).submitAttachments()
            19 -> (target as PdfPreviewActivity).onBackPressed()
            20 -> (target as SalesReturnDetailActivity).onBackPressed()
            21 -> (target as SalesReturnInvoiceListActivity).finish()
            22 -> {
                val activity = target as AdjustmentDetailActivity
                if (activity.resultChanged) {
                    // The adjustment detail reports result code 142 with an empty Intent, not
                    // RESULT_OK, so its caller must check for 142 to notice the change.
                    activity.setResult(142, Intent())
                }
                activity.finish()
            }
            23 -> (target as ShipmentActivity).finish()
            24 -> {
                val activity = target as RalraRenDetailActivity
                // A correction opened from history never reports RESULT_OK. Any other one always does,
                // whether or not it was edited.
                if (!activity.fromHistory) {
                    activity.setResult(Activity.RESULT_OK)
                }
                activity.finish()
            }
            25 -> {
                val activity = target as BrabeDexDetailActivity
                // Kind 25 sets RESULT_OK every time, whether or not anything changed, so its
                // caller cannot tell an edit from a plain return.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            26 -> (target as VendorDetailActivity).finish()
            27 -> (target as VendorInputActivity).onBackPressed()
            28 -> (target as VendorActivity).finish()
            else -> (target as ImageSliderActivity).finish()
        }
    }

    /**
     * Kind 5 opens the detail straight away (the search screen of another version, which first
     * recorded history, stands in ActionDispatcherOtherVersion, outside the build).
     */
    fun onItemReceiveClicked(model: ItemReceiveListUiModel) {
        // Only kind 5 has a branch. Every other kind, including 6, which onItemClicked routes
        // here, matches no branch and does nothing.
        when (kind) {
            5 -> {
                val activity = target as ItemReceiveAllActivity
                val viewModel = activity.viewModel
                // A new Event wrapping the tapped row is posted for each tap; the screen's
                // observer of openDetailEvent decides what opens.
                viewModel.openDetailEvent.value = Event(model)
            }
        }
    }

    /**
     * The next or confirm tap. Most kinds close a sheet. Kind 25 also hands the picked lines on
     * before closing.
     */
    override fun onNext() {
        when (kind) {
            // Kinds mapped to {} have no next action, and the tap is ignored. Every kind above 28
            // dismisses a sheet.
            0 -> {}
            1 -> (target as DialogFragment).dismiss()
            2 -> (target as DialogFragment).dismiss()
            // Kinds 5 and 6 cast to their concrete sheet classes, so a different sheet paired with
            // these kinds throws at the cast rather than closing.
            5 -> (target as BrateRenCostSheet).dismiss()
            3, 4 -> {}
            6 -> (target as CostDetailItemsSheet).dismiss()
            8 -> (target as DialogFragment).dismiss()
            7 -> {}
            9 -> (target as DialogFragment).dismiss()
            19 -> (target as DialogFragment).dismiss()
            10, 11, 12, 13, 14, 15, 16, 17, 18 -> {}
            21 -> (target as DialogFragment).dismiss()
            20 -> {}
            22 -> (target as DialogFragment).dismiss()
            23 -> (target as DialogFragment).dismiss()
            24 -> (target as DialogFragment).dismiss()
            26 -> (target as DialogFragment).dismiss()
            25 -> {
                // The return select sheet's confirm: the picked lines go to the sheet's listener
                // with their invoice, then the sheet closes.
                val sheet = target as PurchaseReturnSelectSheet
                // orEmpty turns a null list into an empty one. Only items whose selected is
                // exactly true pass, so a null flag counts as unpicked. Example: three items
                // marked true, null and false hand on one line. The listener's third argument is
                // false.
                sheet.listener(sheet.viewModel.selectedItems.value.orEmpty().filter { it.selected == true }, sheet.invoice, false)
                // Dismiss comes after the listener call, so the listener runs while the sheet is
                // still attached.
                sheet.dismiss()
            }
            27, 28 -> {}
            else -> (target as DialogFragment).dismiss()
        }
    }

    /**
     * Kinds 0 and 1 and any kind above 3 leave the empty state untouched (kind 0 of another
     * version stands in ActionDispatcherOtherVersion, outside the build).
     */
    override fun onDone(empty: Boolean) {
        when (kind) {
            2 -> {
                // The payment list's attachments holder shows or hides its empty view.
                val fragment = target as PaymentFragment
                fragment.purchasePaymentViewModel.attachments.value = empty
            }
            3 -> {
                val activity = target as VendorActivity
                val viewModel = activity.viewModel
                val showEmptyState = viewModel.showEmptyState
                // The empty state only shows while no search text is entered
                val show = if (empty) {
                    // Example: an empty result with the query null or of zero length shows the
                    // empty state; an empty result with the query "ab" hides it, as does any
                    // non-empty result.
                    val value = viewModel.searchQuery.value
                    (value ?: "").length == 0
                } else {
                    false
                }
                showEmptyState.value = show
            }
            else -> {}
        }
    }

    /**
     * Kind 19 opens the order from the all-orders list. Every other kind, including 20 from
     * onItemClicked, is the search screen. It records the query and the chosen order before
     * opening the same detail domain.
     */
    fun onSalesOrderClicked(model: SalesOrderListUiModel) {
        when (kind) {
            19 -> {
                val fragment = target as SalesOrderAllFragment
                val orZero = model.id.orZero()
                val status = model.status
                val domain = SalesOrderDetailFragmentDomain(orZero, status)
                val directions = SalesOrderDetailDirections(domain)
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(directions)
            }
            else -> {
                val fragment = target as SalesOrderSearchFragment
                val viewModel = fragment.searchViewModel
                val searchQuery = viewModel.searchText
                // A blank query is not saved. The chosen order is saved in either case.
                if (!searchQuery.getString().isBlank()) {
                    SearchUtil().setTripleListPreference(searchQuery.getString(), "LAST_SALES_ORDER_SEARCH")
                }
                // The order is stored as an id-and-number pair, with a missing number saved as an
                // empty string. OrderDuplicateCheck is passed along for the store to judge
                // repeats.
                SearchUtil().setTripleListPreferenceGeneric(
                    GenericIdAndNameModel(model.id, model.number ?: ""),
                    "LAST_SALES_ORDER_SELECTED_ID",
                    GenericIdAndNameModel::class.java,
                    OrderDuplicateCheck(20)
                )
                // The search opens the order's detail through its own navigation action.
                val domain = SalesOrderDetailFragmentDomain(model.id.orZero(), model.status)
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(SalesOrderSearchToDetailAction(domain))
            }
        }
    }

    /**
     * Both kinds finish with result code 10 carrying the chosen category, but under different
     * extra keys. The list uses EXTRA_CATEGORY_NAME_SELECTED and the search uses
     * EXTRA_SELECTED_CATEGORY, so a caller must read the key of the screen it started.
     */
    fun onCategoryClicked(model: GenericIdAndNameModel) {
        when (kind) {
            0 -> {
                val activity = target as CostCategoryListActivity
                val intent = Intent()
                intent.putExtra("EXTRA_CATEGORY_NAME_SELECTED", model)
                activity.setResult(10, intent)
                activity.finish()
            }
            else -> {
                val activity = target as SearchCategoryCostActivity
                val query = activity.viewModel.searchQuery.value.toString()
                val repository = CostInputRepository
                // The query is saved even when it is blank, unlike the other search screens in
                // this class, and the chosen category is saved right after it.
                repository.saveLastSearchCategory(query, "KEY_LAST_SEARCH_CATEGORY_COST")
                repository.saveLastSelectedCategory(model, "KEY_LAST_SELECTED_CATEGORY_COST")
                val intent = Intent()
                intent.putExtra("EXTRA_SELECTED_CATEGORY", model)
                activity.setResult(10, intent)
                activity.finish()
            }
        }
    }

    /**
     * Kind 10 hands the row to the owing list's payment screen. Every other kind, including 12
     * from onItemClicked, is the owing search, which records history and returns the row as its
     * result.
     */
    fun onPurchaseOwingClicked(model: PurchaseOwingModel) {
        when (kind) {
            10 -> (target as PurchaseOwingActivity).openPaymentScreen(model)
            else -> {
                val activity = target as SearchPurchaseOwingActivity
                val viewModel = activity.viewModel
                val searchQuery = viewModel.searchText
                if (!searchQuery.getString().isBlank()) {
                    SearchUtil().setTripleListPreference(searchQuery.getString(), viewModel.lastSearchKey)
                }
                // The vendor's id, not an invoice id, is recorded, under one of three keys chosen
                // by the screen's flags. sevenOverdue is checked first, so a screen with both
                // flags set uses the seven-overdue key. Example: sevenOverdue false and overdue
                // true store under LAST_PURCHASE_SELECTED_OWING_OVERDUE_ID.
                SearchUtil().setTripleListPreference(
                    model.vendor.id.toString(),
                    if (viewModel.sevenOverdue) "LAST_PURCHASE_SELECTED_OWING_SEVEN_OVERDUE_ID"
                    else if (viewModel.overdue) "LAST_PURCHASE_SELECTED_OWING_OVERDUE_ID"
                    else "LAST_PURCHASE_SELECTED_OWING_ID"
                )
                val intent = Intent()
                intent.putExtra("extra_selected_invoice_from_search", model)
                // The row travels back under extra_selected_invoice_from_search with RESULT_OK.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    /**
     * Removes one saved search at a tapped position. Kind 0 checks the position against the view
     * model's list, removes the entry from storage and reloads the list from it. The else branch
     * removes from both the in-memory list and storage, then redraws the adapter and resets the
     * last-search visibility.
     */
    override fun onCloseButtonClick(position: Int) {
        when (kind) {
            0 -> {
                val fragment = target as SelectNumberSearchFragment
                val viewModel = fragment.viewModel
                // Example: with three saved searches, position 3 does nothing and position 0
                // removes the first. A null list also does nothing.
                val value = viewModel.savedSearches.value as List<*>?
                if (value != null && value.size > position) {
                    SearchUtil().removeStringListData(position, "LAST_SELECT_NUMBER_SEARCH")
                    viewModel.loadLastSearch()
                }
            }
            else -> {
                // The transfer's product search.
                val activity = target as ProductSearchBribeTiaActivity
                // lastSearches must hold a list; the !! throws while it is null.
                val value = activity.viewModel.lastSearches.value!!
                if (value.size > position) {
                    // The in-memory list and the stored list are cut at the same index, so both
                    // must keep the same order for the right entry to go.
                    activity.viewModel.lastSearches.value!!.removeAt(position)
                    val util = SearchUtil()
                    util.removeStringListData(position, "LAST_PRODUCT_TRANSFER_LIST_SEARCH")
                    activity.lastSearchAdapter.notifyDataSetChanged()
                    val hasLastSearches = activity.viewModel.showLastSearch
                    // Once the last entry is removed, the list is empty and showLastSearch becomes
                    // false.
                    hasLastSearches.value = !activity.viewModel.lastSearches.value.isNullOrEmpty()
                }
            }
        }
    }

    /**
     * Bridges a Tasks API Task to a waiting caller. Kind 0 counts down a latch and ignores the
     * outcome. Any other kind resumes a coroutine continuation with the result, the failure or a
     * cancellation.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> (target as CountDownLatch).countDown()
            else -> {
                val exception = task.exception
                val continuation = target as CancellableContinuation<Any?>
                // A non-null exception is handled first. The canceled check runs only when no
                // exception is present.
                if (exception == null) {
                    if (task.isCanceled) {
                        // cancel(null) cancels the waiting coroutine with a plain
                        // CancellationException. The return skips the success path, because a
                        // continuation may be resumed only once.
                        continuation.cancel(null)
                        return
                    }
                    // task.result is read only after the failure and cancel checks, since reading
                    // the result of a failed or canceled Task throws.
                    continuation.resumeWith(Result.success(task.result))
                } else {
                    continuation.resumeWith(Result.failure(exception))
                }
            }
        }
    }

    /**
     * The row tap of many lists. For several kinds the model goes to a per-type method with the
     * same kind, so those methods' numbers must stay in step with these. Kinds 3 and 25 have no
     * branch and fall to the user-access branch, where the casts to UserAccessModel and
     * UserAccessActivity apply.
     */
    override fun onItemClicked(data: Any?) {
        when (kind) {
            // Kinds 0 and 1 both go to onCategoryClicked, which treats 0 as the category list and
            // 1 as the category search.
            0 -> onCategoryClicked(data as GenericIdAndNameModel)
            1 -> onCategoryClicked(data as GenericIdAndNameModel)
            2 -> {
                val model = data as CostModel
                val activity = target as ListCostActivity
                val intent = Intent(activity, DetailCostActivity::class.java)
                intent.putExtra("EXTRA_COST_ID", model.id)
                intent.putExtra("EXTRA_COST_NAME", model.otherPaymentDetailListAccountName)
                activity.launchForResult(intent, 1)
            }
            4 -> {
                // The model type is written out in full because another SalesOrderListUiModel,
                // from the sales order package, is imported above.
                val model = data as com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel
                val activity = target as SelectSalesOrderActivity
                activity.openOrderDetail(model)
            }
            5 -> onItemReceiveClicked(data as ItemReceiveListUiModel)
            6 -> onItemReceiveClicked(data as ItemReceiveListUiModel)
            7 -> {
                val model = data as ItemOrderListUiModel
                val activity = target as SelectOrderActivity
                // Confirms only while the list holds orders. Otherwise an alert is shown and
                // nothing is selected.
                if (!activity.viewModel.orderList.value.isNullOrEmpty()) {
                    val viewModel = activity.viewModel
                    // The tapped order is stored as the current one before the order-click event,
                    // which the screen answers by loading that order's detail, goes out.
                    viewModel.selectedOrder.value = model
                    viewModel.onOrderClick.value = Event(model)
                } else {
                    val title = activity.getString(2132018068)
                    val message = activity.getString(2132019423)
                    activity.showDefaultDialog(title, message, 2131231465, isCancelable = true)
                }
            }
            8 -> {
                val model = data as BranchSelectionModel
                val activity = target as SelectBranchActivity
                val intent = Intent()
                // The chosen branch goes back under INTENT_KEY_PRODUCT_TRANSFER_SELECT_BRANCH with
                // RESULT_OK. Kind 9 does the same for a warehouse under its own key.
                intent.putExtra("INTENT_KEY_PRODUCT_TRANSFER_SELECT_BRANCH", model)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            9 -> {
                val model = data as ProductWarehouseListModel
                val intent = Intent()
                intent.putExtra("INTENT_KEY_PRODUCT_TRANSFER_SELECT_WAREHOUSE", model)
                val activity = target as SelectWarehouseActivity
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            10 -> onPurchaseOwingClicked(data as PurchaseOwingModel)
            11 -> {
                val model = data as PurchaseInvoiceModel
                val activity = target as PurchaseInvoiceSearchActivity
                val viewModel = activity.viewModel
                val searchQuery = viewModel.searchQuery
                // Unlike the sales order search, the keys come from the view model, and the chosen
                // id is saved whether or not the query is blank.
                val hasQuery = !searchQuery.getString().isBlank()
                val searchUtil = viewModel.searchUtil
                if (hasQuery) {
                    searchUtil.setTripleListPreference(searchQuery.getString(), viewModel.searchPrefKey)
                }
                searchUtil.setTripleListPreference(model.id.toString(), viewModel.selectedIdPrefKey)
                val intent = Intent(activity, PurchaseDetailActivity::class.java)
                intent.putExtra("EXTRA_ID_PURCHASE", model.id)
                // The purchase detail is launched with request code 200.
                activity.launchForResult(intent, 200)
            }
            12 -> onPurchaseOwingClicked(data as PurchaseOwingModel)
            13 -> {
                val model = data as PurchaseOrderListUiModel
                val activity = target as PurchaseOrderAllActivity
                val viewModel = activity.viewModel
                // The screen opens the order's detail for each row posted here.
                viewModel.showFailureMessageDialog.value = Event(model)
            }
            14 -> onQuotationClicked(data as SalesQuotationModel)
            15 -> onQuotationClicked(data as SalesQuotationModel)
            16 -> onSalesInvoiceClicked(data as SalesInvoiceModel)
            17 -> onSalesInvoiceClicked(data as SalesInvoiceModel)
            18 -> onSalesInvoiceClicked(data as SalesInvoiceModel)
            19 -> onSalesOrderClicked(data as SalesOrderListUiModel)
            20 -> onSalesOrderClicked(data as SalesOrderListUiModel)
            21 -> onSalesReturnClicked(data as SalesReturnListModel)
            22 -> {
                val model = data as SalesReturnInvoiceListModel
                val activity = target as SearchInvoiceActivity
                // searchText must already be set; the !! throws while it is null.
                val query = activity.viewModel.searchText.value!! as String
                // Both the query and the chosen invoice id are saved only when the query is not
                // blank. The last-search list is then reloaded and redrawn before the screen
                // closes.
                if (!query.isBlank()) {
                    SearchUtil().setTripleListPreference(query, "LIST_OF_STRING_LAST_SEARCH_SALES_RETURN_INVOICE")
                    SearchUtil().setTripleListPreference(
                        model.invoiceId.toString(),
                        "LIST_OF_STRING_LAST_SELECTED_ID_SALES_RETURN_INVOICE"
                    )
                    activity.viewModel.loadLastSearches()
                    activity.adapterInvoiceLastSearch.notifyDataSetChanged()
                }
                // The chosen invoice goes back to the return's invoice list, as the screen's own
                // result list hands it back.
                val intent = Intent()
                intent.putExtra(SearchInvoiceListItemDialogFragment.EXTRA_DATA_SEARCH_INVOICE_RESULT, model)
                // RESULT_OK is set before finish, so the invoice list that started the search
                // receives the chosen invoice.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            23 -> onSalesReturnClicked(data as SalesReturnListModel)
            24 -> {
                val model = data as TordaNiaListUiModel
                // No adjustment list screen in this tree hands this kind on; any screen opens the detail.
                val activity = target as app.ui.base.BaseActivity
                val id = model.id
                val intent = Intent(activity, AdjustmentDetailActivity::class.java)
                // The detail gets only the id, wrapped in AdjustmentDetailDomain, and is launched
                // with request code 200.
                intent.putExtra("EXTRA_ADJUSTMENT_DETAIL_DOMAIN", AdjustmentDetailDomain(id))
                activity.launchForResult(intent, 200)
            }
            // Builds a TopUpCashModel from the pending invoice so the payment detail screen can
            // show it. The expire date's text fills two of its arguments, and the remaining amount
            // arguments are zero.
            26 -> {
                val model = data as PendingInvoiceModel
                val amount = model.amount
                val dataId = AccurateModule.dataId.toString()
                val expireDate = model.expireDate.toString()
                val details = ArrayList<Detail>()
                val dueDate = model.expireDate.toString()
                val zeroAmount = BigDecimal.valueOf(0L)
                val number = model.number.toString()
                val paymentInstruction = model.paymentInstruction
                val uniqueAmount = model.uniqueAmount
                val xenditPaymentUrl = model.xenditPaymentUrl
                val zero = BigDecimal.ZERO
                val topUpCashModel = TopUpCashModel(
                    amount, false, dataId, expireDate, details, "", dueDate, zeroAmount, "", "", number,
                    paymentInstruction, "", "", uniqueAmount, xenditPaymentUrl, zero, zero, zero, zero
                )
                val context = target as WaitingForPaymentActivity
                val intent = Intent(context, DetailPaymentActivity::class.java)
                intent.putExtra("INTENT_KEY", topUpCashModel)
                // startActivity is used, so this screen gets no result back from the payment
                // detail.
                context.startActivity(intent)
            }
            else -> {
                // Every kind not listed, including 3 and 25, expects a UserAccessModel row and a
                // UserAccessActivity target.
                val model = data as UserAccessModel
                val activity = target as UserAccessActivity
                // The user's detail sheet gets the model through its arguments bundle.
                val dialog = UserAccessDetailDialog()
                val bundle = Bundle()
                bundle.putParcelable("extra_user_access_model", model)
                dialog.arguments = bundle
                // Style 0 is DialogFragment.STYLE_NORMAL; the second argument is the theme applied
                // with it.
                dialog.setStyle(0, 2132082987)
                dialog.show(activity.supportFragmentManager, "DIALOG_USER")
            }
        }
    }

    /**
     * Writes a tapped saved query into the search holder. Kind 0 is the select-number search, and
     * any other kind is the transfer's product search.
     */
    override fun onLastSearchClick(query: String) {
        when (kind) {
            0 -> {
                val fragment = target as SelectNumberSearchFragment
                fragment.viewModel.searchText.value = query
            }
            else -> {
                val activity = target as ProductSearchBribeTiaActivity
                activity.viewModel.searchQuery.value = query
            }
        }
    }

    /**
     * Kind 14 is the quotation list. Any other kind, including 15 from onItemClicked, is the
     * quotation search, which saves history before opening the same detail screen.
     */
    fun onQuotationClicked(model: SalesQuotationModel) {
        when (kind) {
            14 -> {
                val activity = target as QuotationAllActivity
                val intent = Intent(activity, QuotationDetailActivity::class.java)
                intent.putExtra("ID", model.id)
                // The last-selected key depends on the screen's page. For the by-date page its
                // date is appended, so every date keeps a separate history. Queue and
                // all-quotations pages each have a fixed key.
                intent.putExtra(
                    "EXTRA_KEY_LAST_SELECTED",
                    if (activity.pageCategory == QuotationPageCategory.BYDATE)
                        "LIST_OF_STRING_LAST_SELECTED_ID_QUOTATION_BY_DATE" + activity.transDate
                    else if (activity.pageCategory == QuotationPageCategory.QUEUE)
                        "LIST_OF_STRING_LAST_SELECTED_ID_QUEUE_QUOTATION"
                    else "LIST_OF_STRING_LAST_SELECTED_ID_QUOTATION"
                )
                // The list launches the detail with request code 10, and the search branch uses 1.
                activity.launchForResult(intent, 10)
            }
            else -> {
                val activity = target as QuotationSearchActivity
                // query must be set to a String; the !! throws while it is null, and the cast
                // fails for any other type.
                val query = activity.viewModel.query.value!! as String
                // A blank query skips both saves and the list refresh. The detail opens either
                // way.
                if (!query.isBlank()) {
                    SearchUtil().setTripleListPreference(query, activity.viewModel.lastSearchKey())
                    val util = SearchUtil()
                    val selected = GenericIdAndNameModel(model.id, model.number ?: "")
                    // The quotation is stored as an id-and-number pair with a missing number as an
                    // empty string, and QuotationDuplicateCheck is passed to judge repeats.
                    util.setTripleListPreferenceGeneric(
                        selected,
                        activity.viewModel.lastSelectedIdKey(),
                        GenericIdAndNameModel::class.java,
                        QuotationDuplicateCheck(7)
                    )
                    activity.viewModel.loadLastSearches()
                    activity.adapterInvoiceLastSearch.notifyDataSetChanged()
                }
                val intent = Intent(activity, QuotationDetailActivity::class.java)
                intent.putExtra("ID", model.id)
                intent.putExtra("ACTIVITY_FROM_SEARCH_INVOICE", true)
                // The detail receives the same last-selected key the search saved under, so both
                // screens work on one history list.
                intent.putExtra("EXTRA_KEY_LAST_SELECTED", activity.viewModel.lastSelectedIdKey())
                activity.launchForResult(intent, 1)
            }
        }
    }

    /**
     * Kinds 16 and 17 open the invoice detail from a list with request code 10. Any other kind,
     * including 18, is the invoice search, which saves history first and opens with request code 1
     * and a from-search flag.
     */
    fun onSalesInvoiceClicked(model: SalesInvoiceModel) {
        when (kind) {
            16 -> {
                val activity = target as InvoiceAllActivity
                val intent = Intent(activity, SalesInvoiceDetailActivity::class.java)
                intent.putExtra("ID", model.id)
                activity.launchForResult(intent, 10)
            }
            17 -> {
                val activity = target as InvoiceListByDateActivity
                val intent = Intent(activity, SalesInvoiceDetailActivity::class.java)
                intent.putExtra("ID", model.id)
                activity.launchForResult(intent, 10)
            }
            else -> {
                val activity = target as InvoiceSearchActivity
                // searchQuery must hold a String; the !! throws while it is null.
                val query = activity.viewModel.searchQuery.value!! as String
                if (!query.isBlank()) {
                    SearchUtil().setTripleListPreference(query, activity.viewModel.lastSearchKey)
                    // Here the whole invoice model is stored, not an id-and-number pair, with
                    // InvoiceDuplicateCheck passed to judge repeats.
                    SearchUtil().setTripleListPreferenceGeneric(
                        model,
                        activity.viewModel.lastSelectedIdKey,
                        SalesInvoiceModel::class.java,
                        InvoiceDuplicateCheck(3)
                    )
                    activity.viewModel.loadLastSearches()
                    activity.adapterInvoiceLastSearch.notifyDataSetChanged()
                }
                val intent = Intent(activity, SalesInvoiceDetailActivity::class.java)
                intent.putExtra("ID", model.id)
                intent.putExtra("ACTIVITY_FROM_SEARCH_INVOICE", true)
                activity.launchForResult(intent, 1)
            }
        }
    }

    /**
     * Binds one row of a one-line list. Every kind except 1 draws a branch row through bindBranch
     * with the same kind, so bindBranch's numbering decides which screen's binding is refreshed.
     */
    override fun bind(line: ListOneLine, item: Any?) {
        when (kind) {
            0 -> bindBranch(line, item as BranchSelectionModel)
            1 -> {
                val data = item as WarehouseData
                // Kind 1's target is text placed after the converted quantity, and trim removes
                // surrounding spaces. Example: quantity 5 and text "box" give "5 box".
                val subText = (data.unitQuantityConverted.toString() + " " + (target as String)).trim()
                line.setTextItem(data.name)
                line.setSubTextItem(subText)
            }
            2 -> bindBranch(line, item as BranchSelectionModel)
            3 -> bindBranch(line, item as BranchSelectionModel)
            4 -> bindBranch(line, item as BranchSelectionModel)
            5 -> bindBranch(line, item as BranchSelectionModel)
            6 -> bindBranch(line, item as BranchSelectionModel)
            7 -> bindBranch(line, item as BranchSelectionModel)
            8 -> bindBranch(line, item as BranchSelectionModel)
            else -> bindBranch(line, item as BranchSelectionModel)
        }
    }

    /**
     * Kind 21 opens the return from the home list. Any other kind, including 23 from
     * onItemClicked, is the return search, which saves history before opening the detail with a
     * from-search flag.
     */
    fun onSalesReturnClicked(model: SalesReturnListModel) {
        when (kind) {
            21 -> {
                val activity = target as SalesReturnHomeActivity
                val intent = Intent(activity, SalesReturnDetailActivity::class.java)
                intent.putExtra("EXTRA_SALES_RETURN_ID", model.id)
                activity.launchForResult(intent, 10)
            }
            else -> {
                val activity = target as SalesReturnSearchActivity
                // searchQuery must be set; the !! throws while it is null.
                val query = activity.viewModel.searchQuery.value!!
                if (!query.isBlank()) {
                    SearchUtil().setTripleListPreference(query, "LIST_OF_STRING_LAST_SEARCH_SALES_RETURN")
                    // The whole return model is stored with ReturnDuplicateCheck passed to judge
                    // repeats, and only when the query is not blank.
                    SearchUtil().setTripleListPreferenceGeneric(
                        model,
                        "LIST_OF_STRING_LAST_SELECTED_ID_SALES_RETURN",
                        SalesReturnListModel::class.java,
                        ReturnDuplicateCheck(14)
                    )
                    activity.viewModel.loadLastSearches()
                    activity.adapterInvoiceLastSearch.notifyDataSetChanged()
                }
                val intent = Intent(activity, SalesReturnDetailActivity::class.java)
                intent.putExtra("EXTRA_SALES_RETURN_ID", model.id)
                intent.putExtra("ACTIVITY_FROM_SEARCH_SALES_RETURN", true)
                activity.launchForResult(intent, 1)
            }
        }
    }

    /**
     * The toolbar's action button. Depending on kind it opens a menu sheet, a date picker, a
     * contact picker or a new screen. Kinds without a branch, such as 1 to 6, do nothing.
     */
    override fun onConfirm() {
        when (kind) {
            0 -> {
                val context = target as ReportActivity
                // The report info screen is started without waiting for a result.
                context.startActivity(Intent(context, ReportInfoActivity::class.java))
            }
            7 -> {
                // The cheque field's select half: the cheque date from the date sheet.
                val activity = target as SalesCreateAndSavePaymentInputActivity
                val sheet = DatePickerBottomSheet()
                sheet.bindLiveData(activity.viewModel.chequeDate)
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            10 -> {
                val activity = target as RequisitionDetailActivity
                val sheet = RequisitionDetailOtherSheet()
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            11 -> {
                val activity = target as SalesInvoiceDetailActivity
                // isLoading must already be set; the !! throws while it is null. While the invoice
                // loads, the tap is ignored. Kinds 14 and 20 also wait for their detail.
                val value = activity.viewModel.isLoading.value!!
                if (!value) {
                    InvoiceMenuSheet().show(activity.supportFragmentManager, "")
                }
            }
            12 -> {
                val activity = target as PaymentReceiptDetailActivity
                // The receipt's options sheet prints through the screen's print broker.
                ReceiptMenuSheet(activity.resultDispatcher).show(activity.supportFragmentManager, "")
            }
            14 -> {
                val activity = target as SalesmanDetailActivity
                // The menu waits until the salesman's detail has loaded.
                if (activity.viewModel.detailState.value != null) {
                    SalesmanMenuSheet().show(activity.supportFragmentManager, "")
                }
            }
            15 -> {
                val activity = target as SalesmanInputActivity
                // Kind 15 reaches contactHelper through value, while kind 27 uses contactHelper
                // directly, so the two screens hold their helper differently. Both pass the view
                // model's updateFromPhoneContact as the callback for the picked contact.
                activity.contactHelper.value.showContact(activity.viewModel::updateFromPhoneContact)
            }
            20 -> {
                val activity = target as SalesReturnDetailActivity
                // The menu waits while the detail loads.
                val value = activity.getViewModel().isLoading.value!!
                if (!value) {
                    OtherOptionsBottomSheet().show(activity.supportFragmentManager, "")
                }
            }
            21 -> {
                val activity = target as SalesReturnInvoiceListActivity
                val intent = Intent(activity, SearchInvoiceActivity::class.java)
                // selectedInvoiceId is passed under EXTRA_DATA_CUSTOMER_ID. The cast throws if the
                // held value is not Serializable, and a null value puts a null extra.
                intent.putExtra(
                    "EXTRA_DATA_CUSTOMER_ID",
                    activity.viewModel.selectedInvoiceId.value as Serializable?
                )
                // The search is launched with request code 200; its RESULT_OK carries the invoice
                // set by onItemClicked kind 22.
                activity.launchForResult(intent, 200)
            }
            22 -> OtherOptionsSheet().show((target as AdjustmentDetailActivity).supportFragmentManager, "")
            24 -> {
                val activity = target as RalraRenDetailActivity
                val sheet = RalraRenDetailFragment()
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            25 -> {
                val activity = target as BrabeDexDetailActivity
                val sheet = BrabeDexDetailOtherBottomSheet()
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            26 -> {
                val activity = target as VendorDetailActivity
                val viewModel = activity.viewModel
                val value = viewModel.vendorDetail.value
                // A missing detail or summary counts as not suspended, because the safe-call chain
                // yields null and the elvis turns it into false. Example: vendorDetail still null
                // gives VendorMenuRequest(false).
                val inactive = value?.summary?.suspendedStatus ?: false
                val request = VendorMenuRequest(inactive)
                // The screen shows its options sheet for each status posted to units.
                viewModel.units.value = Event(request)
            }
            27 -> {
                val activity = target as VendorInputActivity
                activity.contactHelper.showContact(activity.viewModel::updateFromPhoneContact)
            }
            else -> {}
        }
    }

    /**
     * The header is refreshed after every bound row, so each item binding also redraws the list
     * header. Kind 1 is not handled and would fall into the JalbeVioActivity branch.
     */
    /** A branch row; the screen's bindings are re-run so its branch filter shows the current choice. */
    fun bindBranch(line: ListOneLine, model: BranchSelectionModel) {
        // Each branch binds the row the same way and differs only in which screen's binding is
        // refreshed. invalidateAll marks all of that screen's binding expressions dirty, so they
        // are evaluated again on the next rebind.
        when (kind) {
            0 -> {
                BranchLineBinder.bind(model, "data", line)
                (target as ListCostActivity).binding.invalidateAll()
            }
            2 -> {
                BranchLineBinder.bind(model, "data", line)
                (target as BribeTiaActivity).binding.invalidateAll()
            }
            3 -> {
                BranchLineBinder.bind(model, "data", line)
                (target as QuotationListActivity).binding.invalidateAll()
            }
            4 -> {
                BranchLineBinder.bind(model, "data", line)
                (target as RequisitionHomeListActivity).binding.invalidateAll()
            }
            5 -> {
                BranchLineBinder.bind(model, "data", line)
                (target as RequisitionListActivity).binding.invalidateAll()
            }
            6 -> {
                BranchLineBinder.bind(model, "data", line)
                (target as SalesHomeListActivity).binding.invalidateAll()
            }
            7 -> {
                BranchLineBinder.bind(model, "data", line)
                (target as SalesReturnHomeActivity).binding.invalidateAll()
            }
            8 -> {
                BranchLineBinder.bind(model, "data", line)
                (target as RalraRenListActivity).binding.invalidateAll()
            }
            else -> {
                // Every kind above 8 lands here and needs a JalbeVioActivity target.
                BranchLineBinder.bind(model, "data", line)
                (target as JalbeVioActivity).binding.invalidateAll()
            }
        }
    }

    // The discount field of the input screens (kinds 3, 5, 6 and 8) reports its percent and amount
    // errors and focus here. No view model or screen of this version holds the option flags that
    // another version set from these reports, and nothing reads them, so the reports change nothing
    // (that version's setters stand in ActionDispatcherOtherVersion, outside the build).
    override fun setPercentError(error: Boolean) = Unit

    override fun setRupiahError(error: Boolean) = Unit

    override fun onPercentFocused() = Unit

    override fun onRupiahFocused() = Unit

}
