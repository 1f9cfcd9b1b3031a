/*
 * Shows the receipt of a purchase payment and lets the user print it or share it as a file or to
 * WhatsApp. onCreate reads the payment and flags from the intent and hands them to the view model
 * before binding the layout. It then wires the buttons and share view and observes the view
 * model's streams. Every share sends displayText, which only the shareState observer fills.
 * shareWhenRendered carries a share request from the share button over to that observer. Analytics
 * filters are registered in onCreate and unregistered in onDestroy.
 */
package com.velsalia.mobile.alpha.purchase.paymentreceipt

import app.purchase.detail3.ReceiptEventHandler
import analytics.Analytics
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchasePaymentReceiptBinding
import com.velsalia.mobile.core.repository.sales.model.PaymentModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import app.di2.DefaultFilterLists
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.printer2.PrintBroker
import app.purchase.detail3.PurchaseInvoiceDetailViewModel
import app.ui.base.BaseActivity

class PurchasePaymentReceiptActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: ActivityPurchasePaymentReceiptBinding
    val viewModel: PurchaseInvoiceDetailViewModel by viewModel()
    @JvmField var displayText: String = ""
    @JvmField val printHelper = PrintBroker(this)
    /** Set while a share waits for the invoice's rendered file. */
    private var shareWhenRendered = false

    /**
     * Missing extras fall back to DEFAULT_VALUE: 0 == 1 is false for the three flags, and the
     * source activity defaults to 0L.
     */
    private val isOutstanding: Boolean by boolIntent("EXTRA_IS_OUTSTANDING", DEFAULT_VALUE == 1)
    private val isSyreRia: Boolean by boolIntent("EXTRA_IS_MONEY_RETURN", DEFAULT_VALUE == 1)
    private val isSyreRiaPurchase: Boolean by boolIntent("EXTRA_IS_MONEY_RETURN_PURCHASE", DEFAULT_VALUE == 1)
    private val activityFromInputPurchase: Long by longIntent("ACTIVITY_FROM_INPUT_PURCHASE", DEFAULT_VALUE.toLong())
    @JvmField val paymentModel: Lazy<Serializable?> = serializableIntent("INTENT_KEY")

    /**
     * Back reports RESULT_OK, the same as the finish button, while the close button finishes
     * without setting a result.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.register(DefaultFilterLists.firstFilters)
        // The non-null cast throws if the extra is absent or is not a PaymentModel.
        val paymentModel = intent.getSerializableExtra("INTENT_KEY") as PaymentModel
        // Runs before the layout is bound, so the bound view model already holds the payment and
        // flags.
        viewModel.initialize(
            paymentModel,
            isOutstanding,
            isSyreRia,
            isSyreRiaPurchase,
            activityFromInputPurchase
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_payment_receipt)
        binding.lifecycleOwner = this
        binding.receipt = viewModel

        binding.buttonPurchaseClosePaymentReceipt.clicks { finish() }
        binding.buttonFinishActivity.clicks {
            setResult(RESULT_OK)
            finish()
        }
        binding.shareView.onPrint = {
            viewModel.onPrintClick()
        }
        binding.shareView.onShare = {
            // No rendered file yet: the receipt handler renders the invoice (kind 1) and the share
            // follows once its path arrives.
            if (displayText.isEmpty()) viewModel.invoiceLiveData.value?.let { shareWhenRendered = true; ReceiptEventHandler(this, 1).invoke(it) }
            printHelper.sharePDF(displayText, this)
        }
        binding.shareView.onShareToWA = {
            printHelper.shareToWA(displayText, this)
        }

        viewModel.summary.observe(this, EventObserver { title ->
            binding.logoText.text = getString(title)
        })

        // The progress bar and the receipt details swap, so exactly one of them is visible at a
        // time.
        viewModel.loading.observe(this) { loading ->
            binding.progressBar.isVisible = loading
            binding.layoutDetailPurchase.isVisible = !loading
        }

        viewModel.pdf.observe(this, EventObserver { label ->
            binding.buttonFinishActivity.setText(label)
        })

        // The event carries no data: the printer gets the invoice that the invoiceLiveData
        // observer mirrored into printModel, and nothing prints while that is null.
        viewModel.printState.observe(this, EventObserver {
            viewModel.printModel.value?.let { model ->
                printHelper.print(model)
            }
        })

        viewModel.invoiceLiveData.observe(this) { invoice ->
            viewModel.printModel.value = invoice
        }

        viewModel.emailState.observe(this, EventObserver {
            Toast.makeText(this, R.string.general_email_text, Toast.LENGTH_SHORT).show()
        })

        viewModel.errorState.observe(this, EventObserver { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        })

        // A null path becomes an empty string, so displayText is never null. A share waiting on
        // this render runs once here, and its flag is cleared so later path updates do not share
        // again.
        viewModel.shareState.observe(this) { text ->
            displayText = text.orEmpty()
            if (shareWhenRendered) printHelper.sharePDF(displayText, this).also { shareWhenRendered = false }
        }

        // true routes the current file to WhatsApp, false to the generic share.
        viewModel.shareSource.observe(this) { toWhatsApp ->
            if (toWhatsApp) {
                printHelper.shareToWA(displayText, this)
            } else {
                printHelper.sharePDF(displayText, this)
            }
        }

        viewModel.imageEvent.observe(this, EventObserver {
            printHelper.sharePDF(displayText, this)
        })
    }

    override fun onDestroy() {
        Analytics.unregister(DefaultFilterLists.firstFilters)
        super.onDestroy()
    }
}
