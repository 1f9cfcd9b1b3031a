/*
 * Serializable record linking one item and its optional unit to a quantity, a detail name, ids and
 * seq.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import java.io.Serializable
import java.math.BigDecimal

/**
 * Java serialization also writes item and any non-null itemUnit, so their types must be
 * Serializable too.
 */
data class DetailGroup (
    val itemId: Long,
    val item :  SalesProductListModel,
    val quantity: BigDecimal?,
    val detailName: String?,
    val itemUnitId: Long?,
    val id: Long,
    val masterItemId: Long,
    val seq: Int,
    val itemUnit:  ProductUnitModel?,
): Serializable
