/*
 * Holds a logo value and its URL, both required non-null strings.
 */
package com.velsalia.mobile.core.repository.userprivilege.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoModel(
    val logo: String,
    val logoUrl: String,
)
