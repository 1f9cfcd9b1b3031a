/*
 * Voucher validation result that can be passed between Android components as a Parcelable:
 * writeToParcel writes valid, key, value and message in that order, and Creator reads them back in
 * that same order, so changing either side alone corrupts the read.
 */
package com.velsalia.mobile.core.repository.billing.model

import android.os.Parcel
import android.os.Parcelable

import com.velsalia.mobile.core.utlis.extension.formatCurrency

import java.math.BigDecimal

data class ValidateVoucherCodeModel(
    val valid: Boolean,
    val key: String,
    val value: BigDecimal,
    val message: String,
) : Parcelable {
    /**
     * Computed once at construction and never parceled; it is rebuilt from value when Creator
     * constructs a new instance.
     */
    val priceValue: String = value.formatCurrency()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (valid) 1 else 0)
        dest.writeString(key)
        dest.writeSerializable(value)
        dest.writeString(message)
    }

    class Creator : Parcelable.Creator<ValidateVoucherCodeModel> {
        override fun createFromParcel(parcel: Parcel): ValidateVoucherCodeModel {
            return ValidateVoucherCodeModel(
                parcel.readInt() != 0, parcel.readString()!!, parcel.readSerializable() as BigDecimal, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ValidateVoucherCodeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateVoucherCodeModel> = Creator()
    }
}
