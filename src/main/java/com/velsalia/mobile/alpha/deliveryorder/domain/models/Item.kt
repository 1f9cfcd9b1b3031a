/*
 * Holds one sales item, with up to five units, their prices and discount strings, two taxes,
 * grouping ids and serial-number settings. Moshi builds it from JSON through a generated adapter,
 * and Android carries it between components as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the fields in exactly the same order, because a parcel holds only values
 * and no field names. CREATOR is the entry point Android uses to rebuild an Item from a parcel.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.TaxModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * groupId and parentGroupId default to 0, not null, so an Item built without them counts as a
 * group child.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Item(
    val id: Long?,
    val name: String?,
    val no: String?,
    val upcNo: String?,
    var unit1: ProductUnitModel?,
    var unit2: ProductUnitModel?,
    var unit3: ProductUnitModel?,
    var unit4: ProductUnitModel?,
    var unit5: ProductUnitModel?,
    var useWholesalePrice: Boolean?,
    val manageSN: Boolean?,
    val serialNumberType: String?,
    var groupId: Long? = 0,
    var parentGroupId: Long? = 0,
    val tax1: TaxModel?,
    val tax2: TaxModel?,
    val itemType: String?,
    var unitPrice: BigDecimal?,
    var unit2Price: BigDecimal?,
    var unit3Price: BigDecimal?,
    var unit4Price: BigDecimal?,
    var unit5Price: BigDecimal?,
    var quantity: BigDecimal? = BigDecimal.ZERO,
    var unit1Discount: String? = "",
    var unit2Discount: String? = "",
    var unit3Discount: String? = "",
    var unit4Discount: String? = "",
    var unit5Discount: String? = "",
    val snType: String?,
    val itemDiscPercent: String? = "",
) : Parcelable {
    // Nullable primitives are preceded by a flag: 0 for null, 1 for a present value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as ProductUnitModel?,
        parcel.readSerializable() as ProductUnitModel?,
        parcel.readSerializable() as ProductUnitModel?,
        parcel.readSerializable() as ProductUnitModel?,
        parcel.readSerializable() as ProductUnitModel?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readSerializable() as TaxModel?,
        parcel.readSerializable() as TaxModel?,
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Any field added or moved here must be read at the same position in the private constructor.
     * Otherwise every later field is read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy lets Kotlin smart-cast to a non-null Long for writeLong.
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(name)
        dest.writeString(no)
        dest.writeString(upcNo)
        dest.writeSerializable(unit1)
        dest.writeSerializable(unit2)
        dest.writeSerializable(unit3)
        dest.writeSerializable(unit4)
        dest.writeSerializable(unit5)
        // A Boolean takes two ints when present: null writes only 0, false writes 1 then 0, and
        // true writes 1 then 1.
        val useWholesalePrice = this.useWholesalePrice
        if (useWholesalePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (useWholesalePrice) 1 else 0)
        }
        val manageSN = this.manageSN
        if (manageSN == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (manageSN) 1 else 0)
        }
        dest.writeString(serialNumberType)
        // groupId is a var, so Kotlin cannot smart-cast the property itself. The local copy also
        // means the null check and the write see the same value.
        val groupId = this.groupId
        if (groupId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(groupId)
        }
        val parentGroupId = this.parentGroupId
        if (parentGroupId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(parentGroupId)
        }
        dest.writeSerializable(tax1)
        dest.writeSerializable(tax2)
        dest.writeString(itemType)
        // Writing BigDecimal as a Serializable keeps its scale, so 1.50 comes back as 1.50 and not
        // as 1.5.
        dest.writeSerializable(unitPrice)
        dest.writeSerializable(unit2Price)
        dest.writeSerializable(unit3Price)
        dest.writeSerializable(unit4Price)
        dest.writeSerializable(unit5Price)
        // quantity comes after the five unit prices, so the constructor reads it as the sixth
        // BigDecimal.
        dest.writeSerializable(quantity)
        dest.writeString(unit1Discount)
        dest.writeString(unit2Discount)
        dest.writeString(unit3Discount)
        dest.writeString(unit4Discount)
        dest.writeString(unit5Discount)
        dest.writeString(snType)
        // itemDiscPercent is the final value written, and it matches the constructor's last
        // readString.
        dest.writeString(itemDiscPercent)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is false only when parentGroupId is null. The default value 0 still makes it true.
     */
    val isGroupChild: Boolean
        get() = parentGroupId != null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item = Item(parcel)

            // Returns an array of nulls of the requested size, for the Parcel to fill when it
            // reads typed arrays.
            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }
}
