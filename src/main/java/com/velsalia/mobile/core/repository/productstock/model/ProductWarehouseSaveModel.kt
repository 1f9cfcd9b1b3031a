/*
 * Carries a product warehouse as sent for saving: its address, suspension, user and role access
 * lists and a scrap flag, all mutable and Java-serializable. The function of the same name copies
 * its read-only lists into new mutable ones, keeps null as null, and always passes scrapWarehouse
 * as false.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only id and the two access lists are nullable; the other nine fields must be present and
 * non-null when ProductWarehouseSaveModelJsonAdapter parses JSON.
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

/** The save model as the warehouse form builds it: not a scrap warehouse. */
fun ProductWarehouseSaveModel(
    id: Long?, name: String, street: String, city: String, province: String, zipCode: String, country: String,
    suspended: Boolean, useUserRoleAccessListId: List<Long>?, useUserAccessListId: List<Long>?, usedAllUser: Boolean,
) = ProductWarehouseSaveModel(
    id, name, street, city, province, zipCode, country, suspended,
    useUserRoleAccessListId?.toMutableList(), useUserAccessListId?.toMutableList(), usedAllUser, false
)
