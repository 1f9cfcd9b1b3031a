/*
 * Holds one line of a purchase return as it arrives in JSON: the goods, price, quantity and
 * totals, discounts, serial numbers, and the warehouse, department and project it is booked to.
 * Moshi's generated adapter binds each JSON key to the property of the same name. Keep stops code
 * shrinking from stripping the class or its properties. A companion mapper copies these values
 * into the domain model.
 */
package com.velsalia.mobile.alpha.purchasereturn.data.model

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.purchasereturn.data.model.detailItem.PurchaseReturnItemDto
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * When a key is missing, Moshi uses the default, so unitPrice, quantity, totalPrice and
 * itemCashDiscount become zero. An explicit JSON null still gives null. productId is non-null, so
 * a null there makes parsing throw. The var fields can be changed after parsing.
 */
@JsonClass(generateAdapter = true)
@Keep
data class DetailItemPurchaseReturnDto(

    @Json(name = "id")
    val id: Long?,

    @Json(name = "detailName")
    val detailName: String?,

    @Json(name = "unitPrice")
    val unitPrice: BigDecimal? = BigDecimal.ZERO ,

    @Json(name = "item")
    val item: PurchaseReturnItemDto?,

    @Json(name = "quantity")
    val quantity: BigDecimal? = BigDecimal.ZERO ,

    @Json(name = "totalPrice")
    val totalPrice: BigDecimal? = BigDecimal.ZERO,

    @Json(name = "itemUnit")
    val itemUnit: ProductUnitModel?,

    @Json(name = "warehouse")
    val warehouse: GenericIdAndNameModel?,

    @Json(name = "department")
    val department: GenericIdAndNameModel?,

    @Json(name = "project")
    val project: GenericIdAndNameModel?,

    @Json(name = "idItemInvoice")
    val idItemInvoice: Long? = null,

    @Json(name = "detailNotes")
    val detailNotes: String?,

    @Json(name = "detailSerialNumber")
    val detailSerialNumber: List<DetailSerialNumber>? = null,

    @Json(name = "taxable")
    val taxable: Boolean? = null,

    @Json(name = "diffQuantity")
    var diffQuantity: BigDecimal? = null,

    @Json(name = "itemCashDiscount")
    val itemCashDiscount: BigDecimal? = BigDecimal.ZERO,

    @Json(name = "itemDiscPercent")
    val itemDiscPercent: String? = "",

    @Json(name = "seq")
    val seq: Int? = null,

    @Json(name = "productId")
    var productId: Long = 0,

    @Json(name = "originalId")
    var originalId: Long? = 0,

    @Json(name = "selected")
    var selected: Boolean? = false,

    @Json(name = "productIndex")
    var productIndex: Int?,

    @Json(name = "unitRatio")
    val unitRatio: BigDecimal? = null
)
