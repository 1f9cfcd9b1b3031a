package com.velsalia.mobile.core.repository.productstock.model

import com.velsalia.mobile.core.repository.sales.model.GroupChild

/**
 * The display name falls back to the item's name when detailName is null.
 */
fun DetailGroup.asGroupChild() = GroupChild(
    item.no,
    itemUnit,
    quantity,
    detailName ?: item.name,
    itemId,
    seq
)

fun List<DetailGroup>.asGroupChilds() = map {
    it.asGroupChild()
}
