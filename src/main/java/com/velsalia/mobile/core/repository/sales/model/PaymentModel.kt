/*
 * Holds a payment entry and works out how an optional existing credit splits the amount due. Every
 * derived value is computed on read from the mutable fields, so changing a field changes the
 * results straight away. paidAmount is the target that the payment plus credit is measured
 * against. The customer-side difference is computed only when paymentToServer is present.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.isEqualTo
import com.velsalia.mobile.core.utlis.extension.orZero
import java.io.Serializable
import java.math.BigDecimal

data class PaymentModel(
    var totalAmount: BigDecimal,
    var paymentAmount: BigDecimal,
    var paymentMethod: String,
    var existingCredit: BigDecimal?,
    var description: String? = null,
    val selectedInvoiceAmount: BigDecimal? = null,
    val paymentToServer: BigDecimal? = null,
    val status: String? = null,
    val vendorName: String? = null
) : Serializable {

    companion object {
        fun empty() = PaymentModel(
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            "CASH_OTHER",
            null,
            ""
        )
    }

    /**
     * Prefers the amount sent to the server over the entered amount.
     */
    private val customerPaymentAmount get() = paymentToServer ?: paymentAmount

    /**
     * A selected invoice amount overrides totalAmount as the amount to cover.
     */
    private val paidAmount get() = selectedInvoiceAmount ?: totalAmount

    val totalPlusExisting get() = paidAmount.add(existingCredit.orZero())

    val diffAmount: BigDecimal
        get() {
            // For a shortfall, this is the gap left after payment and credit. Otherwise it reduces
            // to payment minus paidAmount. With paid 100 and credit 10, a payment of 80 gives 10,
            // and a payment of 120 gives 130-110=20.
            return if (paymentPlusExistingCredit < paidAmount) {
                paidAmount - paymentPlusExistingCredit
            } else {
                paymentPlusExistingCredit - totalPlusExisting
            }
        }

    val paymentSameAsTotal: Boolean
        get() {
            val diffPaidAmount = paidAmount - paymentAmount
            // This requires the payment to match totalAmount and also to reach paidAmount.
            return paymentAmount.isEqualTo(totalAmount) && diffPaidAmount <= BigDecimal.ZERO
        }

    val paymentAmountString get() = paymentAmount.formatCurrency()

    val totalAmountString get() = totalAmount.formatCurrency()

    val paymentPlusExistingCredit: BigDecimal get() = paymentAmount.plus(existingCredit.orZero())

    val usedExistingCredit: BigDecimal?
        get() {
            return when {
                (paymentPlusExistingCredit <= paidAmount) -> {
                    // If payment and credit together don't exceed paidAmount, the whole credit is
                    // used. This can be null.
                    existingCredit
                }
                (paymentAmount < paidAmount) -> {
                    // This algebraically equals paidAmount minus payment, so only enough credit to
                    // close the gap is used. With paid 100, payment 95 and credit 10, the result
                    // is 5.
                    totalPlusExisting - paymentPlusExistingCredit
                }
                else -> {
                    BigDecimal.ZERO
                }
            }
        }

    val usedExistingCreditFormatter get() = usedExistingCredit.formatCurrency()

    val customerDiffAmount: BigDecimal
        get() =
            if (paymentToServer != null) {
                // Here the comparison is against totalAmount, not paidAmount. For example, with
                // total 100, 90 sent and 5 credit used, the sum is 95 and the result is 5.
                val totalPlusUsedExisting = customerPaymentAmount + usedExistingCredit.orZero()
                when {
                    totalPlusUsedExisting.isEqualTo(totalAmount) -> {
                        BigDecimal.ZERO
                    }
                    totalPlusUsedExisting < totalAmount -> {
                        totalAmount - totalPlusUsedExisting
                    }
                    else -> {
                        totalPlusUsedExisting - totalPlusExisting
                    }
                }
            } else {
                BigDecimal.ZERO
            }

    val customerDiffAvailable get(): Boolean{
        // This is false whenever paymentToServer is null, because customerDiffAmount is then zero.
        return paymentToServer != null && customerDiffAmount > BigDecimal.ZERO
    }
}
