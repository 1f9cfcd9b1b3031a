/*
 * Reacts to values pushed into one InformationServiceActivity, choosing what to do by the code
 * fixed at construction. Code 0 takes a loading flag, code 1 an auto-charge outcome, code 2 the
 * result of the accessible-until check, and any other code a billing-info model. Each branch casts
 * the payload to the type it expects, then reads and writes the activity's view model and binding
 * directly. When loading ends, the branch derives its flags from the billing info that the last
 * branch stored.
 */
package billing

import android.content.Intent
import android.view.View
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.BillingStaticData
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.billing.model.BillingInfoModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.informationservice.InformationServiceActivity
import com.velsalia.mobile.informationservice.detailpayment.detailpayment.DetailPaymentActivity
import com.velsalia.mobile.settings.R
import java.math.BigDecimal

/**
 * Code never changes after construction, so each instance handles only one kind of payload.
 * TopUpResultListener builds one with code 3 to store freshly fetched billing info.
 */
class InformationServiceObserver(
    val informationServiceActivity: InformationServiceActivity,
    val code: Int
) : Function1<Any?, Unit> {

    /**
     * The payload is cast inside each branch. A payload of another type throws, and so does a null
     * payload in branches 0 to 2.
     */
    override fun invoke(p1: Any?) {
        when (code) {
            0 -> {
                val isLoading = p1 as Boolean

                if (isLoading) {
                    informationServiceActivity.binding.lottie.setAnimation("loading.json")
                    informationServiceActivity.binding.lottie.playAnimation()
                } else {
                    // The flags come from the billing info already stored. For example, a
                    // non-empty pendingInvoice makes canPay true, and only a status of OVERDUE
                    // makes isActive true.
                    val data = informationServiceActivity.viewModel.billingInfo.value
                    informationServiceActivity.viewModel.canPay.value = !data?.pendingInvoice!!.isEmpty()
                    informationServiceActivity.viewModel.isActive.value =
                        data?.status == "OVERDUE"
                }

                // checkAccessibleUntil with BillingStaticData.databaseId runs on every loading
                // change, whether loading started or ended.
                if (informationServiceActivity.databaseBilling) {
                    informationServiceActivity.viewModel.checkAccessibleUntil(BillingStaticData.databaseId)
                } else {
                    informationServiceActivity.viewModel.checkAccessibleUntil(BillingStaticData.databaseId)
                }
            }
            1 -> {
                val result = p1 as Boolean

                // Dialogs are cleared before either outcome is handled, so a false result does
                // nothing more than clear them.
                informationServiceActivity.resetDialogs()

                if (result == true) {
                    val data = informationServiceActivity.viewModel.autoCharge.value
                    // On success, billing info is reloaded for AccurateModule.dataId. A dialog
                    // then shows the masked card and the charged amount, converted to BigDecimal
                    // and formatted as currency.
                    if (data?.success!!) {
                        informationServiceActivity.viewModel.loadInformationBilling(AccurateModule.dataId)
                        informationServiceActivity.showMessageDialog(
                            "Charge Otomatis Berhasil",
                            "Isi Saldo dengan charge otomatis ke <b><font color='#484848'>Kartu Kredit ${informationServiceActivity.viewModel.autoCharge.value?.maskedCard}</font></b> dengan nominal <b><font color='#484848'>${
                                (informationServiceActivity.viewModel.autoCharge.value?.let {
                                    BigDecimal.valueOf(it.chargedAmount)
                                }).formatCurrency()
                            }</font></b> berhasil di proses."
                        )
                    } else {
                        // On failure, the charge model and the current billing info go to
                        // DetailPaymentActivity under INTENT_KEY and billing-info. The charge's
                        // errorMessage is shown over it.
                        val intent = Intent(informationServiceActivity, DetailPaymentActivity::class.java)
                        intent.putExtra("INTENT_KEY", informationServiceActivity.viewModel.autoCharge.value)
                        intent.putExtra("billing-info", informationServiceActivity.viewModel.billingInfo.value)
                        informationServiceActivity.startActivity(intent)
                        informationServiceActivity.showMessageDialog(
                            "Charge Otomatis Kartu Kredit Gagal",
                            informationServiceActivity.viewModel.autoCharge.value?.errorMessage
                        )
                    }
                }
            }
            2 -> {
                val now = p1 as Boolean

                if (now == true) {
                    val licenseEnd: String = StaticData.company.licenseEnd ?: ""
                    val now = informationServiceActivity.viewModel.accessibleUntil?.accessibleUntil

                    if (DateUtils.isGracePeriod(licenseEnd)) {
                        // DateUtils counts the days from licenseEnd and accessibleUntil, and the
                        // warning is only touched during the grace period. Above 1 day, the text
                        // names the formatted date and the count. Below 1 day, it shows the
                        // expired text. Exactly 1 day makes the warning visible but keeps its
                        // earlier text.
                        val expiredDays = DateUtils.expiredDaysLeft(licenseEnd, now)
                        informationServiceActivity.binding.warningText.visibility = View.VISIBLE
                        if (expiredDays.toInt() > 1) {
                            val warningText: String = informationServiceActivity.getString(
                                R.string.expiry_billing_information,
                                DateUtils.formatDate(now),
                                expiredDays
                            )
                            informationServiceActivity.binding.warningText.text = warningText
                        } else if (expiredDays.toInt() < 1) {
                            val warningText: String = informationServiceActivity.getString(R.string.expired_billing_information)
                            informationServiceActivity.binding.warningText.text = warningText
                        }
                    }
                }
            }
            else -> {
                // A null payload clears billingInfo, and the loading branch reads that value next.
                val data = p1 as BillingInfoModel?

                informationServiceActivity.viewModel.billingInfo.value = data
            }
        }
    }
}
