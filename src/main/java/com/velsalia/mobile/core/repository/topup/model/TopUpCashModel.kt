/*
 * Holds one top-up transaction as an immutable Parcelable record that can be passed between
 * Android components, with its amounts kept as BigDecimal and turned into display text by the
 * convert methods.
 */
package com.velsalia.mobile.core.repository.topup.model

import android.os.Parcelable
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class TopUpCashModel(
    val amount: BigDecimal? = 0.toBigDecimal(),
    val autoCharge: Boolean = false,
    val databaseUid: String = "",
    val date: String = "",
    val detail: List<Detail>? = mutableListOf(),
    val email: String = "",
    val expireDate: String = "",
    val id: BigDecimal? = 0.toBigDecimal(),
    val ipayPaymentUrl: String = "",
    val maskedCard: String = "",
    val number: String = "",
    val paymentInstruction: String = "",
    val pic: String = "",
    val status: String = "",
    val uniqueAmount: BigDecimal? = 0.toBigDecimal(),
    val xenditPaymentUrl: String = "",
    val uniqueNumber: BigDecimal? = BigDecimal.ZERO,
    val taxAmount: BigDecimal? = BigDecimal.ZERO,
    val couponAmount: BigDecimal? = BigDecimal.ZERO,
    val amountBeforeTax: BigDecimal? = BigDecimal.ZERO
) : Parcelable {
    /**
     * Each convert method passes one amount to formatCurrency, which must take a nullable receiver
     * because it is called without a null check; amount itself has no convert method.
     */
    fun convertAmountBeforeTax(): String {
        return amountBeforeTax.formatCurrency()
    }

    fun convertCouponAmount(): String {
        return couponAmount.formatCurrency()
    }

    fun convertTaxAmount(): String {
        return taxAmount.formatCurrency()
    }

    fun convertUniqueAmount(): String {
        return uniqueAmount.formatCurrency()
    }

    fun convertUniqueNumber(): String {
        return uniqueNumber.formatCurrency()
    }
}
