/*
 * Holds attachment metadata that Moshi reads and writes as JSON through a generated adapter, and
 * that Android components pass along as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the twenty fields in the same order and with the same encoding: strings directly,
 * filesize as a Serializable, and the four nullable primitives behind a presence flag. @Keep
 * protects the class from code shrinking. CREATOR exposes the Creator as the static field that the
 * Parcelable framework looks up.
 */
package com.velsalia.mobile.alpha.checkin.data.models

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class Attachment(

    val extension: String?,
    val moduleType: String?,
    val attachmentType: String?,
    val optLock: Int?,
    val description: String?,
    val filesize: BigDecimal?,
    val persistMode: String?,
    val transactionId: String?,
    val path: String?,
    val xignatureDocId: String?,
    val filesizeInMega: String?,
    val fileExtension: String?,
    val loadMode: Boolean?,
    val tempPath: String?,
    val name: String?,
    val time: String?,
    val Id: Long?,
    val timeView: String?,
    val moduleId: Long?,
    val email: String?
) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(extension)
        dest.writeString(moduleType)
        dest.writeString(attachmentType)
        // Example: an optLock of 3 writes 1 and then 3, while null writes only 0. The reader must
        // therefore check the flag before reading a second int.
        optLock?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeString(description)
        // The BigDecimal goes through Java serialization, and a null value is written and read
        // back as null.
        dest.writeSerializable(filesize)
        dest.writeString(persistMode)
        dest.writeString(transactionId)
        dest.writeString(path)
        dest.writeString(xignatureDocId)
        dest.writeString(filesizeInMega)
        dest.writeString(fileExtension)
        // The Boolean is stored as ints: true writes 1 then 1, false writes 1 then 0, and null
        // writes 0.
        loadMode?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
        dest.writeString(tempPath)
        dest.writeString(name)
        dest.writeString(time)
        // Id and moduleId are Longs, so the value after the flag has to be read with readLong, not
        // readInt.
        Id?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        dest.writeString(timeView)
        moduleId?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        dest.writeString(email)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Attachment> {
        /**
         * Reads in exactly the write order, so adding, removing or reordering a field on only one
         * side shifts every later read. takeIf turns a zero flag into null without consuming a
         * value.
         */
        override fun createFromParcel(parcel: Parcel) = Attachment(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readString()
        )

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<Attachment>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = Creator()
    }
}
