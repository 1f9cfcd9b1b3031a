@file:JvmName("RequisitionProductModels")

package app.requisition.ui

import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.TaxModel
import java.math.BigDecimal

/**
 * The product of a requisition item as SalesProductMapper builds it: its five units, id, number,
 * name, UPC and taxes, zero prices, quantity and vendor price; every other field keeps the model's
 * default (the Kotlin defaults that Java cannot name).
 */
fun requisitionProductListModel(
    unit1: ProductUnitModel?, unit2: ProductUnitModel?, unit3: ProductUnitModel?,
    unit4: ProductUnitModel?, unit5: ProductUnitModel?,
    id: Long, no: String, name: String, zero: BigDecimal,
    tax1: TaxModel?, tax2: TaxModel?, upcNo: String?,
): SalesProductListModel = SalesProductListModel(
    unit1 = unit1, unit2 = unit2, unit3 = unit3, unit4 = unit4, unit5 = unit5,
    availableToSell = null, itemType = null, id = id, no = no, name = name,
    unitPrice = zero, unit2Price = zero, unit3Price = zero, unit4Price = zero, unit5Price = zero,
    tax1 = tax1, tax2 = tax2, upcNo = upcNo, quantity = zero, defaultDiscount = "",
    vendorPrice = zero, groupRatio = zero, quantityInAllUnit = "",
)

/**
 * The detail line of a requisition item: id, product, name, quantity and unit with its ratio,
 * zero discount and prices, notes and department; every other field keeps the model's default.
 */
fun requisitionProductDetailModel(
    id: Long?, item: SalesProductListModel, detailName: String, quantity: BigDecimal,
    itemUnit: ProductUnitModel?, zero: BigDecimal, detailNotes: String?, unitRatio: BigDecimal?,
    department: DepartmentModel?,
): SalesProductDetailModel = SalesProductDetailModel(
    id = id, item = item, detailName = detailName, quantity = quantity, itemUnit = itemUnit,
    itemCashDiscount = zero, itemDiscPercent = "", unitPrice = zero, totalPrice = zero,
    detailNotes = detailNotes, unitRatio = unitRatio, department = department,
)
