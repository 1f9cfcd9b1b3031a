/*
 * Shows one sales invoice, loaded by the ID passed in the intent, and routes its user actions and
 * results through a shared SalesInvoiceDetailViewModel. onCreate binds the layout and adapters,
 * stores the invoice ID, sets one start-up flag on the view model from the launch extras, and then
 * requests the first load. Each view click and each view model stream is handled by a shared
 * handler or observer class, and the integer passed with it picks the branch. handleResult takes
 * results from the screens this one opens, then reloads, records what changed or shows a success
 * sheet. finishWithResult turns the recorded flags into the result code this screen returns.
 */
package com.velsalia.mobile.alpha.sales.detail.invoice

import app.adapters.DownPaymentInvoiceAdapter
import app.adapters.TransactionDetailAdapter
import app.adapters.UsedDownPaymentInvoiceAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import app.ui.base.BaseActivity
import androidx.databinding.DataBindingUtil as ContentViewBinder
import app.callback.ActionDispatcher
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInvoiceDetailBinding
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.toBold
import androidx.appcompat.app.AlertDialog as AppDialog
import salesinvoice.detail.SalesInvoiceDetailClickHandler
import salesinvoice.detail.SalesInvoiceDetailErrorObserver
import salesinvoice.detail.SalesInvoiceDetailObserver
import salesinvoice.detail.SalesInvoiceDetailViewModel
import app.notification.NotificationSheet as InfoDialog
import com.velsalia.mobile.core.repository.sales.model.DetailItemSalesInvoiceDetail as ProductDetailModel
import app.printer2.PrintBroker
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet
import app.garvono.MultiViewTypeAdapter
import sales.product.ui.ProductDetailAdapter
import com.google.android.material.internal.EdgeToEdgeUtils

class SalesInvoiceDetailActivity : BaseActivity() {

    /**
     * The same view model instance is given to the binding in onCreate and to every observer, so
     * the layout and the handlers read the same LiveData.
     */
    val viewModel: SalesInvoiceDetailViewModel by viewModels()
    /**
     * Every activity result and permission result goes to this broker first, before this class
     * handles it itself.
     */
    val activityResultHandler = PrintBroker(this)

    /**
     * These three launch flags are read from boolean intent extras, and onCreate uses only the
     * first one that is true, in the order search, quotation, sales order.
     */
    private val fromSearchInvoice by boolIntent(
        name = "ACTIVITY_FROM_SEARCH_INVOICE"
    )

    private val fromQuotationDetail by boolIntent(
        name = "ACTIVITY_FROM_QUOTATION_DETAIL"
    )

    private val fromSalesOrder by boolIntent(
        name = "FRAGMENT_FROM_SALES_ORDER"
    )

    /**
     * Set when an edit made on another screen comes back, and makes finishWithResult return
     * RESULT_OK.
     */
    @JvmField
    var dataChanged: Boolean = false
    /**
     * Set after request 24 succeeds, and wins over every other result code when the screen closes.
     */
    private var receiptUpdated: Boolean = false

    private lateinit var selectedItem: ProductDetailModel

    lateinit var binding: ActivitySalesInvoiceDetailBinding
    /** The product, payment history and return lists, built by the invoice observer when the detail arrives. */
    lateinit var productDetailAdapter: ProductDetailAdapter
    lateinit var paymentHistoryAdapter: MultiViewTypeAdapter
    lateinit var salesInvoiceReturnAdapter: MultiViewTypeAdapter
    private lateinit var progressDialog: AppDialog
    private lateinit var confirmDialog: AppDialog

    companion object {
        // Reloads the detail on the next resume when set.
        @JvmField var refreshOnResume = false
    }

