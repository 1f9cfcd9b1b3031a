/*
 * Holds the amounts of a subscription bill that were already computed elsewhere and turns them
 * into display text. No arithmetic happens here, so the subtotal, tax and total must arrive
 * consistent. Amount getters use formatCurrency, while the description, the user count and the
 * total swap in fixed text for empty or zero values.
 */
package com.velsalia.mobile.core.repository.billing.model

import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal

// UNTUK MENGHITUNG BESAAN BIAYA BERLANGGANAN
data class BillingCalculateModel(
    val packDescription : String? = "",
    val basicAmount: BigDecimal = BigDecimal.ZERO,
    val userConnectorQty: Int = 0,                                    // Default 0
    val userConnectorAmount: BigDecimal = BigDecimal.ZERO,
    val extraAmount : BigDecimal = BigDecimal.ZERO,
    val couponPayment : BigDecimal = BigDecimal.ZERO,
    val subTotal: BigDecimal = BigDecimal.ZERO,
    val taxAmount: BigDecimal = BigDecimal.ZERO,
    val totalAmount: BigDecimal = BigDecimal.ZERO,
    val surplusAmount: BigDecimal = BigDecimal.ZERO,
    val detail : List<DetailPayment> = emptyList()
) : Serializable {
    /**
     * A null or empty description falls back to the default one-month package text.
     */
    val packDescriptionString : String
        get() = if(!packDescription.isNullOrEmpty()) packDescription else "Paket Normal 1 Bulanan: 1 Database"
    val couponAmountString : String
        get() = couponPayment.formatCurrency()
    val extraAmountString : String
        get() = extraAmount.formatCurrency()
    val packetBasicAmount: String
        get() = basicAmount.formatCurrency()
    val userConnectorAmountString: String
        get() = userConnectorAmount.formatCurrency()
    val surplusAmountString: String
        get() = surplusAmount.formatCurrency()
    /**
     * A zero quantity yields an empty string, so no extra-user line shows; a quantity of 3 gives
     * "Tambahan 3 Pengguna".
     */
    val userConnectorQtyString : String
        get() = if (userConnectorQty == 0) "" else "Tambahan $userConnectorQty Pengguna"
    val subtotalString: String
        get() = subTotal.formatCurrency()
    val taxAmountString: String
        get() = taxAmount.formatCurrency()
    /**
     * BigDecimal equality also compares scale, so only a zero of scale 0 shows "Gratis"; 0.00 is
     * formatted as currency.
     */
    val totalAmountString: String
        get() = if (totalAmount != BigDecimal.ZERO) totalAmount.formatCurrency() else "Gratis"
}
