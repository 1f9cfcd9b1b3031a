/*
 * Pairs a cost id with a page number. getListSearchFilter reads only the id.
 */
package com.velsalia.mobile.core.repository.cost.list

data class IdsModel(
    val id: Long,
    val page: Int
)
