/*
 * Item summary whose unit fields are read from dotted JSON names; unit1NameNonNull replaces a
 * missing unit name with an empty string.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.Json

data class Item(
    val no: String?,
    @Json(name = "item.unit1Id") val unit1Id: Long?,
    @Json(name = "item.unit1Name") val unit1Name: String?,
    val name: String?,
    val id: Long?
) {
    val unit1NameNonNull = unit1Name.orEmpty()
}
