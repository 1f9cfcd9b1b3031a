/*
 * Wraps a list of warehouse data so Moshi can read it and it can be serialized.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DetailWarehouseDataModel(
    val detailWarehouseData: List<WarehouseData>
): Serializable
