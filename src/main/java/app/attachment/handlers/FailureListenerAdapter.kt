package app.attachment.handlers

import app.salesinvoice.list.InvoiceAllFilterSheet
import app.salesinvoice.list.InvoiceAllViewModel
import app.chip2.ChipModel
import androidx.lifecycle.ViewModelProvider
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.alpha.itemreceive.presentation.home.ItemReceiveActivity
import android.app.Activity
import app.ui.callbacks.Action2
import app.ui.callbacks.AttachmentImageHolder
import android.content.Intent
import com.velsalia.mobile.alpha.itemreceive.presentation.home.search.ItemReceiveSearchActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.home.search.ItemReceiveSearchDomain
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import android.graphics.Bitmap
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dialog2.ConfirmDialogListener
import app.recycler.AttachmentHeaderHolder
import app.recycler.AttachmentViewHolder
import app.ui.callbacks.HeaderListener
import app.ui.callbacks.SearchListener
import app.ui.callbacks.SelectionListener
import com.google.android.gms.tasks.OnFailureListener
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerActivity
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.ScannerActivity
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.barcode.BarcodeScannerActivity
import com.velsalia.mobile.alpha.garredex.presentation.search.SearchGarreDexOrderActivity
import com.velsalia.mobile.alpha.purchase.list.bydate.PurchaseByDateActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.home.RequisitionHomeListActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.home.requisitionall.RequisitionListActivity
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity
import com.velsalia.mobile.alpha.salesman.presentation.list.SalesmanListActivity
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeFragment
import com.velsalia.mobile.alpha.salesorder.presentation.home.search.SalesOrderSearchFragment
import com.velsalia.mobile.alpha.vendor.presentation.search.VendorSearchActivity
import com.velsalia.mobile.component.scanner.presentation.ScannerActivityComponent
import com.velsalia.mobile.component.switchscanner.ScannerSwitch
import app.splash2.NavigationActivity
import app.approval.ui2.ApprovalFilterSheet
import com.velsalia.mobile.core.utlis.DateUtils
import app.tordania.ui.OtherOptionsSheet
import com.velsalia.mobile.alpha.quotation.presentation.detail.QuotationDetailActivity
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity
import com.velsalia.mobile.alpha.purchase.detail.payment.PurchasePaymentDetailActivity
import salesinvoice.detail.SalesInvoiceDetailSheet

/**
 * One small callback of a screen, under the many listener types its screens hand it to: a
 * header or app-bar listener, a delete confirmation's listener, a pull-to-refresh or retry
 * callback, a barcode callback, a task's failure listener, a bitmap receiver. [owner] is the
 * screen (or row holder) and [type] which of its callbacks this is; kind numbers repeat between
 * screens, so the owner's class decides together with the kind.
 *
 * A back / cancel from an app bar closes the owning screen; a paged list's retry goes to the
 * screen's adapter, a pull-to-refresh to the screen's reload, a search bar's query to the
 * view model's keyword, a scanned code to the scanner that decoded it, a delete confirmation to
 * the owner's delete, the approval filter's reset to its unset dates, the invoice filter's clear to unchecked chips. Any
 * other owner or kind throws, naming both.
 */
