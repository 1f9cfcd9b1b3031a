/*
 * Price category with every field nullable, including the default flag and id.
 */
package com.velsalia.mobile.core.repository.productstock.model

data class PriceCategory(
    val defaultCategory: Boolean?,
    val name: String?,
    val description: String?,
    val id: Long?
)
