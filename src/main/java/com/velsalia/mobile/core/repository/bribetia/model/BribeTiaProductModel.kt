/*
 * Models one selected product line and converts it into other shapes: a sales detail row, a row
 * for the number-selection list, and lookup keys. create seeds a line from a lookup product, and
 * the readable-name helper feeds both display and the sales conversion. The editMode and isEdit
 * flags pick the detail id in the same way in both places: the line's own id when editing,
 * otherwise fromItemTransferDetailId.
 */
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
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.extension.orZero

/**
 * Selected and original unit and quantity are kept side by side, and both pairs are passed
 * unchanged into the converted models.
 */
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
     * create leaves originalUnit null, and leaves selectedUnit null when the product's unitList is
     * empty.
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
     * A null or empty detailName falls back to the product name, and then to an empty string.
     */
    fun getReadableProductName() =
        detailName.orEmpty().ifEmpty { productSelected.name.orEmpty() }

    /**
     * The UPC is shown bare when present, otherwise the product number is shown in brackets. For
     * example, with an empty upcNo and no "X1" the result is "[X1]". Non-empty notes add a second
     * line made of the localized notes label, a colon and the note text.
     */
    fun getReadableProductDesc() =
        "${if (productSelected.upcNo.isNotEmptyOrNull()) "${productSelected.upcNo}" else "[${productSelected.no}]"}${if (itemNotes.isNullOrEmpty()) "" else "\n".plus("${getString(R.string.notes)}: ${itemNotes}")}"

    /**
     * trim drops the trailing space left when selectedUnit is null, so only the formatted quantity
     * remains.
     */
    fun getQuantitiyWithUnitString() =
        "${selectedQuantity.formatCurrency()} ${selectedUnit?.name ?: ""}".trim()
}

fun BribeTiaProductModel.asSalesProductDetail(): SalesProductDetailModel {
    // The position is found by matching ids in the product's unit list. It stays null when no
    // entry matches.
    val unitPosition = productSelected.unitList.firstOrNull {
        selectedUnit?.id == (it.id)
    }?.position
    // Prices, totals and discounts are zeroed, and the sales and delivery order ids are set to 0.
    // The unit ratio is looked up by the selected unit's name, not its id.
    return SalesProductDetailModel(
        id = id,
        item = productSelected.asSalesProductList(),
        detailName = getReadableProductName(),
        quantity = selectedQuantity,
        originalQuantity = originalQuantity,
        itemUnit = ProductUnitModel(
            id = selectedUnit?.id,
            name = selectedUnit?.name,
            ratio = productSelected.getUnitRatio(selectedUnit?.name),
            price = BigDecimal.ZERO,
            position = unitPosition
        ),
        itemCashDiscount = BigDecimal.ZERO,
        itemDiscPercent = "",
        unitPrice = productSelected.unitPrice,
        totalPrice = BigDecimal.ZERO,
        detailNotes = itemNotes,
        department = DepartmentModel.empty(),
        project = GenericIdAndNameModel.empty(),
        manageSN = manageSN,
        serialNumberType = serialNumberType,
        detailSerialNumber = detailSerialNumber,
        manageExpired = manageExpired,
        productId = productSelected.id.orZero(),
        salesOrderDetailId = 0L,
        deliveryOrderDetailId = 0L,
        fromItemTransferDetailId = fromItemTransferDetailId,
        isUnreceivedItem = isUnreceivedItem
    )
}

/**
 * Converts each line independently and keeps the input order.
 */
fun List<BribeTiaProductModel>.asSalesProductModel(): List<SalesProductDetailModel> = map { it.asSalesProductDetail()}

/**
 * Units 2 to 5 are copied with the product's matching ratio2 to ratio5, while unit1 is passed as
 * is. The row always starts unselected.
 */
fun BribeTiaProductModel.asSelectNumberItemListUiModel(editMode: Boolean): SelectNumberItemListUiModel = SelectNumberItemListUiModel(
    item = ItemTransfer(
        no = productSelected.no,
        name = detailName,
        upcNo = productSelected.upcNo,
        id = productSelected.id,
        unit1 = productSelected.unit1,
        unit2 = productSelected.unit2?.copy(ratio = productSelected.ratio2),
        unit3 = productSelected.unit3?.copy(ratio = productSelected.ratio3),
        unit4 = productSelected.unit4?.copy(ratio = productSelected.ratio4),
        unit5 = productSelected.unit5?.copy(ratio = productSelected.ratio5),
        manageExpired = productSelected.manageExpired,
        manageSN = productSelected.manageSN,
        detailSerialNumber = productSelected.detailSerialNumber
    ),
    quantity = selectedQuantity,
    qtyOriginal = originalQuantity,
    itemUnit = selectedUnit,
    originalItemUnit = originalUnit,
    detailId = if (editMode) id else fromItemTransferDetailId,
    selected = false,
    notes = itemNotes,
    isUnreceivedItem = isUnreceivedItem,
    manageSN = manageSN,
    detailSerialNumber = detailSerialNumber,
    serialNumberType = serialNumberType,
    manageExpired = manageExpired,
    fromTransferId = fromItemTransferDetailIdOrigin
)

/**
 * Applies the same editMode to every line.
 */
fun List<BribeTiaProductModel>.asSelectNumberItemListUiModels(editMode: Boolean): List<SelectNumberItemListUiModel> =
    map { it.asSelectNumberItemListUiModel(editMode) }

/**
 * A null id, or a null fromItemTransferDetailId, becomes 0 through orZero, so every line without
 * that id maps to the same key.
 */
fun BribeTiaProductModel.toKey(isEdit: Boolean = false) =
    BribeTiaKey(detailId = (if (isEdit) id else fromItemTransferDetailId).orZero())

/**
 * Lines are keyed by item id and unit name, so one item in two units yields two keys. Null values
 * become 0 and "".
 */
fun DetailItemSaveModel.toSaveKey() =
    BribeTiaSaveKey(itemId = itemId.orZero(), itemUnitName = itemUnitName.orEmpty())
