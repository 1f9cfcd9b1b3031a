/*
 * Shows the payment details of a billing or top-up invoice and picks that invoice according to how
 * the screen was launched. The four sources are a view intent, a parcelled top-up model, a
 * parcelled activation result, or the invoice kept in static data. The chosen model goes into the
 * view model's topUpCash and is then bound to the layout, with its payment instruction rendered as
 * HTML. Back and the app bar both go through goToWaitingOrFinish. Each of the three buttons gets a
 * DetailPaymentClickHandler keyed by its position.
 */
package com.velsalia.mobile.informationservice.detailpayment.detailpayment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.billing.AndroidCompat
import app.billing.DetailPaymentClickHandler
import app.billing.TopUpCashViewModel
import com.velsalia.mobile.core.appmodule.BillingStaticData
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.billing.model.BillingInfoModel
import com.velsalia.mobile.core.repository.billing.model.BillingResultModel
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel
import com.velsalia.mobile.informationservice.detailpayment.waitingforpayment.WaitingForPaymentActivity
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ActivityDetailPaymentBinding
import util.throttleClick

class DetailPaymentActivity : BaseActivity() {
    /**
     * topUpCash is written once in onCreate, before any binding reads it.
     */
    val viewModel: TopUpCashViewModel by viewModels()
    private lateinit var binding: ActivityDetailPaymentBinding
    /**
     * Set only in the ACTION_VIEW branch; every other launch leaves it false.
     */
    private var isDatabaseBilling = false

    override fun handleResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The screen closes only for request 200 with RESULT_OK; any other result keeps it open.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    private fun goToWaitingOrFinish() {
        // With billing-info present, the waiting screen is started with IS_FROM set. That makes it
        // fetch billing info through its view model rather than read INTENT_KEY, so a null from
        // the as? cast is not read there. Both branches finish this screen.
        if (intent.hasExtra("billing-info")) {
            val billingInfo = intent.getParcelableExtra<Parcelable>("billing-info")
            startActivity(Intent(this, WaitingForPaymentActivity::class.java).apply {
                putExtra("INTENT_KEY", billingInfo as? BillingInfoModel)
                putExtra("IS_FROM", "FROM_DETAIL_PAYMENT")
            })
            finish()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_payment)
        // ACTION_VIEW is tested first, so a deep link that also carries extras still takes that
        // branch. The else branch needs an invoice already stored in StaticData, or the !! throws.
        when {
            Intent.ACTION_VIEW == intent.action -> {
                val data: Uri? = intent.data
                // The !! throws on a view intent without data. A missing parameter gives false,
                // and for example ?database_billing=true gives true.
                isDatabaseBilling = data!!.getBooleanQueryParameter(
                    "database_billing",
                    false
                )
                viewModel.topUpCash.value = BillingStaticData.billingActivationInvoice!!
                binding.headerText.visibility = View.VISIBLE
                binding.secondaryButton.visibility = View.VISIBLE
            }
            // The top-up path hides the header and leaves secondaryButton with its layout
            // visibility.
            intent.hasExtra("INTENT_KEY") -> {
                viewModel.topUpCash.value = intent.getParcelableExtra<Parcelable>("INTENT_KEY") as? TopUpCashModel
                binding.headerText.visibility = View.GONE
            }
            intent.hasExtra("com.velsalia.mobile.alpha.extra.INTENT_KEY_BILLING_ACTIVATE") -> {
                val result =
                    intent.getParcelableExtra<Parcelable>("com.velsalia.mobile.alpha.extra.INTENT_KEY_BILLING_ACTIVATE") as? BillingResultModel
                // The result is stored so that a later launch with no extras (the else branch)
                // shows the same invoice. The status falls back to an empty string when the result
                // or its invoice is null.
                StaticData.billingActivationInvoice = result?.invoice
                StaticData.billingStatus = result?.invoice?.status ?: ""
                viewModel.topUpCash.value = result?.invoice
                binding.headerText.visibility = View.VISIBLE
                binding.secondaryButton.visibility = View.VISIBLE
            }
            else -> {
                viewModel.topUpCash.value = StaticData.billingActivationInvoice!!
                binding.headerText.visibility = View.VISIBLE
                binding.secondaryButton.visibility = View.VISIBLE
            }
        }
        // This is a snapshot of the current value, not an observed LiveData.
        binding.model = viewModel.topUpCash.value
        binding.lifecycleOwner = this
        // Both branches need a non-null model here, and a type mismatch in the as? casts above
        // reaches this !! as null.
        binding.noteText.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                AndroidCompat.parseHtmlCompact(viewModel.topUpCash.value!!.paymentInstruction)
            else
                Html.fromHtml(viewModel.topUpCash.value!!.paymentInstruction)

        // Sets the same model again by numeric variable id. Executing the pending bindings then
        // makes the views show it at once instead of on the next frame.
        binding.setVariable(219, viewModel.topUpCash.value)
        binding.executePendingBindings()
        binding.appBar.setListener {
            goToWaitingOrFinish()
        }
        // The handler receives the position in this sequence: 0 credit card, 1 repeat activation,
        // 2 detail bill. Reordering changes what each button does. The binding holds these buttons
        // by slot: primaryButton pays by credit card, secondaryButton repeats the activation and
        // headerText opens the bill detail.
        sequenceOf(binding.primaryButton, binding.secondaryButton, binding.headerText).forEachIndexed { index, item ->
            item.throttleClick().subscribe(DetailPaymentClickHandler(this, index))
        }
    }

    /**
     * Back never pops directly; it first checks whether the billing info must be forwarded.
     */
    override fun onBackPressed() {
        goToWaitingOrFinish()
    }
}
