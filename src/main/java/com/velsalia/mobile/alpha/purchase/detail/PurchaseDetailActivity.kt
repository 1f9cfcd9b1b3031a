/*
 * Shows one purchase invoice's detail. The purchase id from the launching intent is put on the
 * view model before the first load, the layout is bound to that view model, and LiveData observers
 * plus click handlers drive the rest. Server work such as cancelling an approval, and results from
 * screens opened from here, reload the detail and set resultChanged. finishWithResult turns that
 * state into the result the caller receives, and handleResult reacts according to request and
 * result code. Analytics filters are registered in onCreate and unregistered in onDestroy.
 */
package com.velsalia.mobile.alpha.purchase.detail

import app.garvono.MultiViewTypeAdapter
import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import androidx.databinding.DataBindingUtil as ContentBinder
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseDetailBinding
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import app.di2.DefaultFilterLists
import app.notification.NotificationSheet
import app.printer2.PrintBroker
import app.purchase.detail.PurchaseDetailOtherSheet
import app.purchase.detail.PurchaseInvoiceViewModel
import app.purchase.detail.PurchaseDetailActionHandler
import app.purchase.detail.PurchaseDetailClickAction
import app.purchase.detail.PurchaseDetailObserver
import app.save.dialog.ResultSave
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import attachment.AttachmentMode

class PurchaseDetailActivity : BaseActivity() {

    lateinit var binding: ActivityPurchaseDetailBinding

