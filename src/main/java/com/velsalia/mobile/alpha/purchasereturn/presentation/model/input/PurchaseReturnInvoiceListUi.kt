/*
 * Presentation model for one purchase-return invoice choice, passed between screens as a
 * Parcelable and read by views through its formatted date. A companion factory builds a
 * placeholder entry for returns made without an invoice.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model.input

import android.os.Parcelable

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.GenericIdAndNameModelUi
import com.velsalia.mobile.core.utlis.DateUtils

import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate

import render.getString

import app.helpers.getLocalizedString

@Parcelize
data class PurchaseReturnInvoiceListUi(
    val invoiceId: Long? = null,
    val invoiceNumber: String? = null,
    val billNumber: String = "",
    val transDate: LocalDate? = null,
    val cashDiscPercent: String? = null,
    val project: GenericIdAndNameModelUi? = null,
    val branch: GenericIdAndNameModelUi? = null,
    val detailItem: List<DetailItemPurchaseReturnUi>? = null,
    val taxable: Boolean? = false
) : Parcelable {
    // Falls back to today's date when no transaction date is set
    val transDateView: String
        get() = DateUtils.formatDate(transDate ?: LocalDate.now())

    companion object {
        // The placeholder has a null invoiceId and takes both labels from the same string
        // resource; transDate stays null, so transDateView shows today, and taxable keeps its
        // false default.
        fun createNonInvoice() = PurchaseReturnInvoiceListUi(
            invoiceId = null,
            invoiceNumber = getLocalizedString(R.string.vw_sale_detail_non_invoice),
            billNumber = getString(R.string.vw_sale_detail_non_invoice)
        )
    }
}
