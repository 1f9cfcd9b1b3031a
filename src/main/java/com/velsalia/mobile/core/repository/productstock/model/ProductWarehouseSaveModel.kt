package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates a JSON adapter for this class. id and both access lists may be absent; every
 * other field is required.
 */
@JsonClass(generateAdapter = true)
data class ProductWarehouseSaveModel(
    var id: Long?,
    var name: String,
    var street: String,
    var city: String,
    var province: String,
    var zipCode: String,
    var country: String,
    var suspended: Boolean,
    var useUserRoleAccessListId: MutableList<Long>?,
    var useUserAccessListId: MutableList<Long>?,
    var usedAllUser: Boolean,
    var scrapWarehouse: Boolean,
) : Serializable
