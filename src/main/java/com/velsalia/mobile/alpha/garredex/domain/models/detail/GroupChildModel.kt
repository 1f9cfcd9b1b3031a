/*
 * Holds one immutable record: id, name, text number, and optional unit, quantity and sequence.
 */
package com.velsalia.mobile.alpha.garredex.domain.models.detail

import java.math.BigDecimal

/**
 * Only no has a default, so callers must pass the nullable fields explicitly, even as null.
 */
data class GroupChildModel(
    val no: String = "",
    val unit: ProductUnitModel?,
    val qty: BigDecimal?,
    val name: String,
    val id: Long,
    val seq: Int?
)
