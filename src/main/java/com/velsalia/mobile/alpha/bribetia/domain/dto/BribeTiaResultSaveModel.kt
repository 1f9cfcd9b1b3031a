/*
 * Carries a saved result's id, customer, number, status and approval status between Android
 * components as a Parcelable, with writeToParcel flattening it field by field and CREATOR
 * rebuilding it.
 */
package com.velsalia.mobile.alpha.bribetia.domain.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.itemreceive.model.MultiTypeParcelCreator

import sales.model.SalesCustomer

@Keep
data class BribeTiaResultSaveModel(
    var id: Long?,
    var customer: SalesCustomer,
    var number: String,
    var status: String,
    var approvalStatus: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copied to a local so the smart cast to Long holds for writeLong; for example, id 7
        // writes 1 then 7, while null writes only 0.
        val id = this.id
        // Nullable id: presence flag, then the value
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        // The customer is written inline with no null marker, between the id and the three
        // strings.
        customer.writeToParcel(dest, flags)
        dest.writeString(number)
        dest.writeString(status)
        dest.writeString(approvalStatus)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Reading is handed to MultiTypeParcelCreator, which has to consume values in the order
         * written above.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BribeTiaResultSaveModel> = MultiTypeParcelCreator(12) as Parcelable.Creator<BribeTiaResultSaveModel>
    }
}
