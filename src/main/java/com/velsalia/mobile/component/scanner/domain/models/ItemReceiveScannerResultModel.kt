/*
 * Represents an item-receive record found by a scan, with Moshi handling JSON and a hand-written
 * Parcelable handling transfer between components. writeToParcel and CREATOR share one layout: the
 * id flag and its value, then number, date, warehouse and receiveNumber. Any new field must go
 * into both at the same position.
 */
package com.velsalia.mobile.component.scanner.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@Keep
@JsonClass(generateAdapter = true)
data class ItemReceiveScannerResultModel(
    val id: Long?,
    var number: String?,
    val date: LocalDate?,
    val warehouse: ProductWarehouseListModel?,
    var receiveNumber: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemReceiveScannerResultModel> =
            object : Parcelable.Creator<ItemReceiveScannerResultModel> {
                override fun createFromParcel(source: Parcel): ItemReceiveScannerResultModel =
                    ItemReceiveScannerResultModel(
                        if (source.readInt() == 0) null else source.readLong(),
                        source.readString(),
                        source.readSerializable() as LocalDate?,
                        source.readSerializable() as ProductWarehouseListModel?,
                        source.readString()
                    )

                override fun newArray(size: Int): Array<ItemReceiveScannerResultModel?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // A leading 0 marks a missing id, a 1 precedes its value
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }
        writeString(number)
        writeSerializable(date)
        writeSerializable(warehouse)
        writeString(receiveNumber)
    }
}