    /**
     * Runs two independent checks: the first matches on request code, but only for result codes
     * 888, RESULT_OK or 12; the second matches on result code whatever the request was. For
     * example, request 24 returning RESULT_OK marks the receipt updated, shows a success sheet and
     * reloads, and then matches nothing in the second check.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultHandler.onActivityResult(requestCode, resultCode)
        if (resultCode in listOf(888, RESULT_OK, 12)) {
            when (requestCode) {
                1 -> {
                    reloadData()
                    dataChanged = true
                }
                24 -> {
                    receiptUpdated = true
                    // A missing extra, or one of another type, yields a null value here, and no
                    // exception is thrown.
                    val result = data?.getSerializableExtra(Constants.INTENT_DATA) as? GenericKeyAndValueModel
                    showResultDialog(R.string.string_msg_receipt_update_success_dynamic, result?.value)
                    reloadData()
                }
            }
        }

        when (resultCode) {
            999 -> {
                dataChanged = true
                reloadData()
                val result = data?.getSerializableExtra(Constants.INTENT_DATA) as GenericKeyAndValueModel
                showResultDialog(R.string.string_msg_update_success_dynamic, result.value)
            }

            9999 -> {
                dataChanged = true
                reloadData()
                // The save sheet appears only when the result carries a ResultSave extra, but the
                // reload happens either way.
                val saveResult = if (data != null) {
                    data.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                } else {
                    null
                }

                if (saveResult != null) {
                    val result = SaveSuccessBottomSheet(saveResult) {}
                    result.show(supportFragmentManager, result.tag)
                }
            }

            // Passes the same code back to the caller and closes, so a receipt update made further
            // down the screen stack reaches the screen that opened this one.
            9998 -> {
                setResult(9998)
                finish()
            }
        }
    }

    /**
     * The value is made bold and used as the format argument of the given message string, inside a
     * success sheet with a fixed title.
     */
    private fun showResultDialog(@StringRes messageId: Int, value: String?) {
        val message = value?.toBold()
        val dialog = InfoDialog.newInstance(
            R.drawable.ic_success,
            title = getString(R.string.string_msg_request_handle_success),
            message = getString(messageId, message)
        )
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * setResult is called in a fixed order, so the last true condition decides the result:
     * receiptUpdated over dataChanged over isLoading. For example, with dataChanged and
     * receiptUpdated both true the caller gets 9998. With none of them true, setResult is never
     * called here.
     */
    private fun finishWithResult() {
        if (viewModel.isLoading.value!!) {
            setResult(1)
        }
        if (dataChanged) {
            setResult(RESULT_OK)
        }

        if (receiptUpdated) {
            setResult(9998)
        }
        finish()
    }

    /**
     * The only refetch path in this class, and the loaded detail comes back through the
     * invoiceDetail observer.
     */
    fun reloadData() {
        viewModel.loadSalesInvoiceDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set on the window before super.onCreate and before the content view
        // exists.
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)


        binding = ContentViewBinder.setContentView(this, R.layout.activity_sales_invoice_detail)
        // A lifecycle owner is needed so that LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val rootView = binding.root
        rootView.setFitToSystemBar()
        binding.appBar.setPaddingTop(24)

        // The integer given to SalesInvoiceDetailClickHandler picks which action it runs, so each
        // clickable view below uses a different index.
        val itemsAdapter = TransactionDetailAdapter(onClickListener = SalesInvoiceDetailClickHandler(this, 0) as () -> Unit)
        binding.orderItemList.setAdapter(itemsAdapter)

        binding.productList.setAdapter(
            DownPaymentInvoiceAdapter(DownPaymentInvoiceAdapter.DIFF_CALLBACK)
        )

        val discountAdapter = UsedDownPaymentInvoiceAdapter(UsedDownPaymentInvoiceAdapter.diffCallback)
        binding.paymentList.setAdapter(discountAdapter)

        binding.appBar.setMarginEnd(0)

        // Defaults to 0 when the caller sends no ID.
        viewModel.invoiceId.value = intent.getLongExtra("ID", 0L)
        if (fromSearchInvoice) {
            viewModel.isLoading.value = true
        } else if (fromQuotationDetail) {
            viewModel.isDownloading.value = true
        } else if (fromSalesOrder) {
            viewModel.isSharing.value = true
        }

        // Must come after invoiceId is set, because the load reads it.
        reloadData()

        binding.appBar.setListener(ActionDispatcher(this, 11))
        // The bar's action opens the invoice's menu sheet (edit, delete, share, print).
        binding.appBar.setOnActionClickListener { ActionDispatcher(this, 11).onConfirm() }
        binding.customerText.clicks { SalesInvoiceDetailClickHandler(this, 1).invoke() }
        binding.dateText.clicks { SalesInvoiceDetailClickHandler(this, 2).invoke() }
        binding.dateHeaderText.clicks { SalesInvoiceDetailClickHandler(this, 3).invoke() }
        binding.deliveryAddressText.clicks { SalesInvoiceDetailClickHandler(this, 4).invoke() }
        binding.attachmentView.resultCallback = SalesInvoiceDetailObserver(this, 7)
        binding.magicButton2.clicks { SalesInvoiceDetailClickHandler(this, 5).invoke() }
        binding.titleText.clicks { SalesInvoiceDetailClickHandler(this, 6).invoke() }


        // These observers are added after the load is requested, but while the activity is not yet
        // started, so LiveData still delivers the latest value once it becomes active. Streams
        // wrapped in EventObserver act once per event, and the rest react to every value.
        viewModel.run {
            shareOptions.observe(this@SalesInvoiceDetailActivity, SalesInvoiceDetailObserver(this@SalesInvoiceDetailActivity, 0))
            snackbarEvent.observe(this@SalesInvoiceDetailActivity, EventObserver(SalesInvoiceDetailErrorObserver(this@SalesInvoiceDetailActivity, this, 0)))
            dialogEventLive.observe(this@SalesInvoiceDetailActivity, EventObserver(SalesInvoiceDetailErrorObserver(this@SalesInvoiceDetailActivity, this, 1)))
            invoiceDetail.observe(this@SalesInvoiceDetailActivity, SalesInvoiceDetailObserver(this@SalesInvoiceDetailActivity, 3))
            sharePreviewEvent.observe(this@SalesInvoiceDetailActivity, EventObserver(SalesInvoiceDetailErrorObserver(this@SalesInvoiceDetailActivity, this, 2)))
            exportEvent.observe(this@SalesInvoiceDetailActivity, EventObserver(SalesInvoiceDetailErrorObserver(this@SalesInvoiceDetailActivity, this, 3)))
            printEvent.observe(this@SalesInvoiceDetailActivity, EventObserver(SalesInvoiceDetailErrorObserver(this@SalesInvoiceDetailActivity, this, 4)))
            loadingVisible.observe(this@SalesInvoiceDetailActivity, SalesInvoiceDetailObserver(this@SalesInvoiceDetailActivity, 4))
            shareLogEvent.observe(this@SalesInvoiceDetailActivity, SalesInvoiceDetailObserver(this@SalesInvoiceDetailActivity, 5))
            navigateEventLive.observe(this@SalesInvoiceDetailActivity, EventObserver(SalesInvoiceDetailObserver(this@SalesInvoiceDetailActivity, 6)))
            // Payment history goes to a separate dispatcher, selected by index 26, rather than to
            // the shared observer classes.
            paymentHistoryLive.observe(this@SalesInvoiceDetailActivity) {
                app.di.provider2.ActionDispatcher(26, this@SalesInvoiceDetailActivity, this@SalesInvoiceDetailActivity).invoke(it)
            }
            deleteEvent.observe(this@SalesInvoiceDetailActivity, EventObserver(SalesInvoiceDetailObserver(this@SalesInvoiceDetailActivity, 1)))
            messageEventLive.observe(this@SalesInvoiceDetailActivity, EventObserver(SalesInvoiceDetailObserver(this@SalesInvoiceDetailActivity, 2)))
        }

        binding.magicButton1.clicks { SalesInvoiceDetailClickHandler(this, 7).invoke() }
    }

    /**
     * Back navigation goes through finishWithResult, so the caller gets the same result code as
     * any other way of closing.
     */
    override fun onBackPressed() = finishWithResult()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activityResultHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the reload, so each time it is set causes exactly one reload
        // on the next resume.
        if (refreshOnResume) {
            reloadData()
            refreshOnResume = false
        }
    }
}
