/*
 * Holds the user inside a token answer; language defaults to empty when absent.
 */
package com.velsalia.mobile.core.token

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TokenResponseUser(
    val id: Long,
    val name: String,
    val email: String,
    val language: String? = ""
) : Serializable
