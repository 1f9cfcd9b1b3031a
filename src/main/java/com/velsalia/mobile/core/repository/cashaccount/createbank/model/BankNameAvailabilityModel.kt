/*
 * Holds the result of a bank name availability check, where available may be null.
 */
package com.velsalia.mobile.core.repository.cashaccount.createbank.model

data class BankNameAvailabilityModel(
        val available: Boolean?
)
