/*
 * Holds the stock detail of one product as read through Moshi and turns its raw fields into
 * display strings for a detail screen. Most getters recompute on every read from the constructor
 * values, the shared StaticData flags and app() resources. Stock text, the available-to-sell text
 * and the total-value permission all depend on inventoryType, so they apply only when itemType is
 * "INVENTORY". Sales quantities come from salesInfo, and assignItemUnitList builds the unit list
 * with the primary unit first and up to four extra units after it.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.divideWith
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.withBrackets
import com.velsalia.mobile.core.utlis.extension.withDot
import com.velsalia.mobile.core.utlis.extension.or
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

/**
 * The generated Moshi adapter reads the JSON key "useWholeSalesPrice" into useWholesalePrice; the
 * constructor defaults apply only when a key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ProductStockDetailModel(
    val availableToSell: BigDecimal? = BigDecimal.ZERO,
    val availableToSellInAllUnit: String?,
    val detailItemImage: List<ImageModel>?,
    val name: String? = "",
    val notes: String? = null,
    val no: String? = "",
    val upcNo: String? = null,
    val itemType: String? = "",
    val itemCategory: GenericIdAndNameModel? = GenericIdAndNameModel(0L, ""),
    val balanceQty: BigDecimal? = BigDecimal.ZERO,
    val minimumQuantityReorder: BigDecimal? = BigDecimal.ZERO,
    val vendorPrice: BigDecimal? = BigDecimal.ZERO,
    val vendorUnit: GenericIdAndNameModel? = null,
    val unit1Name: String? = null, //primary unit
    val unitPrice: BigDecimal? = BigDecimal.ZERO,
    val unit2Name: String? = null,
    val unit2Price: BigDecimal? = BigDecimal.ZERO,
    val ratio2: BigDecimal? = BigDecimal.ZERO,
    val unit3Name: String? = null,
    val unit3Price: BigDecimal? = BigDecimal.ZERO,
    val ratio3: BigDecimal? = BigDecimal.ZERO,
    val unit4Name: String? = null,
    val unit4Price: BigDecimal? = BigDecimal.ZERO,
    val ratio4: BigDecimal? = BigDecimal.ZERO,
    val unit5Name: String? = null,
    val unit5Price: BigDecimal? = BigDecimal.ZERO,
    val ratio5: BigDecimal? = BigDecimal.ZERO,
    val totalItemValue: BigDecimal? = BigDecimal.ZERO,
    val detailGroup: List<ItemGroup>?,
    val calculateGroupPrice: Boolean? = false,
    val printDetailGroup: Boolean? = false,
    val salesPerformance: SalesPerformance?,
    val purchasePriceHistory: List<PurchaseHistory>?,
    val balanceQtyInAllUnit: String?,
    val availableBalanceDesc: String?,
    val scrapWarehouseBalance: BigDecimal? = BigDecimal.ZERO,
    val hasPriceAdjustment: Boolean? = false,
    @Json(name = "useWholeSalesPrice")
    var useWholesalePrice: Boolean? = false,
    val hasUpcomingAdjustment: Boolean? = false,
    val suspended: Boolean? = false,
): Serializable {
    // Set once at construction. Being declared in the body, it takes no part in equals, hashCode
    // or copy.
    val salesInfo: SalesPerformance = salesPerformance ?: SalesPerformance.default

    val itemTypeConverted: String
        get() {
            // The else branch also catches a null itemType and any unlisted value, so those show
            // the production-cost label.
            val typeConverted = when(itemType) {
                "INVENTORY", "NON_INVENTORY" -> "Barang"
                "SERVICE" -> "Jasa"
                "GROUP" -> "Grup"
                "VARIANT" -> "Varian"
                else -> "Biaya Produksi"
            }
            return typeConverted
        }

    val availableToSellConverted: String
        get() {
            val text = if (inventoryType) {
                // Non-inventory items always show "-". For inventory items, a null description
                // also gives "-".
                availableBalanceDesc?.replace("Tersedia", app().contextLanguage.getString(2132020511)).or("-")
            } else {
                "-"
            }

            return text
        }

    // A null or zero reorder quantity gives "". Otherwise the number is followed by the vendor
    // unit name, so a minimum of 5 with vendor unit "BOX" reads "5 BOX" after formatNumber.
    val minStockStr
        get() = minimumQuantityReorder
            .takeIf { it.isNotZeroOrNull() }?.run {
                formatNumber()+" "+(vendorUnit?.name ?: "")
            } ?: ""

    // The price is shown only when it is non-zero. The " / name" suffix is added only when
    // vendorUnit exists.
    val strPurchaseValue
        get() = vendorPrice
            .takeIf { it.isNotZeroOrNull() }?.run {
                StaticData.currencySymbol.withDot()+" "+formatNumber()+
                        (vendorUnit
                            ?.run { " / $name" }
                            ?: "")
            } ?: ""

    // For example, itemType "SERVICE" gives "-". An inventory item with a null balanceQty still
    // shows a formatted zero, because orZero is applied first.
    val totalStockConverted
        get() = when {
            !inventoryType -> "-"
            else -> {
                (balanceQty.orZero().formatNumber() + " " + unitNameConverted + " " + (balanceQtyInAllUnitReadable ?: "").withBrackets()).trim()
            }
        }

    // The all-unit breakdown is shown only when a second unit name exists; single-unit items get
    // "".
    val balanceQtyInAllUnitReadable : String?
        get() = if (unit2Name.isNotEmptyOrNull()) {
            balanceQtyInAllUnit
        } else {
            ""
        }

    val unitNameConverted: String
        get() = unit1Name ?: ""

    val inventoryType: Boolean
        get() = itemType == "INVENTORY"

    // This is true for inventory items, and also for any item with a non-zero scrap warehouse
    // balance.
    val isAvailableToSellVisible: Boolean
        get() = inventoryType || scrapWarehouseBalance.isNotZeroOrNull()

    // The gate is availableToSell, not balanceQty, so a positive stock with nothing available to
    // sell still shows "-".
    val strTotalItemValue : String
        get() =
            if (availableToSell.orZero()  > BigDecimal.ZERO) {
                totalItemValue.formatCurrency()
            } else {
                "-"
            }

    // Harga per Hitungan Dasar / Persediaan Awal
    val strPerItemValue: String
        get() =
            if (availableToSell.orZero()  > BigDecimal.ZERO){
                // Both operands go through orZero before divideWith, then the result is passed to
                // formatCurrency.
                totalItemValue.orZero().divideWith(balanceQty.orZero()).formatCurrency()
            } else {
                "-"
            }

    // Extra units are checked one by one, so a null unit2Name does not stop unit3 to unit5 from
    // being added. Each entry carries unit1Name as its base unit and calculateGroupPrice with null
    // treated as false. unitPrice must be non-null, and each unitNPrice must be non-null when its
    // unitNName is set, or !! throws.
    fun assignItemUnitList(): ArrayList<UnitModel> {
        val arrayList = arrayListOf<UnitModel>()

        // First unit in the list should always be the first unit / primary unit
        if (unit1Name != null) {
            arrayList.add(UnitModel(unit1Name, unitPrice!!, null, unit1Name, calculateGroupPrice.orFalse()))
        } else {
            // The primary slot is always filled, with an empty name and a null base unit when
            // unit1Name is missing.
            arrayList.add(UnitModel("", unitPrice!!, null, unit1Name, calculateGroupPrice.orFalse()))
        }

        if (unit2Name != null) {
            arrayList.add(UnitModel(unit2Name, unit2Price!!, ratio2, unit1Name, calculateGroupPrice.orFalse()))
        }

        if (unit3Name != null) {
            arrayList.add(UnitModel(unit3Name, unit3Price!!, ratio3, unit1Name, calculateGroupPrice.orFalse()))
        }

        if (unit4Name != null) {
            arrayList.add(UnitModel(unit4Name, unit4Price!!, ratio4, unit1Name, calculateGroupPrice.orFalse()))
        }

        if (unit5Name != null) {
            arrayList.add(UnitModel(unit5Name, unit5Price!!, ratio5, unit1Name, calculateGroupPrice.orFalse()))
        }

        return arrayList
    }

    val isGroupType: Boolean
        get() = itemType == "GROUP"

    val canViewTotalItemValue: Boolean
        get() {
            // All three must hold: two global permission flags from StaticData, and that the item
            // is an inventory item.
            return StaticData.canViewValueTotalProduct && inventoryType && StaticData.canSeePurchasePrice
        }

    // trim drops the trailing space when unit1Name is null, which makes unitNameConverted empty.
    val todaySalesQty
        get() = "${salesInfo.getReadableTodayQuantity()} $unitNameConverted".trim()

    val thisMonthSalesQty
        get() = "${salesInfo.getReadableThisMonthQuantity()} $unitNameConverted".trim()

    val avrMonthlySalesQty
        get() = "${salesInfo.getReadableAverageMonthlyQuantity()} $unitNameConverted".trim()
}
