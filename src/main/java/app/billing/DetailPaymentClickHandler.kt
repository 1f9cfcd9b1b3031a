package app.billing

import android.content.Intent
import com.velsalia.mobile.billing.BillingActivationInputActivity
import com.velsalia.mobile.core.utlis.navigateToBrowser
import com.velsalia.mobile.informationservice.detailpayment.detailpayment.DetailPaymentActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * The payment detail screen's buttons, by [index]: 0 pays the invoice by card on its payment page,
 * 1 starts the activation again (request 200, which closes this screen on success), 2 shows the
 * bill detail sheet.
 */
class DetailPaymentClickHandler(
    private val activity: DetailPaymentActivity,
    private val index: Int
) : Consumer<Unit> {

    override fun accept(click: Unit) {
        when (index) {
            0 -> {
                val invoice = activity.viewModel.topUpCash.value ?: return
                val url = invoice.xenditPaymentUrl.ifBlank { invoice.ipayPaymentUrl }
                if (url.isNotBlank()) navigateToBrowser(activity, url)
            }
            1 -> activity.launchForResult(Intent(activity, BillingActivationInputActivity::class.java), 200)
            else -> BillingDetailPaymentSheet().show(activity.supportFragmentManager, "detail-payment")
        }
    }
}
