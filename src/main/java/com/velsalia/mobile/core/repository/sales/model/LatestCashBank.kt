/*
 * Carries three nullable JSON values, no, name and id, which LatestCashBankJsonAdapter reads and
 * writes; empty is the all-null instance.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestCashBank(
    val no: String?,
    val name: String?,
    val id: Long?,
) {
    companion object {
        val empty = LatestCashBank(
            no = null,
            name = null,
            id = null
        )
    }
}
