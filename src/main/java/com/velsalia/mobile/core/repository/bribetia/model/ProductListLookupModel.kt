/*
 * Holds one product row from a lookup list: up to five unit slots with ratio fields for slots two
 * to five, prices, codes, and serial-number and expiry settings. It is Serializable, so it can be
 * passed where Java serialization is used. Derived properties build display text. unitList and
 * getUnitRatio both walk the slots in order one to five, so a unit's slot decides its ratio.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orZero
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigDecimal.ONE
import java.math.BigDecimal.ZERO

data class ProductListLookupModel(
    var unit1: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var unit2: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var unit3: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var unit4: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var unit5: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var quantity: BigDecimal? = ZERO,
    val itemType: String? = "",
    val id: Long? = 0,
    val no: String? = "",
    val name: String? = "",
    val unitPrice: BigDecimal = ZERO,
    val branchPrice: BigDecimal = ZERO,
    val ratio2: BigDecimal? = ZERO,
    val ratio3: BigDecimal? = ZERO,
    val ratio4: BigDecimal? = ZERO,
    val ratio5: BigDecimal? = ZERO,
    val upcNo: String? = "",

    var manageSN: Boolean = false,
    var serialNumberType: String? = "",
    var manageExpired: Boolean? = false,
    var detailSerialNumber: List<DetailSerialNumberList>? = emptyList(),

    val quantityInAllUnit: String? = "-",
) : Serializable {
    /**
     * Reading this has a side effect: a null unit1 is replaced with an empty unit, so later calls
     * to unitList and getUnitRatio see that unit. Trim drops the trailing space when the unit has
     * no name.
     */
    val availableWithUnit: String
        get() {
            if (unit1 == null) unit1 = ProductUnitModel.createEmptyWithId()
            return "${quantity.orZero().formatNumber()} ${unit1?.name ?: ""}".trim()
        }

    /**
     * A blank UPC falls back to the product number.
     */
    val numberView: String
        get() = if (!upcNo.isNullOrBlank()) upcNo.orEmpty() else no.orEmpty()

    val priceUnit: String
        get() = unitPrice.formatCurrency()

    val unitList: List<ProductUnitModel>
        get() = mutableListOf<ProductUnitModel>().apply {
            unit1?.let { add(it) }
            unit2?.let { add(it) }
            unit3?.let { add(it) }
            unit4?.let { add(it) }
            unit5?.let { add(it) }
            // When all five slots are null, one empty unit is added, so the list is never empty.
            if (isEmpty()) ProductUnitModel.createEmptyWithId()
                .let { empty -> ProductUnitModel.createEmptyWithId().copy(name = empty.name.orEmpty()) }
                .also { add(it) }
        }

    /**
     * Returns the ratio of the first slot whose name matches, so duplicate names resolve to the
     * lowest slot. For example, if unit3 is named "box" and ratio3 is 12, the result is 12.
     */
    fun getUnitRatio(unitName: String?): BigDecimal {
        if (!unitName.isNullOrBlank()) {
            if (unit1 != null && unitName == unit1?.name)
                return ONE
            else if (unit2 != null && unitName == unit2?.name)
                // A matched slot with a null ratio throws instead of returning a default.
                return ratio2 ?: throw RuntimeException("Error ratio2 is Null")
            else if (unit3 != null && unitName == unit3?.name)
                return ratio3 ?: throw RuntimeException("Error ratio3 is Null")
            else if (unit4 != null && unitName == unit4?.name)
                return ratio4 ?: throw RuntimeException("Error ratio4 is Null")
            else if ((unit5 != null && unitName == unit5?.name))
                return ratio5 ?: throw RuntimeException("Error ratio5 is Null")
        }
        // Blank names and names that match no slot both give one.
        return ONE
    }
}
