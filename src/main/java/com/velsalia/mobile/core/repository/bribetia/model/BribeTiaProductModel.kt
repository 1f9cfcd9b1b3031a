package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import render.getString
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import java.io.Serializable
import java.math.BigDecimal

data class BribeTiaProductModel(
    var id: Long? = null,
    var selectedUnit: ProductUnitModel? = null,
    var originalUnit: ProductUnitModel? = null,
    var selectedQuantity: BigDecimal,
    var originalQuantity: BigDecimal,
    var productSelected: ProductListLookupModel,
    var itemNotes: String? = "",
    var detailName: String? = "",
    var manageSN: Boolean? = false,
    var serialNumberType: String? = "",
    var detailSerialNumber: List<DetailSerialNumberList>? = listOf(),
    var manageExpired: Boolean? = false,
    var fromItemTransferDetailId: Long? = null,
    var deletedItem: Boolean? = false,
    var isUnreceivedItem: Boolean? = null,
    var fromItemTransferDetailIdOrigin: Long? = null
): Serializable {

    /**
     * create leaves selectedUnit null when the product has no units.
     */
    companion object {
        // Starts with the product's first unit and a quantity of one
        fun create(
            insert: ProductListLookupModel
        ): BribeTiaProductModel = BribeTiaProductModel(
            id = null,
            selectedUnit = insert.unitList.firstOrNull(),
            selectedQuantity = BigDecimal.ONE,
            originalQuantity = BigDecimal.ONE,
            productSelected = insert
        )
    }

    /**
     * A null or empty detail name falls back to the product name, and gives an empty string if
     * that is missing too.
     */
    fun getReadableProductName() =
        detailName.orEmpty().ifEmpty { productSelected.name.orEmpty() }

    /**
     * Shows the UPC when there is one, otherwise the product number in brackets. A note is added
     * on a second line only when it is not empty.
     */
    fun getReadableProductDesc() =
        "${if (productSelected.upcNo.isNotEmptyOrNull()) "${productSelected.upcNo}" else "[${productSelected.no}]"}${if (itemNotes?.isEmpty().orFalse()) "" else "\n".plus("${getString(R.string.notes)}: ${itemNotes}")}"

    /**
     * trim drops the trailing space when no unit is selected.
     */
    fun getQuantitiyWithUnitString() =
        "${selectedQuantity.formatCurrency()} ${selectedUnit?.name ?: ""}".trim()
}
