/*
 * Shows a billing information screen whose data comes either from a BillingInfoModel in the launch
 * intent or from BillingViewModel loading it. With an "INTENT_KEY" extra the model is placed in
 * the view model directly, and canPay, isActive and StaticData.billingUid are derived from it.
 * Otherwise loading uses BillingStaticData.databaseId when a VIEW deep link sets database_billing
 * to a true value, and AccurateModule.dataId in every other case. Taps on text fields open
 * information sheets, and observers enable or disable buttons from loading and auto-charge state.
 * System back and the app bar both leave through finishWithRedirect.
 */
package com.velsalia.mobile.informationservice

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import billing.BillingViewModel
import billing.InformationServiceObserver
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.BillingStaticData
import com.velsalia.mobile.core.appmodule.StaticData
import dialog.DialogFactory
import com.velsalia.mobile.core.repository.billing.model.BillingInfoModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.informationservice.detailpayment.waitingforpayment.WaitingForPaymentActivity
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ActivityInformationServiceBinding

class InformationServiceActivity : BaseActivity() {
    lateinit var binding: ActivityInformationServiceBinding
    /**
     * Becomes true only when a VIEW deep link sets database_billing to a true value.
     */
    @JvmField var databaseBilling: Boolean = false
    val viewModel: BillingViewModel by viewModels()

    private val billingInfo by lazy {
        // Lazy, so INTENT_VALUE is read on first use. A missing extra makes the non-null cast
        // throw, as does a wrong type, and the catch turns either case into null.
        try {
            intent.getSerializableExtra("INTENT_VALUE") as BillingInfoModel
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_information_service,
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        if (intent.hasExtra("INTENT_KEY")) {
            viewModel.billingInfo.value = billingInfo
            // A null model or a null pendingInvoice counts as empty, so canPay is false in both
            // cases.
            viewModel.canPay.value = viewModel.billingInfo.value?.pendingInvoice.orEmpty().isNotEmpty()
            // isActive is true only for the exact status "OVERDUE".
            viewModel.isActive.value = viewModel.billingInfo.value?.status == "OVERDUE"
            StaticData.billingUid = viewModel.billingInfo.value?.billingUid
        } else {
            if (Intent.ACTION_VIEW == intent.action) {
                val data: Uri = intent.data!!

                // Android treats "false" or "0", in any case, as false and any other present value
                // as true, so "?database_billing=1" loads by BillingStaticData.databaseId.
                if (data.getBooleanQueryParameter("database_billing", false)) {
                    databaseBilling =
                        data.getBooleanQueryParameter("database_billing", false)
                    viewModel.loadInformationBilling(BillingStaticData.databaseId)
                } else {
                    viewModel.loadInformationBilling(AccurateModule.dataId)
                }
            } else {
                viewModel.loadInformationBilling(AccurateModule.dataId)
            }

        }



        binding.nameText.clicks {
            showMessageDialog(
                title = "Billing",
                message = viewModel.billingInfo.value?.name.orEmpty()
            )
        }

        binding.dateText.clicks {
            // dueDate is interpolated as is, so a missing value shows "Day: null".
            showMessageDialog(title = "Billing date", message = "Day: ${viewModel.billingInfo.value?.dueDate}")
        }

        binding.nextCycleText.clicks {
            showMessageDialog(
                "Next billing cycle",
                message = viewModel.billingInfo.value?.nextCycle?.toString()
            )
        }

        binding.balanceText.clicks {
            showMessageDialog("Outstanding balance", message = viewModel.billingInfo.value?.balance?.toString())
        }

        binding.billingAppBar.listener = {
           finishWithRedirect()
        }

        binding.cancelButton.clicks {
            viewModel.flipAutoCharge()
        }

        binding.payButton.clicks {
            // Only an explicit true blocks payment; a null model or null flag goes on to the
            // waiting-for-payment screen.
            if (viewModel.billingInfo.value?.isCreditLimitExceeded == true) {
                showMessageDialog(
                    title = getString(R.string.credit_limit_exceeded),
                    message = getString(R.string.credit_limit_exceeded_msg),
                )
            } else {
                startActivity(Intent(this, WaitingForPaymentActivity::class.java).apply {
                    putExtra("INTENT_KEY", viewModel.billingInfo.value)
                })
            }
        }

        // This is reset on every onCreate, so after recreation the first delivered error is
        // skipped again.
        var isFirstObserve = true
        viewModel.billingError.observe(this) {
            // The value already held when observation starts is not shown
            if (isFirstObserve) {
                isFirstObserve = false
            } else {
                showMessageDialog(title = getString(R.string.info), message = it.message)
            }
        }

        viewModel.isLoading.observe(this) {
            // The pay button stays disabled while billing data is loading.
            binding.payButton.isEnabled = !it
            // The loaded billing info decides whether there is an invoice to pay (canPay) and the overdue flag.
            if (viewModel.billingInfo.value != null) InformationServiceObserver(this, 0).invoke(it)
        }

        viewModel.autoChargeEnabled.observe(this) {
            // Cancel, which flips auto-charge, is usable only while auto-charge is off.
            binding.cancelButton.isEnabled = !it
        }

        viewModel.isAccessibleLoading.observe(this) {
            binding.nameText.isEnabled = !it
        }
    }

    fun showMessageDialog(title: String, message: String?) {
        // message.toString() turns a null message into the text "null".
        val dialog = DialogFactory.createNotificationSheet(R.drawable.ic_information, title, message.toString())
        // Both sheet actions only dismiss it; no other action follows.
        dialog.onCloseClicked = {dialog.dismiss()}
        dialog.onApplyClicked = {dialog.dismiss()}
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * System back follows the same exit rule as the app bar.
     */
    override fun onBackPressed() {
        finishWithRedirect()
    }

    fun finishWithRedirect() {
        // Only a launch URI with from_waiting_for_payment set to a true value opens the dashboard
        // deep link before finishing; every other case just finishes.
        if (intent.data != null) {
            val uri = intent.data!!
            if (uri.getBooleanQueryParameter(
                    "from_waiting_for_payment",
                    false
                )
            ) {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("accurate-lite://dashboard")
                ).also { startActivity(it) }

            }
            finish()
        } else {
            finish()
        }
    }
}
