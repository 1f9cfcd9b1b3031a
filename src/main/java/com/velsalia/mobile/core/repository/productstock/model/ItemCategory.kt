/*
 * Holds only an optional category name, which may be null.
 */
package com.velsalia.mobile.core.repository.productstock.model

data class ItemCategory(
    val name: String?
)
