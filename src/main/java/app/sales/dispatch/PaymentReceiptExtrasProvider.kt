/*
 * Supplies values to the payment receipt screen, choosing by kind. Kind 0 opens the detail sheet
 * and returns Unit. Kind 1 returns the receipt extra, or null if it is missing or of another type.
 * Any other kind returns the sales invoice extra, whose hard cast throws if the extra is absent or
 * of the wrong type.
 */
package app.sales.dispatch

import com.velsalia.mobile.alpha.sales.detail.invoice.paymentreceipt.PaymentReceiptDetailActivity
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel

internal class PaymentReceiptExtrasProvider(val activity: PaymentReceiptDetailActivity, val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? = activity.run {
        when (kind) {
            0 -> {
                val sheet = PaymentReceiptDetailSheet()
                // The sheet's tag is still null before show, so it is added without a lookup tag.
                sheet.show(
                    supportFragmentManager,
                    sheet.tag
                )
            }

            1 -> {
                intent.getSerializableExtra("EXTRA_DATA_PAYMENT_RECEIPT") as? SalesInvoiceReceiptDetailModel
            }

            else -> {
                intent.getSerializableExtra("EXTRA_DATA_SALES") as SalesInvoiceDetailModel
            }
        }
    }
}
