/*
 * Extension functions that convert sales product data between model shapes. asIntent and asModel
 * carry the selection context between SalesProductSelectModel and SalesProductSelectIntent, and
 * asModel uses asArray to turn the list back into an ArrayList. withDefaultSalesman rebuilds each
 * detail line, choosing its salesman from the line's current id and a reset flag. asBribeTia maps
 * a product to a lookup model, and asProductTransfers relies on it to fill in each transfer's
 * product. No state is shared between the functions, so they can be called in any order.
 */
@file:JvmName("SalesProductSelectModelKt")

package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

/**
 * Fills a new ArrayList, so adding or removing items in the result leaves the source list alone.
 * The element objects themselves are shared, not duplicated.
 */
fun List<SalesProductDetailModel>.asArray(): ArrayList<SalesProductDetailModel> {
    return arrayListOf<SalesProductDetailModel>().apply { addAll(this@asArray) }
}

/**
 * Every field is carried over one to one except salesmanList, which is the only value this
 * function decides.
 */
private fun SalesProductDetailModel.withDefaultSalesman(
    salesmanModel: SalesmanModel,
    resetMode: Boolean,
): SalesProductDetailModel {
    // Builds a fresh detail; fields not passed here fall back to their defaults.
    return SalesProductDetailModel(
        id = id,
        item = item,
        detailName = detailName,
        quantity = quantity,
        diffQuantity = diffQuantity,
        itemUnit = itemUnit,
        itemCashDiscount = itemCashDiscount,
        itemDiscPercent = itemDiscPercent,
        unitPrice = unitPrice,
        totalPrice = totalPrice,
        detailNotes = detailNotes,
        project = project,
        warehouse = warehouse,
        itemUnitDefault = itemUnitDefault,
        origId = origId,
        unitRatio = unitRatio,
        productId = productId,
        productIndex = productIndex,
        parentProductId = parentProductId,
        parentProductIndex = parentProductIndex,
        parentQuantity = parentQuantity,
        hasChild = hasChild,
        groupSeq = groupSeq,
        seq = seq,
        groupId = groupId,
        parentGroupId = parentGroupId,
        salesQuotationNumber = salesQuotationNumber,
        salesQuotationDetailId = salesQuotationDetailId,
        groupRatio = groupRatio,
        salesmanList = if (salesmanList?.id.isZeroOrNull().not() && resetMode.not()) {
            // Kept only when the line's salesman id is neither zero nor null and resetMode is
            // false. For example, id 7 with resetMode false keeps the line's own salesman, while
            // id 0 or a null salesman falls through to salesmanModel.
            salesmanList
        } else {
            // With resetMode true every line takes salesmanModel, even one that already had a
            // valid salesman.
            salesmanModel
        },
        department = department,
        unitPriceRule = unitPriceRule,
        manageSN = manageSN,
        serialNumberType = serialNumberType,
        detailSerialNumber = detailSerialNumber,
        manageExpired = manageExpired,
        discountRule = discountRule,
        useWholesalePrice = useWholesalePrice,
        salesOrderNumber = salesOrderNumber,
        hasEditAction = hasEditAction,
        salesOrderDetailId = salesOrderDetailId,
        deliveryOrderNumber = deliveryOrderNumber,
        deliveryOrderDetailId = deliveryOrderDetailId,
    )
}

/**
 * Applies the per-line rule to every line and keeps the order, so with resetMode true the result
 * has salesmanModel on all lines. An empty list gives an empty list.
 */
fun List<SalesProductDetailModel>.withDefaultSalesman(
    salesmanModel: SalesmanModel,
    resetMode: Boolean,
): List<SalesProductDetailModel> {
    return this.map { it.withDefaultSalesman(salesmanModel, resetMode) }
}

/**
 * Maps each of the five fields straight across. The product list is handed over as it is rather
 * than passed through asArray.
 */
fun SalesProductSelectModel.asIntent(): SalesProductSelectIntent {
    return SalesProductSelectIntent(
        warehouseModel = warehouseModel,
        branchModel = branchModel,
        transDate = transDate,
        customerModel = customerModel,
        selectedProductList = selectedProductList,
    )
}

