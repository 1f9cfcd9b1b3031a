/*
 * Nullable company city, address and wpName, read from and written to JSON by a Moshi-generated
 * adapter.
 */
package com.velsalia.mobile.alpha.customer.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CompanyNpwpExtra(
    val companyCity: String?,
    val companyAddress: String?,
    val wpName: String?,
)
