/*
 * Mirrors the domain list model field for field, with the same JSON defaults and parcel layout,
 * for use in the UI. It adds transDateView, which formats transDate each time it is read and falls
 * back to today's date when transDate is null. Because transDateView is declared outside the
 * constructor, it takes no part in the data class's equals, hashCode or copy. Parcels are written
 * in a fixed field order that the reader behind CREATOR must follow.
 */
package com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import app.itemreceive.model.MultiTypeParcelCreator

@JsonClass(generateAdapter = true)
@Keep
data class SelectNumberListUiModel(
    val number: String? = "",
    val description: String? = "",
    val transDate: LocalDate? = LocalDate.now(),
    var referenceWarehouse: GenericIdAndNameModel? = GenericIdAndNameModel.empty(),
    var branchName: String? = "",
    var id: Long? = 0L,
    var warehouse: GenericIdAndNameModel? = GenericIdAndNameModel.empty()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(number)
        writeString(description)
        writeSerializable(transDate)
        writeSerializable(referenceWarehouse)
        writeString(branchName)
        // Presence flag followed by the value
        val id = id
        // The local val allows a smart cast of the var property. A null id writes only 0, while an
        // id of 5 writes 1 and then 5.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }
        writeSerializable(warehouse)
    }

    companion object {
        /**
         * This creator is built with 19 rather than the 18 used by SelectNumberListModel, and its
         * reads must match writeToParcel's order.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SelectNumberListUiModel> = MultiTypeParcelCreator(19) as Parcelable.Creator<SelectNumberListUiModel>
    }

    // ui
    val transDateView: String
        get() = DateUtils.formatDate(transDate ?: LocalDate.now())
}
