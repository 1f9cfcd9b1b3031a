/*
 * Holds one warehouse stock entry with quantity, unit cost and unit name; asOf defaults to the
 * current date at construction.
 */
package com.velsalia.mobile.core.repository.productstock

import org.threeten.bp.LocalDate
import java.math.BigDecimal

data class ManageStockSectionModelParam(

    val id: Long? = null,
    val warehouseName : String?,
    val quantity :  Double?,
    val unitCost :  BigDecimal?,
    val asOf : LocalDate? = LocalDate.now(),
    val itemUnitName : String?,
    val _status: String? = null,
    )
