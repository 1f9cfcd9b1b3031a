/*
 * Holds a cost entry's id, number, approval status, last update and detail accounts, kept both as
 * a list and as a string.
 */
package com.velsalia.mobile.core.repository.cost.input.model

import com.velsalia.mobile.core.repository.cost.input.DetailAccount

data class CostResultModel(
    var id: Long? = null,
    var number: String? = null,
    var approvalStatus: String? = null,
    val lastUpdate: String? = null,
    val detailAccount: List<DetailAccount>? = listOf(),
    var accountsDetail: String? = null,
)
