/*
 * Minimal warehouse reference whose id and name default to zero and empty.
 */
package com.velsalia.mobile.core.repository.bribetia.model

data class Warehouse(
    val id: Long? = 0L,
    val name: String? = "",
)
