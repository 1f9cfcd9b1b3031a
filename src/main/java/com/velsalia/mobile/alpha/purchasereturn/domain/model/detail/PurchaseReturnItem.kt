/*
 * Holds one line item of a purchase return as a plain data class. It records the item's identity,
 * category, taxes and quantity, plus parallel slots for up to five units, each with its own price,
 * vendor price, ratio and discount string. It also carries serial-number and expiry flags, price
 * and discount rule lists, department, and stock availability. Fields declared var, such as
 * prices, units, quantity, department and availability, can be reassigned after creation, while
 * the rest stay fixed.
 */
package com.velsalia.mobile.alpha.purchasereturn.domain.model.detail

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.TaxModel
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import java.math.BigDecimal

/**
 * Constructor arguments without defaults, including every nullable one, must be passed at each
 * call site. Default expressions like GenericIdAndNameModel() run once per construction, so
 * instances never share a default department object. Because equals and hashCode cover all fields,
 * changing a var field changes the hash, which can lose an instance already stored in a hash-based
 * set or map key.
 */
data class PurchaseReturnItem(
    val id: Long,
    val no: String,
    val name: String,
    val itemType: String?,
    val itemCategory: GenericIdAndNameModel,
    val snType: String? = "",
    var unitPrice: BigDecimal?,
    var unit2Price: BigDecimal?,
    var unit3Price: BigDecimal?,
    var unit4Price: BigDecimal?,
    var unit5Price: BigDecimal?,
    var unit1: ProductUnitModel?,
    var unit2: ProductUnitModel?,
    var unit3: ProductUnitModel?,
    var unit4: ProductUnitModel?,
    var unit5: ProductUnitModel?,
    var vendorUnit: ProductUnitModel? = null,
    val tax1: TaxModel?,
    val tax2: TaxModel?,
    var quantity: BigDecimal?,
    val defaultDiscount: String?,
    val vendorPrice: BigDecimal?,
    val ratio1: BigDecimal? = null,
    val ratio2: BigDecimal? = null,
    val ratio3: BigDecimal? = null,
    val ratio4: BigDecimal? = null,
    val ratio5: BigDecimal? = null,
    val unit1VendorPrice: BigDecimal? = null,
    val unit2VendorPrice: BigDecimal? = null,
    val unit3VendorPrice: BigDecimal? = null,
    val unit4VendorPrice: BigDecimal? = null,
    val unit5VendorPrice: BigDecimal? = null,
    var manageSN: Boolean? = false,
    var manageExpired: Boolean? = false,
    var serialNumberType: String? = "",
    var unitPriceRule: List<UnitPriceRule>? = listOf(),
    val discountRule: List<DiscountRule>? = listOf(),
    var itemUnit: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var useWholesalePrice: Boolean? = false,
    val quantityInAllUnit: String?,
    val departmentModel: GenericIdAndNameModel? = GenericIdAndNameModel(),
    var department: GenericIdAndNameModel? = GenericIdAndNameModel(),
    var unit1Discount: String? = "",
    var unit2Discount: String? = "",
    var unit3Discount: String? = "",
    var unit4Discount: String? = "",
    var unit5Discount: String? = "",
    val scanResultNo: String? = "",
    var availableToSell: BigDecimal? = BigDecimal.ZERO,
    val availableToSellInAllUnit: String? = "",
    val upcNo: String?,
    val itemTypeName: String?,
    val suspended: Boolean?
)
