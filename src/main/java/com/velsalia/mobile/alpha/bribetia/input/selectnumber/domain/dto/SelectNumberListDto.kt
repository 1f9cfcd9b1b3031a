/*
 * Holds one selectable numbered entry with a number, description, date, branch name, id and two
 * warehouses. Moshi reads it through a generated adapter, and it passes between Android components
 * as a Parcelable. Every field is nullable but defaults to a non-null value, and transDate
 * defaults to the current date at the moment the object is built.
 */
package com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass
import app.itemreceive.model.MultiTypeParcelCreator
import org.threeten.bp.LocalDate
import render.ParcelHelper

@Keep
@JsonClass(generateAdapter = true)
data class SelectNumberListDto(
    val number: String? = "",
    val description: String? = "",
    val transDate: LocalDate? = LocalDate.now(),
    var referenceWarehouse: GenericIdAndNameModel? = GenericIdAndNameModel.empty(),
    var branchName: String? = "",
    var id: Long? = 0,
    var warehouse: GenericIdAndNameModel? = GenericIdAndNameModel.empty()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(number)
            writeString(description)
            // Fields are written in declaration order, and anything that reads through CREATOR
            // must read them back in the same order.
            writeSerializable(transDate)
            writeSerializable(referenceWarehouse)
            writeString(branchName)
            // A null value is written as a single 0 flag
            id.let { if (it == null) writeInt(0) else ParcelHelper.writeFlaggedLong(dest, 1, it) }
            writeSerializable(warehouse)
        }
    }

    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectNumberListDto> = MultiTypeParcelCreator(16) as Parcelable.Creator<SelectNumberListDto>
    }
}
