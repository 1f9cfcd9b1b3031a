/*
 * Carries only the numeric id sent back for a unit, read by Moshi.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProductUnitSuccessModel(
    val id: Long,
) : Serializable
