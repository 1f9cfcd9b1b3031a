/*
 * Holds the current bill with its components and debit lines. Deposit and total are widened to
 * Long and made into BigDecimal with scale zero before formatCurrency formats them.
 */
package com.velsalia.mobile.core.repository.billing.currentbill.model

import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.math.BigDecimal

data class BillingCurrentInfoModel(
  val billingDate: String,
  val billingId: String,
  val component: List<Component>,
  val databaseName: String,
  val depositAmount: Int,
  val description: String,
  val detailDebit: List<DetailDebit>,
  val licence: String,
  val totalAmount: Int
) {
  fun convertedDeposit(): String {
    return BigDecimal.valueOf(depositAmount.toLong()).formatCurrency()
  }

  fun convertedTotalAmount(): String {
    return BigDecimal.valueOf(totalAmount.toLong()).formatCurrency()
  }
}
