/*
 * Holds one billing component's text, which may be null.
 */
package com.velsalia.mobile.core.repository.nextbill.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingComponentModel(
    val description: String?
)
