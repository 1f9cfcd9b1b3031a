package com.velsalia.mobile.alpha.garredex.domain.models.detail

import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import java.math.BigDecimal
import com.velsalia.mobile.alpha.garredex.domain.models.DetailItemBrabeDexSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.asDetailSerialLists
import com.velsalia.mobile.core.repository.sales.model.asDetailSerials
import com.velsalia.mobile.core.repository.sales.model.asSaveParam
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel as CoreProductUnitModel

/**
 * quantity defaults to zero and isDeleted to false, but both still accept an explicit null.
 */
data class DetailItemBrabeDexModel(
    val id: Long?,
    val item: ItemModel?,
    val quantity: BigDecimal? = BigDecimal.ZERO,
    val itemUnit: ProductUnitModel?,
    val unitRatio: BigDecimal?,
    val isDeleted: Boolean? = false,
    val detailSerialNumber: List<DetailSerialNumber>?
)

/**
 * A null itemUnit or detailSerialNumber stays null rather than being converted.
 * The line's unit is the product's own unit of that id, with its ratio (a scanned line's unit carries none).
 */
fun SalesProductDetailModel.asDetailItemBrabeDexModel() = DetailItemBrabeDexModel(
    id,
    item.asItemModelBrabeDex(),
    quantity,
    itemUnit?.let { unit -> item.unitList.firstOrNull { it.id == unit.id } ?: unit }?.asProductUnitModelBrabeDex(),
    unitRatio,
    detailSerialNumber = detailSerialNumber?.asDetailSerials()
)

fun List<SalesProductDetailModel>.asDetailItemBrabeDexModel() =
    map { it.asDetailItemBrabeDexModel() }

private fun SalesProductListModel.asItemModelBrabeDex() = ItemModel(
    id,
    no,
    name,
    upcNo,
    unit1?.asProductUnitModelBrabeDex(),
    unit2?.asProductUnitModelBrabeDex(),
    unit3?.asProductUnitModelBrabeDex(),
    unit4?.asProductUnitModelBrabeDex(),
    unit5?.asProductUnitModelBrabeDex(),
    manageSN,
    manageExpired,
    serialNumberType,
    scanResultNo
)

/**
 * Only id, name and ratio are kept. The other core unit fields are dropped.
 */
private fun CoreProductUnitModel.asProductUnitModelBrabeDex() = ProductUnitModel(
    id,
    name,
    ratio
)

/**
 * Maps back into the sales detail shape. Prices, discount and totals are zero and their text forms
 * empty, since this model has no price data. A missing item becomes
 * SalesProductListModel.createEmpty(), and a null quantity or ratio becomes zero.
 */
fun DetailItemBrabeDexModel.asSalesProductDetailModel() = SalesProductDetailModel(
    id = id,
    item = item?.asSalesProductListModel() ?: SalesProductListModel.createEmpty(),
    quantity = quantity.orZero(),
    itemUnit = itemUnit?.asSalesProductUnitModel(),
    unitRatio = unitRatio.orZero(),
    unitPrice = BigDecimal.ZERO,
    itemCashDiscount = BigDecimal.ZERO,
    itemDiscPercent = "",
    totalPrice = BigDecimal.ZERO,
    detailName = item?.name.orEmpty(),
    detailNotes = null,
    detailSerialNumber = detailSerialNumber?.asDetailSerialLists(),
    manageSN = item?.manageSN,
    manageExpired = item?.manageExpired,
    serialNumberType = item?.serialNumberType
)

/**
 * Stock, price and tax fields have no source here, so they keep the empty model's zero, empty or
 * null values. itemType stays null.
 */
private fun ItemModel.asSalesProductListModel() = SalesProductListModel.createEmpty().copy(
    unit1 = unit1?.asSalesProductUnitModel(),
    unit2 = unit2?.asSalesProductUnitModel(),
    unit3 = unit3?.asSalesProductUnitModel(),
    unit4 = unit4?.asSalesProductUnitModel(),
    unit5 = unit5?.asSalesProductUnitModel(),
    itemType = null,
    id = id,
    no = no,
    name = name,
    upcNo = upcNo,
    manageSN = manageSN,
    manageExpired = manageExpired,
    serialNumberType = serialNumberType,
    scanResultNo = scanResultNo
)


/**
 * Price is zero. Only id, name and ratio come from the opname unit.
 */
private fun ProductUnitModel.asSalesProductUnitModel() = CoreProductUnitModel(
    id = id,
    name = name,
    ratio = ratio,
    price = BigDecimal.ZERO
)

// --- SaveParam conversion ---

/**
 * Converts [DetailItemBrabeDexModel] to [DetailItemBrabeDexSaveModel].
 *
 * Uses existing [asDetailSerialLists] / [asSaveParam] from core:repository:sales
 * to convert serials.
 */
fun DetailItemBrabeDexModel.asSaveDetailModel(
    isInsertMode: Boolean,
    delete: Boolean = false
) = DetailItemBrabeDexSaveModel(
    id = id,
    itemNo = item?.no,
    quantity = quantity,
    _status = if (delete) "delete" else null,
    itemUnitId = itemUnit?.id,
    unitRatio = itemUnit?.ratio.orZero(),
    detailSerialNumber = (detailSerialNumber ?: emptyList())
        .asDetailSerialLists()
        // in insert mode the serial entries are sent without their id
        .map { if (isInsertMode) it.copy(id = null) else it.asSaveParam() }
)

/**
 * Each entry's isDeleted sets the delete flag. A null counts as not deleted, so no deleteMark is
 * sent.
 */
fun List<DetailItemBrabeDexModel>.asSaveDetailModels(
    isInsertMode: Boolean
) = map { it.asSaveDetailModel(isInsertMode, it.isDeleted.orFalse()) }
