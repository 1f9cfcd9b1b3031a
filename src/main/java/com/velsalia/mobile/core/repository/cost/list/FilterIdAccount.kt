/*
 * Holds the cost ids that getListSearchFilter sends as indexed id filters.
 */
package com.velsalia.mobile.core.repository.cost.list

data class FilterIdAccount(
    val filter: List<IdsModel>
)
