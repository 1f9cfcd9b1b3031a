/*
 * Holds one serial-number line (quantity, expiry date and number) that Moshi can build from JSON
 * and Android can pass in a Parcel. writeToParcel and the private Parcel constructor must use the
 * same field order, so changing one needs the same change in the other.
 */
package com.velsalia.mobile.component.serialnumber.domain

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@Keep
@JsonClass(generateAdapter = true)
data class SelectSerialNumberItemListDto(
    val quantity: BigDecimal? = BigDecimal.ZERO,
    val expiredDate: LocalDate?,
    val number: String? = "",
) : Parcelable {
    /**
     * Nulls survive the round trip: a null quantity or date is read back as null, not replaced by
     * the defaults.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as LocalDate?,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(quantity)
        dest.writeSerializable(expiredDate)
        dest.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectSerialNumberItemListDto> {
        override fun createFromParcel(parcel: Parcel): SelectSerialNumberItemListDto {
            return SelectSerialNumberItemListDto(parcel)
        }

        override fun newArray(size: Int): Array<SelectSerialNumberItemListDto?> {
            return arrayOfNulls(size)
        }
    }
}
