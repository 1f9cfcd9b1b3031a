/*
 * Groups three lists of Accounts entries, each holding an owing amount and two integer counts that
 * default to zero when omitted.
 */
package com.velsalia.mobile.core.repository.purchase.list.model

import java.math.BigDecimal

data class PurchaseOverviewModel(
    val accountsPayable: List<Accounts>,
    val lateAccountsPayable: List<Accounts>,
    val overdueInSevenDays: List<Accounts>
) {
    data class Accounts(
        val primeowing: BigDecimal? = BigDecimal.ZERO,
        val invoice: Int? = 0,
        val customer: Int? = 0
    )
}
