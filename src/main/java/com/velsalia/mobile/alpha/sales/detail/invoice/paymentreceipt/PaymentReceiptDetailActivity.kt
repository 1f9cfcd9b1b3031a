package com.velsalia.mobile.alpha.sales.detail.invoice.paymentreceipt

import app.adapters.TransactionDetailAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivityPaymentReceiptDetailBinding
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import app.sales.dispatch.PaymentReceiptDetailCallback
import app.sales.dispatch.PaymentReceiptDetailCallback2
import app.sales.dispatch.SalesActionHandler
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.sales.model.DetailInvoice
import app.sales.dispatch.PaymentReceiptExtrasProvider
import app.sales.dispatch.SalesPaymentReceiptAdapter
import app.sales.dispatch.ReceiptDetailBottomSheet
import app.sales.dispatch.SalesReceiptViewModel
import app.printer2.PrintBroker
import com.google.android.material.internal.EdgeToEdgeUtils

/**
 * Shows one sales-invoice receipt passed in through the intent extras, with its attachments,
 * products and linked transactions.
 */
class PaymentReceiptDetailActivity : BaseActivity() {

	lateinit var binding: ActivityPaymentReceiptDetailBinding
	private val viewModel: SalesReceiptViewModel by viewModels()

	val adapter = SalesPaymentReceiptAdapter(SalesPaymentReceiptAdapter.DIFF_CALLBACK)

	@JvmField
	var resultChanged: Boolean = false
	val resultDispatcher = PrintBroker(this)

	/**
	 * Only the request and result codes reach the print broker; the returned Intent is dropped.
	 */
	override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
		resultDispatcher.onActivityResult(requestCode, resultCode)
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		resultDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}


	override fun onBackPressed() {
		// Without setResult, the caller receives RESULT_CANCELED.
		if (resultChanged) setResult(RESULT_OK)
		finish()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		EdgeToEdgeUtils.applyEdgeToEdge(window, true)
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_receipt_detail)
		binding.lifecycleOwner = this
		binding.viewModel = viewModel
		binding.root.setFitToSystemBar()
		binding.app.setPaddingTop(24)

		val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
		binding.recyclerViewItems.layoutManager = layoutManager
		binding.recyclerViewItems.adapter = adapter
		binding.rvPaidHistory.adapter = TransactionDetailAdapter(::viewTransaction)


		// With no receipt extra, nothing is seeded, so the observers below never receive a
		// receipt.
		receiptModel?.let {
			viewModel.invoiceDetail = invoiceModel
			// postValue delivers on a later main-thread pass, so receiptDetail.value can still be
			// null right after this call; the observer registered below still receives it.
			viewModel.receiptDetail.postValue(it)
			viewModel.itemsSource.value = (it.attachment ?: emptyList()).asAttachmentParams()
		}



		binding.app.listener = ::handleAction
		// The bar's action button opens the receipt's options (approval history, cancel, delete, share,
		// print); its prints go through this screen's broker.
		binding.app.setOnActionClickListener { ReceiptDetailBottomSheet(resultDispatcher).show(supportFragmentManager, null) }
		viewModel.receiptDetail.observe(this, Observer {
			onFetchReceiptDetail(it)
		})
		viewModel.isLoading.observe(this, Observer {
			onSelectSeedCreator(it)
		})
		viewModel.toastEvent.observe(this, Observer {
			showToast(it)
		})
		viewModel.navigateEvent.observe(this, EventObserver {
			navigateTo(it)
		})
		viewModel.messageEvent.observe(this, Observer {
			showMessage(it)
		})
		// Delete and cancel close the screen without calling setResult.
		viewModel.deleteResult.observe(this, EventObserver {
			finish()
		})
		viewModel.cancelEvent.observe(this, EventObserver {
			finish()
		})

		viewModel.items.observe(this) {
			// A missing receipt or product list yields an empty list.
			onLoadProductByShape(viewModel.receiptDetail.value?.detailInvoice.orEmpty(), it)
		}

		// receiptDetail must hold a value before any summary arrives, or the !! throws.
		viewModel.summary.observe(this, EventObserver { receiptSummaryModel ->
			onFetchReceiptSummary(receiptSummaryModel, viewModel.receiptDetail.value!!)
		})
	}


	/**
	 * Read once on first use; null when the extra is absent or of another type.
	 */
	val receiptModel: SalesInvoiceReceiptDetailModel? by lazy {
		@Suppress("DEPRECATION")
		(intent.getSerializableExtra(EXTRA_SALES_INVOICE_RECEIPT) as? SalesInvoiceReceiptDetailModel)
	}

	private val invoiceModel: SalesInvoiceDetailModel? by lazy {
		@Suppress("DEPRECATION")
		(intent.getSerializableExtra(EXTRA_SALES_GROUP_KEY) as? SalesInvoiceDetailModel)
	}

	/** The app bar's button opens the receipt's options sheet. */
	private fun handleAction() {
		PaymentReceiptExtrasProvider(this, 0).invoke()
	}

	/** A loaded receipt fills the invoice rows, the status image and the summary rows. */
	private fun onFetchReceiptDetail(receipt: SalesInvoiceReceiptDetailModel) {
		PaymentReceiptDetailCallback(this, viewModel, 0).invoke(receipt)
	}

	/** A tapped transaction row goes back to the invoice that lists the receipt's transactions. */
	private fun viewTransaction() {
		onBackPressed()
	}

	/** The loading flag: the loading dialog while true, the dialogs closed when false. */
	private fun onSelectSeedCreator(loading: Boolean) {
		PaymentReceiptDetailCallback2(this, 0).invoke(loading)
	}

	/** A cancelled receipt: reloads it and shows the success dialog naming the customer. */
	private fun showToast(customerName: String) {
		PaymentReceiptDetailCallback(this, viewModel, 1).invoke(customerName)
	}

	/** A failed load or cancel: the error dialog with its retry. */
	private fun navigateTo(error: Pair<ErrorActionCategory, Throwable>) {
		PaymentReceiptDetailCallback(this, viewModel, 2).invoke(error)
	}

	/** A deleted receipt: the toast, then the screen closes with a changed result. */
	private fun showMessage(deleted: Unit) {
		PaymentReceiptDetailCallback2(this, 1).invoke(deleted)
	}

	/** The invoice rows and the attachments of the loaded receipt. */
	private fun onLoadProductByShape(invoices: List<DetailInvoice>, attachments: List<AttachmentParam>) {
		adapter.submitList(invoices)
		SalesActionHandler(0, this, this).invoke(attachments)
	}

	/** The approval-history option of the options sheet opens the receipt's approval history. */
	private fun onFetchReceiptSummary(request: Unit, receipt: SalesInvoiceReceiptDetailModel) {
		PaymentReceiptDetailCallback2(this, 2).invoke(request)
	}

	companion object {
		/** The extras the invoice detail and the payment list start this screen with. */
		const val EXTRA_SALES_INVOICE_RECEIPT = "EXTRA_DATA_PAYMENT_RECEIPT"
		const val EXTRA_SALES_GROUP_KEY = "EXTRA_DATA_SALES"
	}

}
