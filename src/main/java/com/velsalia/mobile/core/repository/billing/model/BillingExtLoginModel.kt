/*
 * Carries two required string parameters, dParam and tParam, with no defaults.
 */
package com.velsalia.mobile.core.repository.billing.model

data class BillingExtLoginModel(
    val dParam : String,
    val tParam : String
)
