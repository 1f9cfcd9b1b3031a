/*
 * Carries the id, name, date and app key of a user's last update for the UI, can show the date as
 * text, and writes itself to a Parcel by hand. The field order in writeToParcel must match
 * createFromParcel.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.utlis.DateUtils
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@Keep
@JsonClass(generateAdapter = true)
data class LastUpdateUserUi(
    val id: Long?,
    val name: String?,
    val date: LocalDateTime?,
    val lastAppKey: String?
) : Parcelable {

    /**
     * Formats date through DateUtils.formatDateTime with the "dd MMM yyyy" pattern: a two-digit
     * day, an abbreviated month and a four-digit year.
     */
    fun createDateConverted(): String {
        return DateUtils.formatDateTime(
            date,
            "dd MMM yyyy",
            true
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastUpdateUserUi> =
            object : Parcelable.Creator<LastUpdateUserUi> {
                // The id is read as a presence int before the long. The date comes back through
                // Java serialization and is cast to LocalDateTime?, so a null date stays null.
                override fun createFromParcel(source: Parcel) = LastUpdateUserUi(
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readSerializable() as LocalDateTime?,
                    source.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<LastUpdateUserUi?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            with(dest) {
                writeInt(1)
                writeLong(id)
            }
        }
        dest.writeString(name)
        dest.writeSerializable(date)
        dest.writeString(lastAppKey)
    }
}
