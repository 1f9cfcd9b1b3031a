/*
 * Parcelable row that pairs a purchase invoice with an editable payment amount, an enabled flag
 * and a progress value. Its getters recompute owing values from the invoice on every read.
 */
package com.velsalia.mobile.core.repository.purchase.payment.model

import android.os.Parcelable

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class AlraRioModel(
        val id: Long?,
        var isEnabled: Boolean = true,
        var paymentAmount: BigDecimal,
        val purchaseInvoiceModel: PurchaseInvoiceModel?,
        var paymentProgress: BigDecimal? = null,
        val branch: BranchSelectionModel?
): Parcelable {

    /**
     * Falls back to zero when there is no invoice or the invoice has no owing value.
     */
    val primeOwing: BigDecimal
        get() = purchaseInvoiceModel
                ?.primeOwing
                .orZero()

    val primeOwingConverted: String
        get() = purchaseInvoiceModel
                ?.primeOwing
                .formatCurrency()

    /**
     * Never negative: an owing of -150 becomes 150, and 200 stays 200.
     */
    val paymentPrimeOwing: BigDecimal
        get() = if (primeOwing < BigDecimal.ZERO)
            primeOwing.abs()
        else
            primeOwing

    val totalProgressConverted
        get() = paymentProgress.formatCurrency()
}
