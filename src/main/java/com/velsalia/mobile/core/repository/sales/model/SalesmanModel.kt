/*
 * Serializable salesman record with two placeholder builders that differ only in id.
 */
package com.velsalia.mobile.core.repository.sales.model

import java.io.Serializable

data class SalesmanModel(
    val id : Long?,
    val number : String?,
    val name : String?,
    val suspended: Boolean? = false
) : Serializable {
    companion object {
        fun empty(): SalesmanModel {
            // Id zero with blank text, and suspended keeps its default false.
            return SalesmanModel(0L, "", "")
        }
        fun emptyNonReplaced(): SalesmanModel {
            // Id -1 makes this placeholder unequal to empty() under data-class equality.
            return SalesmanModel(-1L, "", "")
        }
    }
}