/**
 * asArray is needed because the model's list field is typed as ArrayList, while the intent's list
 * is treated here as a plain List.
 */
fun SalesProductSelectIntent.asModel(): SalesProductSelectModel {
    return SalesProductSelectModel(
        warehouseModel = warehouseModel,
        branchModel = branchModel,
        transDate = transDate,
        customerModel = customerModel,
        selectedProductList = selectedProductList.asArray(),
    )
}

/**
 * unitPrice goes through orZero and manageSN through orFalse, while the other scalar fields,
 * including ratio2 to ratio5, pass unchanged alongside the ratios kept inside each unit.
 */
fun SalesProductListModel.asBribeTia(): ProductListLookupModel {

    // All five unit slots are always built. A missing source unit gives a null id and an empty
    // name. Every unit price is forced to zero, and position holds the slot number from 1 to 5.
    val unit1 = ProductUnitModel(
        id = this.unit1?.id,
        name = this.unit1?.name.orEmpty(),
        ratio = this.unit1?.ratio,
        price = BigDecimal.ZERO,
        position = 1,
    )

    val unit2 = ProductUnitModel(
        id = this.unit2?.id,
        name = this.unit2?.name.orEmpty(),
        ratio = this.unit2?.ratio,
        price = BigDecimal.ZERO,
        position = 2,
    )

    val unit3 = ProductUnitModel(
        id = this.unit3?.id,
        name = this.unit3?.name.orEmpty(),
        ratio = this.unit3?.ratio,
        price = BigDecimal.ZERO,
        position = 3,
    )

    val unit4 = ProductUnitModel(
        id = this.unit4?.id,
        name = this.unit4?.name.orEmpty(),
        ratio = this.unit4?.ratio,
        price = BigDecimal.ZERO,
        position = 4,
    )

    val unit5 = ProductUnitModel(
        id = this.unit5?.id,
        name = this.unit5?.name.orEmpty(),
        ratio = this.unit5?.ratio,
        price = BigDecimal.ZERO,
        position = 5,
    )

    return ProductListLookupModel(
        unit1 = unit1,
        unit2 = unit2,
        unit3 = unit3,
        unit4 = unit4,
        unit5 = unit5,
        quantity = this.quantity,
        itemType = this.itemType,
        id = this.id,
        no = this.no,
        name = this.name,
        unitPrice = this.unitPrice.orZero(),
        ratio2 = this.ratio2,
        ratio3 = this.ratio3,
        ratio4 = this.ratio4,
        ratio5 = this.ratio5,
        upcNo = this.upcNo,
        manageSN = this.manageSN.orFalse(),
        manageExpired = this.manageExpired,
        serialNumberType = this.serialNumberType,
        detailSerialNumber = this.detailSerialNumber,
    )

}

/**
 * originalQuantity takes the current quantity. The unit keeps the line's own price, unlike the
 * zeroed unit prices built in asBribeTia.
 */
private fun SalesProductDetailModel.asBribeTiaModel(): BribeTiaProductModel {
    // productSelected comes from asBribeTia, so its five units carry zero prices while
    // selectedUnit keeps itemUnit's price. No position is passed for selectedUnit here.
    return BribeTiaProductModel(
        id = this.id,
        selectedUnit = ProductUnitModel(
            id = this.itemUnit?.id,
            name = this.itemUnit?.name.orEmpty(),
            ratio = this.itemUnit?.ratio,
            price = this.itemUnit?.price,
        ),
        selectedQuantity = this.quantity,
        productSelected = this.item.asBribeTia(),
        itemNotes = this.detailNotes,
        detailName = this.detailName,
        manageSN = this.manageSN,
        serialNumberType = this.serialNumberType,
        detailSerialNumber = this.detailSerialNumber,
        manageExpired = this.manageExpired,
        originalQuantity = this.quantity,
    )
}

/**
 * Converts each detail line in list order, so the transfers line up index by index with the source
 * lines.
 */
fun List<SalesProductDetailModel>.asProductTransfers(): List<BribeTiaProductModel> {
    return map { it.asBribeTiaModel() }
}
