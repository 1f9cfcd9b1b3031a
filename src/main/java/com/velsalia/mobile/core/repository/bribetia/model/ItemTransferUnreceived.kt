/*
 * Holds one unreceived transfer item: its identifiers, up to five units with their ratios, flags
 * for serial number and expiry handling, and its serial number details. Moshi builds it from JSON
 * through a generated adapter, and Android moves it between components as a Parcelable.
 * writeToParcel and the private Parcel constructor must handle the fields in exactly the same
 * order. Nullable Long, Boolean and list values go through the matching private Parcel extension
 * pairs at the bottom, while units and ratios use Java serialization.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

/**
 * Each property has a default, so the generated adapter fills any missing JSON key from it: empty
 * strings, id -1, units from ProductUnitModel.createEmptyWithId(), ratios of one, flags false and
 * an empty list.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ItemTransferUnreceived(
    val no: String? = "",
    val name: String? = "",
    val upc: String? = "",
    val id: Long? = -1,
    var unit1: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var unit2: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var unit3: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var unit4: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var unit5: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    val ratio1: BigDecimal? = BigDecimal.ONE,
    val ratio2: BigDecimal? = BigDecimal.ONE,
    val ratio3: BigDecimal? = BigDecimal.ONE,
    val ratio4: BigDecimal? = BigDecimal.ONE,
    val ratio5: BigDecimal? = BigDecimal.ONE,
    var manageSN: Boolean? = false,
    var manageExpired: Boolean? = false,
    var detailSerialNumber: List<DetailSerialNumber>? = listOf(),
    ) : Parcelable{

    /**
     * Builds the same field-by-field text shape a data class would generate and lists all
     * seventeen properties in declaration order.
     */
    override fun toString(): String {
        return buildString {
            append("ItemTransferUnreceived(no=").append(no)
            append(", name=").append(name)
            append(", upc=").append(upc)
            append(", id=").append(id)
            append(", unit1=").append(unit1)
            append(", unit2=").append(unit2)
            append(", unit3=").append(unit3)
            append(", unit4=").append(unit4)
            append(", unit5=").append(unit5)
            append(", ratio1=").append(ratio1)
            append(", ratio2=").append(ratio2)
            append(", ratio3=").append(ratio3)
            append(", ratio4=").append(ratio4)
            append(", ratio5=").append(ratio5)
            append(", manageSN=").append(manageSN)
            append(", manageExpired=").append(manageExpired)
            append(", detailSerialNumber=").append(detailSerialNumber).append(')')
        }
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. Changing the order on only one
     * side makes every later read take the wrong bytes or fail its cast.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableLong(),
        parcel.readSerializable() as ProductUnitModel?,
        parcel.readSerializable() as ProductUnitModel?,
        parcel.readSerializable() as ProductUnitModel?,
        parcel.readSerializable() as ProductUnitModel?,
        parcel.readSerializable() as ProductUnitModel?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableSerializableList()
    ) {
    }

    /**
     * Units and ratios go through writeSerializable, which stores null as well, so the
     * constructor's nullable casts get null back when a value was null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(no)
        parcel.writeString(name)
        parcel.writeString(upc)
        parcel.writeNullableLong(id)
        parcel.writeSerializable(unit1)
        parcel.writeSerializable(unit2)
        parcel.writeSerializable(unit3)
        parcel.writeSerializable(unit4)
        parcel.writeSerializable(unit5)
        parcel.writeSerializable(ratio1)
        parcel.writeSerializable(ratio2)
        parcel.writeSerializable(ratio3)
        parcel.writeSerializable(ratio4)
        parcel.writeSerializable(ratio5)
        parcel.writeNullableBoolean(manageSN)
        parcel.writeNullableBoolean(manageExpired)
        parcel.writeNullableList(detailSerialNumber)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
     * rebuild instances and arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<ItemTransferUnreceived> {
        override fun createFromParcel(parcel: Parcel): ItemTransferUnreceived {
            return ItemTransferUnreceived(parcel)
        }

        override fun newArray(size: Int): Array<ItemTransferUnreceived?> {
            return arrayOfNulls(size)
        }
    }
}

// Nullable values are written as a presence flag (0 = null, 1 = present) followed by the value.
private fun Parcel.readNullableLong(): Long? =
    if (readInt() == 0) null else readLong()

/**
 * The second int holds the value, so a written true reads back from the pair 1, 1 and a written
 * false from 1, 0.
 */
private fun Parcel.readNullableBoolean(): Boolean? =
    if (readInt() == 0) null else readInt() != 0

/**
 * After the flag comes the element count and then that many serialized elements. An empty list,
 * written as 1, 0, reads back as an empty list rather than null.
 */
private fun Parcel.readNullableSerializableList(): List<DetailSerialNumber>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    val list = ArrayList<DetailSerialNumber>(size)
    var i = 0
    while (i != size) {
        list.add(readSerializable() as DetailSerialNumber)
        i++
    }
    return list
}

private fun Parcel.writeNullableLong(value: Long?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeLong(value)
    }
}

/**
 * Uses two ints rather than one so null, false and true stay distinct: 0 alone, then 1, 0, then 1,
 * 1.
 */
private fun Parcel.writeNullableBoolean(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * A list of two items writes 1, 2 and then both items. Null writes only 0, which
 * readNullableSerializableList turns back into null.
 */
private fun Parcel.writeNullableList(list: List<DetailSerialNumber>?) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        for (item in list) {
            writeSerializable(item as Serializable)
        }
    }
}
