/*
 * A warehouse reference whose id and name default to 0 and empty.
 */
package com.velsalia.mobile.core.repository.bribetia.model

data class ReferenceWarehouse(
    val id: Long? = 0L,
    val name: String? = ""
)
