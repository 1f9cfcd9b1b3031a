/*
 * A serializable sales product model that keeps up to five unit slots, each with its own price,
 * vendor price, ratio and discount, plus stock, tax, grouping and serial-number data. The
 * companion object builds an instance from a ProductStockResultModel, or builds a zeroed
 * placeholder. getUnits merges the per-slot fields into copies of the unit models, and the other
 * getters format number, price and stock labels and pick colour resources. Reading quantityUnit or
 * quantityUnitNoStockLabel can also set availableToSell, and the footer colour getters read
 * quantityUnit before they compare availableToSell.
 */
package com.velsalia.mobile.core.repository.sales.model

import android.content.Context
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockResultModel
import com.velsalia.mobile.core.repository.productstock.model.asGroupChilds
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseMinimum
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.or
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigDecimal.ONE
import java.math.BigDecimal.ZERO

/**
 * Many properties are var and are changed after construction, including by getters below. Both
 * null and the default 0 in groupId and parentGroupId mean "no group" to isParentGroup and
 * isChildGroup.
 */
data class SalesProductListModel(
    var unit1: ProductUnitModel?,
    var unit2: ProductUnitModel?,
    var unit3: ProductUnitModel?,
    var unit4: ProductUnitModel?,
    var unit5: ProductUnitModel?,
    var vendorUnit: ProductUnitModel? = null,
    var availableToSell: BigDecimal? = ZERO,
    val itemType: String?,
    val id: Long,
    val no: String,
    val name: String,
    var unitPrice: BigDecimal?,
    var unit2Price: BigDecimal?,
    var unit3Price: BigDecimal?,
    var unit4Price: BigDecimal?,
    var unit5Price: BigDecimal?,
    val unit1VendorPrice: BigDecimal? = null,
    val unit2VendorPrice: BigDecimal? = null,
    val unit3VendorPrice: BigDecimal? = null,
    val unit4VendorPrice: BigDecimal? = null,
    val unit5VendorPrice: BigDecimal? = null,
    val tax1: TaxModel?,
    val tax2: TaxModel?,
    val upcNo: String?,
    var quantity: BigDecimal?,
    val defaultDiscount: String?,
    val vendorPrice: BigDecimal?,
    val ratio1: BigDecimal? = null,
    val ratio2: BigDecimal? = null,
    val ratio3: BigDecimal? = null,
    val ratio4: BigDecimal? = null,
    val ratio5: BigDecimal? = null,
    val minimumPurchase: PurchaseMinimum? = null,
    val groupChilds: List<GroupChild>? = listOf(),
    var groupId: Long? = 0,
    var parentGroupId: Long? = 0,
    val groupRatio: BigDecimal?,
    var manageSN: Boolean? = false,
    var manageExpired: Boolean? = false,
    var serialNumberType: String? = "",
    var detailSerialNumber: List<DetailSerialNumberList>? = listOf(),
    var unitPriceRule: List<UnitPriceRule>? = listOf(),
    val discountRule: List<DiscountRule>? = listOf(),
    var itemUnit: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var useWholesalePrice: Boolean? = false,
    val quantityInAllUnit: String?,
    val departmentModel: DepartmentModel? = DepartmentModel.empty(),
    var department: DepartmentModel? = DepartmentModel.empty(),
    var unit1Discount: String? = "",
    var unit2Discount: String? = "",
    var unit3Discount: String? = "",
    var unit4Discount: String? = "",
    var unit5Discount: String? = "",
    val snType: String? = "",
    val scanResultNo: String? = "",
    val availableToSellInAllUnit: String? = "",
    // The default discount in mixed percentage notation, derived by the product repository.
    val mixingDiscount: String? = null
) : Serializable {
    companion object {
        /**
         * Copies the stock result's identity, prices, taxes, stock and vendor unit. Quantity
         * starts at ZERO and groupRatio at ONE. Ratios, the default discount and the per-unit
         * vendor prices are left null, so getUnits gives the vendor price only to the unit that
         * matches vendorUnit.
         */
        fun create(model: ProductStockResultModel): SalesProductListModel {
            // Unit1 is built even when the stock result has no first unit; its id and name are
            // then null. Because of this, a model from create always has a unit1 entry in
            // getUnits.
            val unit1 = model.unit1.let {
                ProductUnitModel(
                    id = it?.id,
                    name = it?.name,
                    ratio = null,
                    price = model.unitPrice
                )
            }
            // Units 2 to 5 stay null when the stock result lacks them, so getUnits and unitList
            // skip those slots.
            val unit2 = model.unit2.let {
                if (it != null) {
                    ProductUnitModel(
                        id = it.id,
                        name = it.name,
                        ratio = null,
                        price = model.unit2Price
                    )
                } else {
                    null
                }
            }
            val unit3 = model.unit3.let {
                if (it != null) {
                    ProductUnitModel(
                        id = it.id,
                        name = it.name,
                        ratio = null,
                        price = model.unit3Price
                    )
                } else {
                    null
                }
            }
            val unit4 = model.unit4.let {
                if (it != null) {
                    ProductUnitModel(
                        id = it.id,
                        name = it.name,
                        ratio = null,
                        price = model.unit4Price
                    )
                } else {
                    null
                }
            }
            val unit5 = model.unit5.let {
                if (it != null) {
                    ProductUnitModel(
                        id = it.id,
                        name = it.name,
                        ratio = null,
                        price = model.unit5Price
                    )
                } else {
                    null
                }
            }
            // Only unit2VendorPrice is passed, as null; the other per-unit vendor prices take
            // their null defaults. Department, serial-number and discount-rule fields also keep
            // their defaults.
            return SalesProductListModel(
                unit1 = unit1,
                unit2 = unit2,
                unit3 = unit3,
                unit4 = unit4,
                unit5 = unit5,
                availableToSell = model.availableToSell.orZero(),
                itemType = model.itemType,
                id = model.id,
                no = model.no,
                name = model.name,
                unitPrice = model.unitPrice,
                unit2Price = model.unit2Price,
                unit3Price = model.unit3Price,
                unit4Price = model.unit4Price,
                unit5Price = model.unit5Price,
                unit2VendorPrice = null,
                tax1 = model.tax1,
                tax2 = model.tax2,
                upcNo = model.upcNo,
                quantity = ZERO,
                defaultDiscount = null,
                vendorPrice = model.vendorPrice,
                ratio1 = null,
                ratio2 = null,
                ratio3 = null,
                ratio4 = null,
                ratio5 = null,
                groupChilds = model.detailGroup?.asGroupChilds(),
                groupRatio = ONE,
                itemUnit = model.itemUnit,
                snType = "",
                quantityInAllUnit = "",
                availableToSellInAllUnit = model.availableToSellInAllUnit,
                vendorUnit = model.vendorUnit
            )
        }

        /**
         * Every unit slot gets an empty unit instead of null. As a result, getUnits on this
         * placeholder returns five entries, or six when withAll is true.
         */
        fun createEmpty(): SalesProductListModel {
            // BigDecimal is immutable, so every price, vendor price, quantity and stock field can
            // share this one ZERO instance.
            val value = ZERO
            return SalesProductListModel(
                unit1 = ProductUnitModel.createEmpty(),
                unit2 = ProductUnitModel.createEmpty(),
                unit3 = ProductUnitModel.createEmpty(),
                unit4 = ProductUnitModel.createEmpty(),
                unit5 = ProductUnitModel.createEmpty(),
                vendorUnit = ProductUnitModel.createEmpty(),
                availableToSell = value,
                itemType = "",
                id = 0,
                no = "",
                name = "",
                unitPrice = value,
                unit2Price = value,
                unit3Price = value,
                unit4Price = value,
                unit5Price = value,
                unit1VendorPrice = value,
                unit2VendorPrice = value,
                unit3VendorPrice = value,
                unit4VendorPrice = value,
                unit5VendorPrice = value,
                tax1 = null,
                tax2 = null,
                upcNo = null,
                quantity = value,
                defaultDiscount = null,
                vendorPrice = value,
                ratio1 = null,
                ratio2 = null,
                ratio3 = null,
                ratio4 = null,
                ratio5 = null,
                groupRatio = ONE,
                itemUnit = ProductUnitModel.createEmpty(),
                snType = "",
                quantityInAllUnit = ""
            )
        }
    }

    // The exact "INVENTORY" literal is also tested by the quantity labels and colour getters
    // below.
    fun isInventory() = itemType == "INVENTORY"

    val noView get() = "[$no]"

    // Returns null when unit1 is null; otherwise a copy of unit1 that carries the model-level
    // vendor price.
    fun getUnit1WithVendorPrice() =
        unit1?.copy(
            vendorPrice = vendorPrice.orZero(),
        )

    // Gives vendorPrice only to the unit whose id equals vendorUnit's id. Example: vendorUnit id 7
    // and vendorPrice 1200 give 1200 for the unit with id 7 and ZERO for every other unit.
    private fun getUpdatedVendorPrice(it: ProductUnitModel) =
        when (vendorUnit?.id.orZero() == it.id) {
            true -> vendorPrice.orZero()
            false -> ZERO
        }

    // Builds a fresh list of unit copies. Each copy takes its slot's ratio, price, vendor price
    // and discount from this model instead of the values stored on the unit itself. Example: unit1
    // and unit3 set with withAll true gives three entries: the All entry, then unit1, then unit3.
    fun getUnits(withAll: Boolean? = false): List<ProductUnitModel> {
        val arr = arrayListOf<ProductUnitModel>()
        // The All entry goes first, so callers that pass true must not treat the first element as
        // a real unit.
        withAll.orFalse().apply {
            if (this) arr.add(ProductUnitModel.createEmptyWithAll())
        }
        // The qualified unitPrice is needed because inside apply the unit is the receiver. An
        // explicit unit1VendorPrice wins over the vendorUnit fallback.
        unit1?.apply { arr.add(copy(ratio = ratio1, price = this@SalesProductListModel.unitPrice, vendorPrice = unit1VendorPrice ?: getUpdatedVendorPrice(this), discount = unit1Discount)) }
        unit2?.apply { arr.add(copy(ratio = ratio2, price = unit2Price, vendorPrice = unit2VendorPrice ?: getUpdatedVendorPrice(this), discount = unit2Discount)) }
        unit3?.apply { arr.add(copy(ratio = ratio3, price = unit3Price, vendorPrice = unit3VendorPrice ?: getUpdatedVendorPrice(this), discount = unit3Discount)) }
        unit4?.apply { arr.add(copy(ratio = ratio4, price = unit4Price, vendorPrice = unit4VendorPrice ?: getUpdatedVendorPrice(this), discount = unit4Discount)) }
        unit5?.apply { arr.add(copy(ratio = ratio5, price = unit5Price, vendorPrice = unit5VendorPrice ?: getUpdatedVendorPrice(this), discount = unit5Discount)) }
        // This keeps the list non-empty, so the unit getter's first() does not throw when every
        // slot is null and withAll is false.
        if (arr.isEmpty()) arr.add(ProductUnitModel.createEmpty())
        return arr
    }

    // Unlike getUnits, this returns the stored slot objects without merging in prices, ratios or
    // discounts, and it is empty when all slots are null.
    val unitList: List<ProductUnitModel>
        get() = arrayListOf<ProductUnitModel>()
            .apply {
                unit1?.apply { add(this) }
                unit2?.apply { add(this) }
                unit3?.apply { add(this) }
                unit4?.apply { add(this) }
                unit5?.apply { add(this) }
            }

    // True when this line is the group parent of `with`, or when `with` is the parent of this
    // line. When the first test fails, the second branch checks the reverse direction. A null
    // `with` gives false.
    fun isOneGroup(with: SalesProductListModel?): Boolean {
        return if (groupId != null && with?.parentGroupId != null && groupId == with.parentGroupId) {
            true
        } else if (with?.groupId != null && parentGroupId != null) {
            with.groupId == parentGroupId
        } else false
    }

    // A plain item has no group id and no parent group id.
    val isItem: Boolean
        get() = !isChildGroup && !isParentGroup

    val isChildGroup: Boolean
        get() = parentGroupId != null && parentGroupId != 0L

    val isParentGroup: Boolean
        get() = groupId != null && groupId != 0L

    // The UPC goes on a second line only when present. numberEnterView always adds the newline, so
    // its text always spans two lines.
    val numberView: String
        get() =
            "[$no]${if (upcNo.isNotEmptyOrNull()) "\n$upcNo" else ""}"

    // This builds the same text as numberUpcView: the number, then the UPC after a space.
    val numberViewNew: String
        get() =
            "[$no]${if (upcNo.isNotEmptyOrNull()) " $upcNo" else ""}"

    // The price shown is the model-level unitPrice, not a unit copy's price.
    val numberAndPriceView
        get() = "[$no] • $priceUnit"

    val currentQty
        get() = quantity.formatNumber()

    // trim drops the trailing space when itemUnit or its name is null.
    val availableWithUnit
        get() = "$currentQty ${itemUnit?.name ?: ""}".trim()

    val numberEnterView: String
        get() =
            "[$no]${if (upcNo.isNotEmptyOrNull()) "\n$upcNo" else "\n"}"

    val numberUpcView: String
        get() =
            "[$no]${if (upcNo.isNotEmptyOrNull()) " $upcNo" else ""}"

    // This is null when unit1 or its name is null, and "-" when the name is empty.
    val unitSmallestName
        get() = unit1?.name?.run { ifEmpty { "-" } }

    // This is the merged unit1 when present; otherwise the first non-null slot, or the empty
    // placeholder.
    val unit get() = getUnits().first()
    val priceUnit get() = unitPrice.formatCurrency()
    val priceVendor get() = vendorPrice.formatCurrency()

    // Non-inventory items map to the negative colour through quantityUnit's "-". Inventory text
    // that starts with "0" or "-" maps to the error colour; for example "-3 PCS" gives colorError.
    val footerRightColor get() =
        when {
            quantityUnit == "-" -> R.color.colorNegative
            quantityInAllUnit?.startsWith("0").orFalse() || quantityInAllUnit?.startsWith("-").orFalse() -> R.color.colorError
            else -> R.color.material_apptheme_success
        }

    // The same rules and colours as footerRightColor.
    val footerRightColorList get() =
        when {
            quantityUnit == "-" -> R.color.colorNegative
            quantityInAllUnit?.startsWith("0").orFalse() || quantityInAllUnit?.startsWith("-").orFalse() -> R.color.colorError
            else -> R.color.material_apptheme_success
        }

    // The UPC part uses the localized UPC label from the given context.
    fun readableItemNoRequisition(context: Context): String {
        return if (upcNo?.isNotEmptyOrNull().orFalse()) {
            "[$no] " + context.getString(R.string.common_upc) + ": $upcNo"
        } else {
            "[$no]"
        }
    }

    // Reading this label sets availableToSell to ZERO for non-inventory items whose quantity
    // equals ZERO. Inventory items return quantityInAllUnit, or "-" in its place, without the
    // localized wrapper that quantityUnit adds.
    val quantityUnitNoStockLabel: String
        get() {
            // Non-inventory items with zero quantity have nothing available to sell
            if (itemType != "INVENTORY" && quantity == ZERO) {
                availableToSell = ZERO
            }
            return if (itemType == "INVENTORY") {
                quantityInAllUnit.or("-")
            } else {
                "-"
            }
        }

    // Unlike the quantity labels, this shows availableToSellInAllUnit and changes no state.
    val quantityUnitSalesOrderNoLabel get() =
        if (itemType != "INVENTORY") {
            "-"
        } else {
            availableToSellInAllUnit.or("-")
        }

    // Reading this has the same availableToSell side effect as quantityUnitNoStockLabel. For
    // inventory items it wraps the stock text in the localized sales_quantity_unit string from
    // app().contextLanguage.
    val quantityUnit: String
        get() {
            // Non-inventory items with zero quantity have nothing available to sell
            if (itemType != "INVENTORY" && quantity == ZERO) {
                availableToSell = ZERO
            }
            return if (itemType == "INVENTORY") {
                app().contextLanguage.getString(R.string.sales_quantity_unit, quantityInAllUnit.or("-"))
            } else {
                "-"
            }
        }

    // quantityUnit is evaluated first, so a non-inventory item returns the negative colour before
    // availableToSell is read. compareTo is used because BigDecimal.equals also compares scale,
    // while compareTo treats 0.00 and ZERO as equal.
    val footerRightColorOrder: Int
        get() = when {
            quantityUnit == "-" -> R.color.colorNegative
            availableToSell.orZero().compareTo(ZERO) <= 0 -> R.color.colorError
            else -> R.color.black
        }



    // The same tests as footerRightColorOrder; only the in-stock colour differs.
    val footerRightColorDetailItem: Int
        get() = when {
            quantityUnit == "-" -> R.color.colorNegative
            availableToSell.orZero().compareTo(ZERO) <= 0 -> R.color.colorError
            else -> R.color.material_apptheme_success
        }


    // Inventory items get the localized availability label followed by availableToSellInAllUnit;
    // non-inventory items get "-".
    fun quantityUnitSalesOrder(context: Context): String {
        return if (itemType != "INVENTORY") {
            "-"
        } else {
            "${context.getString(R.string.availability)} ${availableToSellInAllUnit.or("-")}"
        }
    }

    /**
     * A product as an order line's item describes it: the allowance is its default discount and the
     * group ids are its group; the second unit's quantity, colour, BOM flag and wholesale price text
     * are not held by this model.
     */
    constructor(
        unit1: ProductUnitModel?, unit2: ProductUnitModel?, unit3: ProductUnitModel?, unit4: ProductUnitModel?,
        unit5: ProductUnitModel?, itemType: String?, itemId: Long, itemNo: String, itemName: String, unitPrice: BigDecimal?,
        unit2Price: BigDecimal?, unit3Price: BigDecimal?, unit4Price: BigDecimal?, unit5Price: BigDecimal?, tax1: TaxModel?,
        tax2: TaxModel?, upcNo: String?, quantity: BigDecimal?, allowance: String?, quantityUnit2: BigDecimal?,
        groupItemId: Long?, parentGroupItemId: Long?, color: String?, manageSN: Boolean?, hasBom: Boolean?,
        useWholesalePrice: Boolean?, wholesalePrice: String?, unit1Discount: String?, unit2Discount: String?,
        unit3Discount: String?, unit4Discount: String?, unit5Discount: String?, snType: String?
    ) : this(
        unit1 = unit1, unit2 = unit2, unit3 = unit3, unit4 = unit4, unit5 = unit5, itemType = itemType, id = itemId,
        no = itemNo, name = itemName, unitPrice = unitPrice, unit2Price = unit2Price, unit3Price = unit3Price,
        unit4Price = unit4Price, unit5Price = unit5Price, tax1 = tax1, tax2 = tax2, upcNo = upcNo, quantity = quantity,
        defaultDiscount = allowance, vendorPrice = null, groupId = groupItemId, parentGroupId = parentGroupItemId,
        groupRatio = null, manageSN = manageSN, useWholesalePrice = useWholesalePrice, quantityInAllUnit = null,
        unit1Discount = unit1Discount, unit2Discount = unit2Discount, unit3Discount = unit3Discount,
        unit4Discount = unit4Discount, unit5Discount = unit5Discount, snType = snType
    )
}
