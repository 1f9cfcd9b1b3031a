/*
 * Holds one product row for a stock list, parsed from JSON through a Moshi-generated adapter and
 * passed between Android components as a Parcelable. Computed properties turn the raw stock
 * strings into display text, colour resource ids and icon ids. writeToParcel and the nested
 * Creator must handle the fields in the same order.
 */
package com.velsalia.mobile.core.repository.productstock.model

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orDefault
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.squareup.moshi.JsonClass
import resourcetext.ResourceText
import java.math.BigDecimal

/**
 * The five unit fields default to an id of 0 and an empty name, so a row built without units still
 * has non-null unit objects.
 */
@JsonClass(generateAdapter = true)
data class ProductListModel(
    var unit1: GenericIdAndNameModel? = GenericIdAndNameModel(0,""),
    var unit2: GenericIdAndNameModel?  = GenericIdAndNameModel(0,""),
    var unit3: GenericIdAndNameModel?  = GenericIdAndNameModel(0,""),
    var unit4: GenericIdAndNameModel?  = GenericIdAndNameModel(0,""),
    var unit5: GenericIdAndNameModel?  = GenericIdAndNameModel(0,""),
    var quantity: BigDecimal?,
    val itemType: String,
    val id: Long,
    val no: String,
    val upcNo: String,
    val name: String,
    val unitPrice: BigDecimal,
    val branchPrice: BigDecimal = BigDecimal.ZERO,
    val quantityInAllUnit: String?,
    val quantityInclScrapInAllUnit: String?,
    val availableToSellInAllUnit: String?,
    var itemTypeName: String? = null,
    var suspended: Boolean = false
) : Parcelable {
    /**
     * For example, no "A1" and upcNo "889" give "[A1] 889".
     */
    val numberView: String
        get() = "[$no] $upcNo"
    val priceUnit: String
        get() = unitPrice.formatCurrency()

    // Colour resource ids: zero or negative stock is highlighted
    val availableToSellColor: Int
        get() = if (availableToSellInAllUnit?.startsWith("0").orFalse() ||
                    availableToSellInAllUnit?.startsWith("-").orFalse())
                    /**
                     * If the string is null, both checks fall back to false and the second id is
                     * returned. For example, "0 PCS" and "-3 PCS" take the first id, while "12
                     * PCS" takes the second.
                     */
                    2131100724 else 2131099711

    // Colour resource ids: no quantity, zero or negative quantity, otherwise
    val footerRightColor: Int
        get() = if(quantityInAllUnit.equals("-")) 2131099997 else
                if (quantityInAllUnit?.startsWith("0").orFalse() ||
                    quantityInAllUnit?.startsWith("-").orFalse())
                    /**
                     * The exact "-" check must come first, because "-" also starts with "-" and
                     * would otherwise take the negative-stock colour. A null quantity fails every
                     * check and gets the last id.
                     */
                    2131100724 else 2131100015

    /**
     * Items whose type is not "INVENTORY" show "-" instead of a quantity.
     */
    val availableWithUnit: String
        get() = if(itemType != "INVENTORY") "-" else StringBuilder().apply {
            // Appends the label string resource followed by the separator
            ResourceText.appendWithSeparator(2132018795, this, ' ')
            append((quantityInclScrapInAllUnit?.orDefault() ?: "").trim())
        }.toString()

    // Drawable resource ids for the suspended and active states
    val suspendIcon:Int
        get() = if(suspended) 2131231692 else 2131231543

    /**
     * Non-inventory items give an empty string.
     */
    val availableToSellConverted:String
        get() = if(itemType != "INVENTORY") "" else StringBuilder().apply {
                ResourceText.appendWithSeparator(2132020511, this, ' ')
                append(availableToSellInAllUnit ?: "")
            }.toString().trim()


    /**
     * A Parcel carries no field names, so fields are written in a fixed order. The boolean is
     * written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(unit1)
        parcel.writeSerializable(unit2)
        parcel.writeSerializable(unit3)
        parcel.writeSerializable(unit4)
        parcel.writeSerializable(unit5)
        parcel.writeSerializable(quantity)
        parcel.writeString(itemType)
        parcel.writeLong(id)
        parcel.writeString(no)
        parcel.writeString(upcNo)
        parcel.writeString(name)
        parcel.writeSerializable(unitPrice)
        parcel.writeSerializable(branchPrice)
        parcel.writeString(quantityInAllUnit)
        parcel.writeString(quantityInclScrapInAllUnit)
        parcel.writeString(availableToSellInAllUnit)
        parcel.writeString(itemTypeName)
        parcel.writeInt(if (suspended) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductListModel> {
        /**
         * Reads values in exactly the order writeToParcel wrote them. The `!!` and non-null casts
         * throw if a required string or price is missing.
         */
        override fun createFromParcel(parcel: Parcel): ProductListModel {
            return ProductListModel(
                parcel.readSerializable() as GenericIdAndNameModel?,
                parcel.readSerializable() as GenericIdAndNameModel?,
                parcel.readSerializable() as GenericIdAndNameModel?,
                parcel.readSerializable() as GenericIdAndNameModel?,
                parcel.readSerializable() as GenericIdAndNameModel?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ProductListModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductListModel> = Creator()
    }

}