    val activityCallback = PrintBroker(this)
    @JvmField
    var resultChanged = false
    /**
     * Source of the attachment files the draft button copies onto the invoice; only its Attachment
     * items are kept.
     */
    var attachmentHelper: MultiViewTypeAdapter? = null
    /** The invoice's latest payments, listed under the lines (PurchaseDetailActionHandler kind 0). */
    lateinit var paymentHistoryAdapter: MultiViewTypeAdapter
    /**
     * Created on first access without locking; ViewModelProvider keeps the same instance across
     * configuration changes of this activity.
     */
    val viewModelLazy: Lazy<PurchaseInvoiceViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PurchaseInvoiceViewModel::class.java]
    }

    fun getViewModel(): PurchaseInvoiceViewModel = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.register(DefaultFilterLists.firstFilters)
        // Must come before loadPurchaseDetail below; a missing extra leaves the id at 0.
        getViewModel().detailId = intent.getLongExtra("EXTRA_ID_PURCHASE", 0L)

        binding = ContentBinder.setContentView<ActivityPurchaseDetailBinding>(this, R.layout.activity_purchase_detail)
        // The setter, not the binding's public field of the same name: only the setter rebinds.
        binding.setViewModel(getViewModel())
        // Lets LiveData used in the layout's expressions update the views.
        binding.setLifecycleOwner(this)
        getViewModel().loadPurchaseDetail()
        // Runs after the binding exists, because the observers write to its views.
        setupObserver(getViewModel())

        // Back from the app bar goes through onBackPressed, so it reports through
        // finishWithResult(false).
        binding.appBar.listener = {
            onBackPressed()
        }
        binding.appBar.setOnActionClickListener { PurchaseDetailOtherSheet().show(supportFragmentManager, null) }

        binding.primaryButton.clicks {
            val sheet = NotificationSheet.newInstance(R.drawable.pending_icon, getString(R.string.purchase_detail_dialog_pending_title), getString(R.string.purchase_detail_dialog_pending_message))
            sheet.show(supportFragmentManager, sheet.tag)
        }

        binding.expandIcon.clicks {
            getViewModel().onClickItemExpand()
        }

        binding.secondaryButton.clicks {
            // Simulates a tap on the app bar view itself, running whatever click listener that
            // view holds.
            binding.appBar.callOnClick()
        }

        binding.infoLayout.textValueThree.clicks { PurchaseDetailClickAction(this, 3).invoke() }

        binding.attachment.resultCallback = {

        }
        // Does nothing when no invoice has loaded; otherwise it changes only the in-memory model
        // and shows a saved message.
        binding.buttonDraftAction.clicks {
            with(getViewModel()) {
                (invoiceData.value as PurchaseInvoiceDetailModel?)?.saveFileSync(this@PurchaseDetailActivity, attachmentHelper?.items)
            }
        }
    }

    private fun setupObserver(viewModel: PurchaseInvoiceViewModel) {
        // The load posts the invoice's attachments here: the attachment view shows them to check
        // (a file's options open or delete it), as the payment detail's does.
        viewModel.loadingData.observe(this) { binding.attachment.configure((it as List<*>).filterIsInstance<AttachmentParam>(), this, AttachmentMode.DETAIL, viewModel.detailId, "PI", false, viewModel.getLastAppKey()) }
        // A tapped payment's detail, once loaded, opens the payment screen.
        viewModel.errorData.observe(this) { PurchaseDetailObserver(this, 5).invoke(it) }
        // A new handler is built for every emitted invoice.
        viewModel.invoiceData.observe(this) { PurchaseDetailActionHandler(this, this, viewModel, 0).invoke(it) }
        viewModel.attachmentData.observe(this) { }
        viewModel.vendorData.observe(this) { }
        viewModel.summaryData.observe(this) { }
        viewModel.approvalData.observe(this) { }
        viewModel.navigatePaymentEvent.observe(this, EventObserver { })
        viewModel.showDialogEvent.observe(this, EventObserver { })
        viewModel.showErrorEvent.observe(this, EventObserver { })
        viewModel.navigateDraftEvent.observe(this, EventObserver { })
        // The options' withdraw: the invoice's waiting approval is cancelled on the server (its
        // ApprovalCancelApi), then the detail loads again; a refusal shows the server's message.
        viewModel.shareEventView.observe(this) {
            // Without a loaded invoice or its summary, the withdraw is ignored.
            val summary = (viewModel.invoiceData.value as PurchaseInvoiceDetailModel?)?.summary ?: return@observe
            // The call is kept in disposables, and its results are handled on the main thread
            // because both branches touch the UI; success also sets resultChanged.
            disposables.add(viewModel.detailRepository.cancelByTransactionId(GenericIdAndNameModel(id = summary.id, name = "PURCHASE_INVOICE"))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ viewModel.loadPurchaseDetail(); resultChanged = true }, { app.ui.base.ErrorDialogHelper.showThrowableError(this, it) }))
        }
        // A deleted invoice closes the detail with the vendor's name for the list's message.
        viewModel.shareData.observe(this) { if (it == true) finishWithResult(true) }
    }

    override fun onBackPressed() {
        finishWithResult(false)
    }

    /**
     * Trace: resultChanged true and isUpdate false gives result 11; isUpdate true gives 12 with
     * the name, whatever resultChanged is; with neither, no result is set, so the activity's
     * default result stands.
     */
    fun finishWithResult(isUpdate: Boolean) {
        val intent: Intent

        if (resultChanged && !isUpdate) {
            setResult(11)
        } else if (isUpdate) {
            // Falls back to an empty name when no invoice, summary or vendor is loaded.
            val name = (getViewModel().invoiceData.value as PurchaseInvoiceDetailModel?)?.summary?.vendor?.convertName ?: ""
            intent = Intent()
            intent.putExtra(Constants.INTENT_DATA, name)
            setResult(12, intent)
        }
        finish()
    }

    /** Paying or editing needs an active branch and warehouse: these say which is missing. */
    fun showEmptyBranchMessage() = showEmptyMessage(R.string.purchase_return_no_branch_title, R.string.purchase_detail_no_branch_message)

    fun showEmptyWarehouseMessage() = showEmptyMessage(R.string.purchase_return_no_warehouse_title, R.string.purchase_detail_no_warehouse_message)

    fun showEmptyBranchAndWarehouseMessage() =
        showEmptyMessage(R.string.purchase_return_no_branch_and_warehouse_title, R.string.purchase_detail_no_branch_and_warehouse_message)

    private fun showEmptyMessage(title: Int, message: Int) =
        showFullDialog(getString(title), getString(message), 0, getString(android.R.string.ok), {}, {}, true)

    override fun onDestroy() {
        // Pairs with the register call in onCreate, using the same filter list.
        Analytics.unregister(DefaultFilterLists.firstFilters)
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }

    /**
     * Puts the helper's attachment files on the shown invoice (a null list keeps the invoice's own)
     * and tells the user so.
     */
    private fun PurchaseInvoiceDetailModel.saveFileSync(activity: BaseActivity, data: List<Any>?) {
        // Items of other types are dropped, and an empty list leaves the invoice with no
        // attachments.
        data?.let { attachment = it.filterIsInstance<Attachment>() }
        activity.showErrorDialog(activity.getString(R.string.purchase_detail_draft_saved), "CUSTOM_TOAST_BLUE_LITE_OVAL")
    }

    /**
     * Request codes 1 and 200 are handled alike; any other request, or a result other than 11, 888
     * or 9999, is ignored.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, intentData: Intent?) {
        when(requestCode) {
            1,
            200 -> {
                when(resultCode) {
                    11,
                    888 -> {
                        getViewModel().loadPurchaseDetail()
                        // Reloading after a returned change also flags the result for the caller.
                        resultChanged = true
                    }
                    // a saved receipt reloads the detail and reports what was saved
                    9999 -> {
                        getViewModel().loadPurchaseDetail()
                        resultChanged = true
                        // Without the extra, the name is empty and the transaction type is null.
                        val resultResave = intentData?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                        val name = resultResave?.name ?: ""
                        // Only type "PPY" picks the payment message; any other type, null
                        // included, picks the purchase items message.
                        val description = if (resultResave?.transactionType == "PPY") R.string.message_payment_saved else R.string.message_purchase_items_saved
                        val encodedName = HtmlTextUtil.encode(name, "title", "black")
                        val title = getResources().getString(2132019947)
                        // The encoded name fills the chosen message's format argument.
                        val message = getResources().getString(description, encodedName)
                        val dialog = NotificationSheet.newInstance(2131231838, title, message)
                        dialog.show(supportFragmentManager, dialog.tag)
                    }

                }
            }
        }
    }
}
