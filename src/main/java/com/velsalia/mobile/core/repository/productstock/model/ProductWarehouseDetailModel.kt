/*
 * Serializable holder for a warehouse's address, flags and two access lists of
 * GenericIdAndNameModel, in which only id is nullable; ProductWarehouseDetailModelJsonAdapter
 * builds it from a JSON object with matching keys.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProductWarehouseDetailModel(
    var id: Long?,
    var name: String,
    var street: String,
    var city: String,
    var province: String,
    var zipCode: String,
    var country: String,
    var suspended: Boolean,
    var useUserRoleAccessList: List<GenericIdAndNameModel>,
    var useUserAccessList : List<GenericIdAndNameModel>,
    var usedAllUser: Boolean,
    var scrapWarehouse: Boolean,
): Serializable
