/*
 * Converts purchase return lines to and from the shared sales product line.
 * toSalesProductDetailModel goes from the return's UI line to SalesProductDetailModel and fills
 * gaps with orZero, orEmpty, an empty product and an empty department; it uses the private toModel
 * and toProductModel for the units and the item. toPurchaseReturnDetailUi goes the other way with
 * id and item set to null, so a line sent out and back loses its id and item object and keeps the
 * product only as productId. For example, with productId null and item.id 42, the outgoing
 * productId is 42, and coming back productId is read from item.id.
 * toPurchaseReturnDetailUiFromReturnItems hands off to mapToDomain.
 */
package app.purchasereturn.mapping

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.ProductUnitModelUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.PurchaseReturnItemUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.GenericIdAndNameModelUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.asModel
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.asUiModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import mapper.mapToDomain

/**
 * A purchase return line as the product screens take it (the product search's already-picked
 * lines, the product edit screen's line): the way back of the view model's asReturnLine.
 */
fun DetailItemPurchaseReturnUi.toSalesProductDetailModel() = SalesProductDetailModel(
    id = id,
    item = item?.toProductModel() ?: SalesProductListModel.createEmpty(),
    detailName = detailName.orEmpty(),
    quantity = quantity.orZero(),
    originalQuantity = originalQuantity,
    diffQuantity = diffQuantity,
    itemUnit = itemUnit?.toModel(),
    itemCashDiscount = itemCashDiscount.orZero(),
    itemDiscPercent = itemDiscPercent.orEmpty(),
    unitPrice = unitPrice.orZero(),
    totalPrice = totalPrice.orZero(),
    detailNotes = detailNotes,
    project = project?.asModel(),
    warehouse = warehouse?.asModel(),
    itemUnitDefault = itemUnitDefault?.toModel(),
    origId = origId,
    unitRatio = unitRatio,
    productId = productId ?: item?.id.orZero(),
    productIndex = productIndex,
    seq = seq,
    department = department?.let { DepartmentModel(it.id, it.name) } ?: DepartmentModel.empty(),
    manageSN = manageSN,
    serialNumberType = serialNumberType,
    detailSerialNumber = detailSerialNumber.orEmpty().map {
        // A null serial list becomes an empty list, never null. The constructor takes its fields
        // by position, so the order here (quantity, number, status, id, expiry date, type,
        // received) must follow DetailSerialNumberList's constructor. Swapping two fields of the
        // same type would still compile and silently mix their values.
        DetailSerialNumberList(it.quantity, it.number, it._status, it.id, it.expiredDate, it.snType, it.received)
    },
    manageExpired = manageExpired,
)

/**
 * Passes the unit's fields by position into ProductUnitModel, so their order must follow that
 * constructor. A null unit never reaches this function, because each caller maps with ?. and keeps
 * the null.
 */
private fun ProductUnitModelUi.toModel() =
    ProductUnitModel(id, name, ratio, price, vendorPrice, customerSalesPrice, position, discount)

/**
 * Builds the product from an empty one with copy, so every field not named here keeps the value
 * createEmpty gives it. Each of the five units, the vendor unit and the item unit goes through
 * toModel, and a null unit stays null.
 */
private fun PurchaseReturnItemUi.toProductModel() = SalesProductListModel.createEmpty().copy(
    id = id, no = no, name = name, itemType = itemType,
    unit1 = unit1?.toModel(), unit2 = unit2?.toModel(), unit3 = unit3?.toModel(),
    unit4 = unit4?.toModel(), unit5 = unit5?.toModel(), vendorUnit = vendorUnit?.toModel(),
    unitPrice = unitPrice, unit2Price = unit2Price, unit3Price = unit3Price,
    unit4Price = unit4Price, unit5Price = unit5Price, vendorPrice = vendorPrice,
    ratio1 = ratio1, ratio2 = ratio2, ratio3 = ratio3, ratio4 = ratio4, ratio5 = ratio5,
    tax1 = tax1, tax2 = tax2, manageSN = manageSN, manageExpired = manageExpired,
    serialNumberType = serialNumberType, itemUnit = itemUnit?.toModel(),
)

/** A line still available for return, under the name the purchase return input's handler calls (mapper's mapToDomain). */
fun SalesReturnDetailItemsModel.toPurchaseReturnDetailUiFromReturnItems(): DetailItemPurchaseReturnUi = mapToDomain()

/**
 * A product picked in the product search as a purchase return line (the input view model's
 * asReturnLine and the input callback's picked products): in [warehouseModel] where one is given.
 */
fun SalesProductDetailModel.toPurchaseReturnDetailUi(
    warehouseModel: ProductWarehouseListModel? = null,
    taxable: Boolean = true
): DetailItemPurchaseReturnUi = DetailItemPurchaseReturnUi(
    id = null,
    detailName = detailName,
    unitPrice = unitPrice,
    item = null,
    quantity = quantity,
    originalQuantity = originalQuantity,
    totalPrice = totalPrice,
    originalItemUnit = itemUnit?.asUiModel(),
    itemUnit = itemUnit?.asUiModel(),
    warehouse = warehouseModel?.let { GenericIdAndNameModelUi(it.id, it.name) }
        ?: warehouse?.asUiModel(),
    itemUnitDefault = itemUnitDefault?.asUiModel(),
    origId = origId,
    department = department?.takeIf { it.id != null }
        ?.let { GenericIdAndNameModelUi(it.id, it.name.orEmpty()) },
    detailNotes = detailNotes,
    itemCashDiscount = itemCashDiscount,
    itemDiscPercent = itemDiscPercent,
    taxable = taxable,
    seq = seq,
    unitRatio = unitRatio,
    project = project?.asUiModel(),
    diffQuantity = diffQuantity,
    manageSN = manageSN,
    serialNumberType = serialNumberType,
    manageExpired = manageExpired,
    productId = item.id,
    productIndex = productIndex,
)
