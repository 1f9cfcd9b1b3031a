/*
 * Carries one purchase-return product row, with up to five unit prices, unit definitions, ratios,
 * vendor prices, taxes, price and discount rules, department and stock figures, and lets it cross
 * Android component boundaries as a Parcelable. writeToParcel writes every field in a fixed order,
 * and the private parcel constructor, reached through Creator and CREATOR, reads them back in that
 * same order. The parcel holds no field names, so one misplaced or missing read shifts every later
 * value, and both sides must change together. Nullable nested parcelables, Booleans and rule lists
 * carry an int presence flag of 0 for null and 1 otherwise. Strings and Serializable values rely
 * on Parcel's own null handling.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.repository.sales.model.TaxModel
import java.math.BigDecimal

/**
 * Purchase return item model for the UI.
 */
data class PurchaseReturnItemUi(
    val id: Long,
    val no: String,
    val name: String,
    val itemType: String?,
    val itemCategory: GenericIdAndNameModelUi,
    val snType: String? = "",
    var unitPrice: BigDecimal?,
    var unit2Price: BigDecimal?,
    var unit3Price: BigDecimal?,
    var unit4Price: BigDecimal?,
    var unit5Price: BigDecimal?,
    var unit1: ProductUnitModelUi?,
    var unit2: ProductUnitModelUi?,
    var unit3: ProductUnitModelUi?,
    var unit4: ProductUnitModelUi?,
    var unit5: ProductUnitModelUi?,
    var vendorUnit: ProductUnitModelUi? = null,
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
    var unitPriceRule: List<UnitPriceRuleUi>? = listOf(),
    val discountRule: List<DiscountRuleUi>? = listOf(),
    var itemUnit: ProductUnitModelUi? = ProductUnitModelUi.createEmptyWithId(),
    var useWholesalePrice: Boolean? = false,
    val quantityInAllUnit: String?,
    val departmentModel: GenericIdAndNameModelUi? = GenericIdAndNameModelUi(),
    var department: GenericIdAndNameModelUi? = GenericIdAndNameModelUi(),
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
) : Parcelable {

    // Creator hands each parcel to the private constructor. The instance is built once and stored
    // in CREATOR.
    class Creator : Parcelable.Creator<PurchaseReturnItemUi> {
        override fun createFromParcel(parcel: Parcel) = PurchaseReturnItemUi(parcel)

        /**
         * Returns an array of the requested length filled with nulls, which the Parcelable.Creator
         * contract expects for typed arrays.
         */
        override fun newArray(size: Int) = arrayOfNulls<PurchaseReturnItemUi>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a real static field on the class, which Android's Parcel
         * looks up by that exact name when unparcelling. A plain companion property would be
         * reachable only through a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseReturnItemUi> = Creator()
    }

    // Nullable values are preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        no = parcel.readString()!!,
        name = parcel.readString()!!,
        itemType = parcel.readString(),
        itemCategory = GenericIdAndNameModelUi.CREATOR.createFromParcel(parcel),
        snType = parcel.readString(),
        unitPrice = parcel.readSerializable() as BigDecimal?,
        unit2Price = parcel.readSerializable() as BigDecimal?,
        unit3Price = parcel.readSerializable() as BigDecimal?,
        unit4Price = parcel.readSerializable() as BigDecimal?,
        unit5Price = parcel.readSerializable() as BigDecimal?,
        unit1 = if (parcel.readInt() == 0) null else ProductUnitModelUi.CREATOR.createFromParcel(parcel),
        unit2 = if (parcel.readInt() == 0) null else ProductUnitModelUi.CREATOR.createFromParcel(parcel),
        unit3 = if (parcel.readInt() == 0) null else ProductUnitModelUi.CREATOR.createFromParcel(parcel),
        unit4 = if (parcel.readInt() == 0) null else ProductUnitModelUi.CREATOR.createFromParcel(parcel),
        unit5 = if (parcel.readInt() == 0) null else ProductUnitModelUi.CREATOR.createFromParcel(parcel),
        vendorUnit = if (parcel.readInt() == 0) null else ProductUnitModelUi.CREATOR.createFromParcel(parcel),
        tax1 = parcel.readSerializable() as TaxModel?,
        tax2 = parcel.readSerializable() as TaxModel?,
        quantity = parcel.readSerializable() as BigDecimal?,
        defaultDiscount = parcel.readString(),
        vendorPrice = parcel.readSerializable() as BigDecimal?,
        ratio1 = parcel.readSerializable() as BigDecimal?,
        ratio2 = parcel.readSerializable() as BigDecimal?,
        ratio3 = parcel.readSerializable() as BigDecimal?,
        ratio4 = parcel.readSerializable() as BigDecimal?,
        ratio5 = parcel.readSerializable() as BigDecimal?,
        unit1VendorPrice = parcel.readSerializable() as BigDecimal?,
        unit2VendorPrice = parcel.readSerializable() as BigDecimal?,
        unit3VendorPrice = parcel.readSerializable() as BigDecimal?,
        unit4VendorPrice = parcel.readSerializable() as BigDecimal?,
        unit5VendorPrice = parcel.readSerializable() as BigDecimal?,
        manageSN = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        manageExpired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        serialNumberType = parcel.readString(),
        unitPriceRule = if (parcel.readInt() == 0) {
            // A flag of 0 restores null rather than an empty list, so null and empty stay
            // distinct. An empty list arrives as flag 1 followed by size 0.
            null
        } else {
            // The size is read only after the flag, matching writeToParcel, which writes the flag,
            // then the size, then the elements.
            val size = parcel.readInt()
            val list = ArrayList<UnitPriceRuleUi>(size)
            // parcelableCreator from kotlinx.parcelize finds UnitPriceRuleUi's creator. Elements
            // are read back to back with no per-element flag, so every element's read must consume
            // exactly what its writeToParcel wrote.
            repeat(size) { list.add(parcelableCreator<UnitPriceRuleUi>().createFromParcel(parcel)) }
            list
        },
        discountRule = if (parcel.readInt() == 0) {
            // The same flag rule as unitPriceRule: 0 yields null, and an empty list comes back as
            // an empty list.
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<DiscountRuleUi>(size)
            // DiscountRuleUi elements follow one another directly after the size, with no
            // per-element presence flag.
            repeat(size) { list.add(parcelableCreator<DiscountRuleUi>().createFromParcel(parcel)) }
            list
        },
        itemUnit = if (parcel.readInt() == 0) null else ProductUnitModelUi.CREATOR.createFromParcel(parcel),
        useWholesalePrice = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        quantityInAllUnit = parcel.readString(),
        departmentModel = if (parcel.readInt() == 0) null else GenericIdAndNameModelUi.CREATOR.createFromParcel(parcel),
        department = if (parcel.readInt() == 0) null else GenericIdAndNameModelUi.CREATOR.createFromParcel(parcel),
        unit1Discount = parcel.readString(),
        unit2Discount = parcel.readString(),
        unit3Discount = parcel.readString(),
        unit4Discount = parcel.readString(),
        unit5Discount = parcel.readString(),
        scanResultNo = parcel.readString(),
        availableToSell = parcel.readSerializable() as BigDecimal?,
        availableToSellInAllUnit = parcel.readString(),
        upcNo = parcel.readString(),
        itemTypeName = parcel.readString(),
        suspended = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    // Returns 0 because no field writes special objects such as file descriptors into the parcel.
    override fun describeContents() = 0

    // Each write here pairs with the constructor argument in the same position. A new field must
    // be added at the same place on both sides, or every later field is read from the wrong bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // The constructor reads no and name with !!, so a parcel holding null at these positions
        // throws when unparcelled.
        dest.writeString(no)
        dest.writeString(name)
        dest.writeString(itemType)
        // itemCategory is non-null, so it is written without a presence flag, and the constructor
        // reads it straight through GenericIdAndNameModelUi.CREATOR.
        itemCategory.writeToParcel(dest, flags)
        dest.writeString(snType)
        // writeSerializable accepts null, and readSerializable returns null for it, so the
        // nullable prices round-trip without a flag.
        dest.writeSerializable(unitPrice)
        dest.writeSerializable(unit2Price)
        dest.writeSerializable(unit3Price)
        dest.writeSerializable(unit4Price)
        dest.writeSerializable(unit5Price)
        // The property is a var, so the compiler cannot smart-cast this.unit1. The local copy
        // allows the non-null call below and keeps the flag and the written value consistent.
        val unit1 = this.unit1
        // For example, a null unit1 writes the single int 0, and the constructor reads that 0 and
        // skips createFromParcel entirely. A non-null unit writes 1 and then its own fields.
        if (unit1 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            unit1.writeToParcel(dest, flags)
        }
        val unit2 = this.unit2
        if (unit2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            unit2.writeToParcel(dest, flags)
        }
        val unit3 = this.unit3
        if (unit3 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            unit3.writeToParcel(dest, flags)
        }
        val unit4 = this.unit4
        if (unit4 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            unit4.writeToParcel(dest, flags)
        }
        val unit5 = this.unit5
        if (unit5 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            unit5.writeToParcel(dest, flags)
        }
        // vendorUnit defaults to null in the primary constructor, so the 0 flag is the common case
        // for rows built without it.
        val vendorUnit = this.vendorUnit
        if (vendorUnit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vendorUnit.writeToParcel(dest, flags)
        }
        // writeSerializable takes a Serializable, so TaxModel must implement it. The constructor
        // casts the result back to TaxModel?.
        dest.writeSerializable(tax1)
        dest.writeSerializable(tax2)
        dest.writeSerializable(quantity)
        dest.writeString(defaultDiscount)
        dest.writeSerializable(vendorPrice)
        dest.writeSerializable(ratio1)
        dest.writeSerializable(ratio2)
        dest.writeSerializable(ratio3)
        dest.writeSerializable(ratio4)
        dest.writeSerializable(ratio5)
        dest.writeSerializable(unit1VendorPrice)
        dest.writeSerializable(unit2VendorPrice)
        dest.writeSerializable(unit3VendorPrice)
        dest.writeSerializable(unit4VendorPrice)
        dest.writeSerializable(unit5VendorPrice)
        // A nullable Boolean takes up to two ints. For example, null writes 0, false writes 1 then
        // 0, and true writes 1 then 1. The reader takes the first int as the flag and treats any
        // nonzero second int as true.
        val manageSN = this.manageSN
        if (manageSN == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (manageSN) 1 else 0)
        }
        val manageExpired = this.manageExpired
        if (manageExpired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (manageExpired) 1 else 0)
        }
        dest.writeString(serialNumberType)
        // For example, a list of two rules writes 1, then 2, then rule A's fields, then rule B's
        // fields. The loop writes elements without per-element flags, so an element must be
        // non-null.
        val unitPriceRule = this.unitPriceRule
        if (unitPriceRule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(unitPriceRule.size)
            for (rule in unitPriceRule) {
                rule.writeToParcel(dest, flags)
            }
        }
        // discountRule is val but is still copied locally, so the flag and the loop act on the
        // same reference.
        val discountRule = this.discountRule
        if (discountRule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(discountRule.size)
            for (discountRuleUi in discountRule) {
                discountRuleUi.writeToParcel(dest, flags)
            }
        }
        // itemUnit defaults to an empty unit from createEmptyWithId, but it is nullable and can be
        // assigned null. The flag keeps both states distinct across the parcel.
        val itemUnit = this.itemUnit
        if (itemUnit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemUnit.writeToParcel(dest, flags)
        }
        // The same two-int Boolean encoding as manageSN, so a null useWholesalePrice stays null
        // rather than becoming false.
        val useWholesalePrice = this.useWholesalePrice
        if (useWholesalePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (useWholesalePrice) 1 else 0)
        }
        dest.writeString(quantityInAllUnit)
        // departmentModel and department are separate flagged values. Each round-trips
        // independently, including when one is null and the other is not.
        val departmentModel = this.departmentModel
        if (departmentModel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            departmentModel.writeToParcel(dest, flags)
        }
        val department = this.department
        if (department == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            department.writeToParcel(dest, flags)
        }
        // The five unit discount strings default to empty, but writeString preserves null, so a
        // discount set to null reads back as null, not as an empty string.
        dest.writeString(unit1Discount)
        dest.writeString(unit2Discount)
        dest.writeString(unit3Discount)
        dest.writeString(unit4Discount)
        dest.writeString(unit5Discount)
        dest.writeString(scanResultNo)
        // availableToSell defaults to BigDecimal.ZERO, yet a null value written here also comes
        // back as null.
        dest.writeSerializable(availableToSell)
        dest.writeString(availableToSellInAllUnit)
        dest.writeString(upcNo)
        dest.writeString(itemTypeName)
        // suspended is the last value in the parcel. The constructor's final argument reads the
        // same flag-then-value pair, so nothing may be appended here without a matching read after
        // it.
        val suspended = this.suspended
        if (suspended == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (suspended) 1 else 0)
        }
    }

    /** The item's id, under the name the purchase return product rows compare by. */
    val itemId: Long
        get() = id
}