class FailureListenerAdapter(
    @JvmField val owner: Any?,
    @JvmField val type: Int
) : () -> Unit, (Any?) -> Unit, HeaderListener, SelectionListener, ConfirmDialogListener, SearchListener, Action2,
    SwipeRefreshLayout.OnRefreshListener, OnFailureListener, BarcodeCallback, AttachmentImageHolder {

    private var block: (() -> Unit)? = null

    /** A header listener of a sheet: its back button closes the sheet. */
    constructor(owner: Any?) : this(owner, HEADER)

    /** A callback given as a block, run as it stands. */
    constructor(block: () -> Unit) : this(null, BLOCK) {
        this.block = block
    }

    private fun notWritten(): Nothing =
        throw IllegalArgumentException("FailureListenerAdapter kind $type of ${owner?.javaClass?.name}")

    /** A retry / load-more / block callback: a paged list's retry goes to the screen's adapter. */
    override fun invoke() {
        block?.let { return it() }
        when (val screen = owner) {
            is SalesOrderHomeFragment -> screen.salesOrderAdapter.retry()
            is SalesOrderSearchFragment -> screen.salesOrderAdapter.retry()
            is SalesProductSearchActivity -> screen.adapterProductSelect.retry()
            is PurchaseByDateActivity -> screen.purchaseAdapter.retry()
            is SalesmanListActivity -> screen.salesmanAdapter.retry()
            is RequisitionHomeListActivity -> screen.requisitionOverviewAdapter.retry()
            is RequisitionListActivity -> screen.requisitionAdapter.retry()
            // Handed to AppBarBasic (or a drop select) as the block its back arrow runs: the screen
            // goes back.
            is ProductStockInputActivity, is QuotationDetailActivity, is PurchasePaymentDetailActivity,
            is ItemReceiveActivity -> screen.onBackPressed()
            else -> notWritten()
        }
    }

    /** A drop select's back arrow: as the back block. */
    override fun OnClickBackButton() = invoke()

    /** A drop select's search button: the item receipt home opens the receipt search in its branch. */
    override fun OnClickFirstButton() {
        when (val screen = owner) {
            is ItemReceiveActivity -> screen.launchForResult(Intent(screen, ItemReceiveSearchActivity::class.java)
                .putExtra("EXTRA_ITEM_RECEIVE_SEARCH", ItemReceiveSearchDomain(screen.getViewModel().branchSelection.value)), 200)
            else -> notWritten()
        }
    }

    /** The item receipt home's other button and select take no action. */
    override fun OnClickOtherBtnListener() {}

    override fun OnClickDropListener() {}

    /** A drop select's tap: the cost input's cash account, picked from the active cash accounts. */
    override fun perform() {
        when (val screen = owner) {
            is InputCostActivity -> {
                val account = screen.viewModel._selectedAccount
                val sheet = OneLineBottomSheet<GlAccountCashList>()
                sheet.setTextFromResource(com.velsalia.mobile.alpha.biaya.R.string.lbl_cash_account, screen)
                sheet.setItems(account, StaticData.glAccountActive, { it.name }, { account.value = it })
                sheet.show(screen.supportFragmentManager, sheet.tag)
            }
            else -> notWritten()
        }
    }

    /** A value handed on: the attachment rows keep the loaded bitmap for their preview. */
    override fun invoke(p1: Any?) {
        when (val holder = owner) {
            is AttachmentViewHolder -> holder.bitmap = p1 as Bitmap
            is AttachmentHeaderHolder -> holder.attachmentBitmap = p1 as Bitmap
            else -> notWritten()
        }
    }

    override fun onPrevious() {
        when (val screen = owner) {
            is DialogFragment -> screen.dismiss()
            is Activity -> screen.onBackPressed()
            else -> notWritten()
        }
    }

    /** Back / cancel of an app bar closes the screen; a confirmation's cancel only closes the dialog. */
    override fun onCancel() {
        when (val screen = owner) {
            // The search bar's cancel closes the sales order search page.
            is SalesOrderSearchFragment -> screen.closeSearch()
            is Activity -> screen.onBackPressed()
            is DialogFragment -> screen.dismiss()
            else -> Unit
        }
    }

    /** A delete confirmation's confirm: the owner's delete. */
    override fun onConfirm() {
        when (val sheet = owner) {
            // The approval filter's reset: both dates go back to the unset placeholder they start with.
            is ApprovalFilterSheet -> {
                sheet.viewModel.startDateInput.value = DateUtils.emptyDateFake()
                sheet.viewModel.endDateInput.value = DateUtils.emptyDateFake()
            }
            // The same event the sheet's own delete option posts.
            is OtherOptionsSheet -> sheet.viewModel.postApprovalEvent(true)
            // The invoice filter's clear: every chip unchecked, so the header's reset goes off.
            is InvoiceAllFilterSheet -> {
                val viewModel = ViewModelProvider(sheet.requireActivity())[InvoiceAllViewModel::class.java]
                viewModel.checkedItemIds.clear()
                sheet.binding.chipGroup.setChipItems(viewModel.rawInvoiceList.value.orEmpty().map { ChipModel(it.id.orZero(), it.name ?: "", "", false) })
                viewModel.isEmptyState.value = false
            }
            // The invoice's options sheet deletes the invoice it shows.
            is SalesInvoiceDetailSheet -> sheet.deleteSalesInvoice()
            // The item receipt detail's bar button opens its options.
            is com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity ->
                app.itemreceive.detail.ReceiveDetailOtherSheet().let { it.show(sheet.supportFragmentManager, it.tag) }
            // The quotation is deleted; the detail screen then closes with OK so its list reloads.
            is QuotationDetailActivity -> sheet.viewModel.deleteQuotation {
                sheet.setResult(Activity.RESULT_OK)
                sheet.finish()
            }
            // The cash/bank history's options: the history screen deletes the account, then closes.
            is app.cashbank.dialog.OptionHistoryTransactionDialog -> {
                val host = sheet.requireActivity() as com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity
                sheet.dismiss()
                host.deleteAccount()
            }
            else -> notWritten()
        }
    }

    /** A search bar's query becomes the screen's search keyword. */
    override fun onQueryChanged(query: CharSequence) {
        when (val screen = owner) {
            // The search page asks again for the typed keywords.
            is SalesOrderSearchFragment -> {
                screen.searchViewModel.searchText.value = query.toString()
                screen.salesOrderAdapter.refresh()
            }
            is SearchGarreDexOrderActivity -> screen.viewModel.searchKeyword.value = query.toString()
            is VendorSearchActivity -> screen.viewModel.searchQuery.value = query.toString()
            else -> notWritten()
        }
    }

    /** A pull-to-refresh reloads the screen's list. */
    override fun onRefresh() {
        when (val screen = owner) {
            is SalesOrderHomeFragment -> screen.refreshList()
            else -> notWritten()
        }
    }

    /** The messaging token could not be had: the splash opens the dashboard without it. */
    override fun onFailure(e: Exception) {
        when (val screen = owner) {
            is NavigationActivity -> screen.openDashboard()
            else -> notWritten()
        }
    }

    /** A scanned code goes to the scanner screen that started the decoding. */
    override fun barcodeResult(result: BarcodeResult) {
        when (val screen = owner) {
            is MultipleScannerActivity -> screen.handleScanResult(result.text.orEmpty())
            is MultipleScannerItemActivity -> MultipleScannerItemActivity.handleScannedCode(screen, result.text.orEmpty())
            is BarcodeScannerActivity -> screen.scanBarcode(result.text.orEmpty())
            is ScannerActivity -> screen.handleScannedCode(result.text.orEmpty())
            is ScannerActivityComponent -> screen.textWatcher(result.text.orEmpty())
            is ScannerSwitch -> screen.handleScanResult(result.text.orEmpty())
            else -> notWritten()
        }
    }

    companion object {
        const val HEADER = -1
        const val BLOCK = -2
    }
}
