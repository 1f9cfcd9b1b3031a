/*
 * Holds three separate lists of Accounts, with no logic of its own.
 */
package com.velsalia.mobile.core.repository.sales.model

data class SalesOverviewModel(
    val accountsReceivable: List<Accounts>,
    val lateAccountsReceivable: List<Accounts>,
    val overdueInSevenDays: List<Accounts>
)
