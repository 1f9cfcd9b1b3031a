/*
 * Carries one selectable number entry (number, description, date, two warehouse references, branch
 * and id) between JSON and Android parcels. Moshi builds it through a generated adapter, and the
 * constructor defaults fill any field the JSON omits. The transDate default is taken when the
 * object is constructed. writeToParcel flattens the fields in a fixed order, and the reader behind
 * CREATOR must read them back in that same order.
 */
package com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import app.itemreceive.model.MultiTypeParcelCreator

@JsonClass(generateAdapter = true)
@Keep
data class SelectNumberListModel(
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
        // Copying the var property into a local val lets the compiler smart-cast it to Long. For
        // example, a null id writes only 0, while an id of 5 writes 1 and then 5.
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
         * The creator is a cast of the shared MultiTypeParcelCreator built with 18. Any drift
         * between its read order and writeToParcel shifts every later field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SelectNumberListModel> = MultiTypeParcelCreator(18) as Parcelable.Creator<SelectNumberListModel>
    }
}
