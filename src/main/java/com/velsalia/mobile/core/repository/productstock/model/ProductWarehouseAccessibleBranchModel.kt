/*
 * Describes one branch a user role can reach, with a name and a checked flag; Moshi generates its
 * JSON adapter.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProductWarehouseAccessibleBranchModel(
    val userRoleId: Long,
    val name: String,
    val checked: Boolean,
) : Serializable
