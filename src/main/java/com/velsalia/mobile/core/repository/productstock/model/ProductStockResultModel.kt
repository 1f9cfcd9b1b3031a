/*
 * A serializable record of one product's stock and pricing across up to five units, with per-unit
 * discounts, two optional taxes and optional detail group lines. createEmpty builds a blank
 * placeholder, and the extension functions at the end map detail group entries into GroupChild
 * values one by one.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.TaxModel
import java.io.Serializable
import java.math.BigDecimal
import com.velsalia.mobile.core.repository.sales.model.GroupChild

data class ProductStockResultModel(
    var unit1: GenericIdAndNameModel?,
    var unit2: GenericIdAndNameModel?,
    var unit3: GenericIdAndNameModel?,
    var unit4: GenericIdAndNameModel?,
    var unit5: GenericIdAndNameModel?,
    var availableToSell: String,
    val itemType: String,
    val id: Long,
    val no: String,
    val name: String,
    val unitPrice: BigDecimal,
    val unit2Price: BigDecimal?,
    val unit3Price: BigDecimal?,
    val unit4Price: BigDecimal?,
    val unit5Price: BigDecimal?,
    val tax1: TaxModel?,
    val tax2: TaxModel?,
    val upcNo: String?,
    val vendorPrice: BigDecimal?,
    val detailGroup: List<DetailGroup>?,
    var itemUnit: ProductUnitModel?,
    var unit1Discount: String? = "",
    var unit2Discount: String? = "",
    var unit3Discount: String? = "",
    var unit4Discount: String? = "",
    var unit5Discount: String? = "",
    var availableToSellInAllUnit: String? = "",
    var vendorUnit: ProductUnitModel?
) : Serializable {
    companion object {
        /**
         * Every unit is a fresh GenericIdAndNameModel rather than null, and vendorPrice is zero.
         * The taxes, upcNo and detailGroup stay null, while the discount fields keep their
         * empty-string defaults.
         */
        fun createEmpty(): ProductStockResultModel {
            val unit1 = GenericIdAndNameModel()
            val unit2 = GenericIdAndNameModel()
            val unit3 = GenericIdAndNameModel()
            val unit4 = GenericIdAndNameModel()
            val unit5 = GenericIdAndNameModel()
            val noPrice = BigDecimal.ZERO
            val notAvailableString = ""
            val itemUnit = ProductUnitModel.createEmpty()
            val vendorUnit = ProductUnitModel.createEmpty()

            // Arguments are positional up to detailGroup, so they must follow the constructor
            // order. itemUnit and vendorUnit are named because the defaulted discount parameters
            // sit between them.
            return ProductStockResultModel(
                unit1,
                unit2,
                unit3,
                unit4,
                unit5,
                notAvailableString,
                notAvailableString,
                0,
                notAvailableString,
                notAvailableString,
                noPrice,
                noPrice,
                noPrice,
                noPrice,
                noPrice,
                null,
                null,
                null,
                noPrice,
                null,
                itemUnit = itemUnit,
                vendorUnit = vendorUnit
            )
        }
    }
}

/**
 * When detailName is null, the label falls back to the item's own name.
 */
fun DetailGroup.asGroupChild() = GroupChild(
    item.no,
    itemUnit,
    quantity,
    detailName ?: item.name,
    itemId,
    seq
)

/**
 * The result keeps the input order, and an empty list maps to an empty list.
 */
fun List<DetailGroup>.asGroupChilds() = map {
    it.asGroupChild()
}
