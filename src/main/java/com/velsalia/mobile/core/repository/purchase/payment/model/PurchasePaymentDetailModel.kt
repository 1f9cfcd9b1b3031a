/*
 * Holds the payment summary, its per-invoice details and optional attachments, and can be sent
 * through a Parcel.
 */
package com.velsalia.mobile.core.repository.purchase.payment.model

import android.os.Parcelable

import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.attachment.Attachment

import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchasePaymentDetailModel(
    val summary: SummaryPaymentDetail,
    val detailInvoice: List<DetailInvoicePaymentDetail>,
    val attachment: List<Attachment>?,
) : Parcelable {

    /**
     * Invoice count, then a space, then a string read by fixed resource id from the app's language
     * context.
     */
    fun getTotalInvoiceConverted(): String {
        return "${detailInvoice.size} ${app().contextLanguage.getString(2132019054)}"
    }
}
