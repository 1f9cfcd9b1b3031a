/*
 * Holds a title plus creator and editor names and dates for a detail sheet, and carries them
 * through a Parcel so a fragment can receive them in its arguments. Both date texts are formatted
 * once per construction with the "dd MMM yyyy" pattern, including when the object is rebuilt from
 * a Parcel.
 */
package app.brateren

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.utlis.DateUtils
import org.threeten.bp.LocalDateTime

data class BrateRenModel(
    @JvmField val title: String?,
    @JvmField val creatorName: String?,
    @JvmField val creatorDate: LocalDateTime?,
    @JvmField val editorName: String?,
    @JvmField val editorDate: LocalDateTime?,
    @JvmField val isVisibleEditor: Boolean
) : Parcelable {

    /**
     * Declared in the class body, so it is neither parceled nor part of the data class's equals,
     * hashCode or copy; it is recomputed from editorDate on every construction.
     */
    @JvmField val editorDateText = DateUtils.formatDateTime(
        editorDate,
        "dd MMM yyyy",
        true
    )

    @JvmField val creatorDateText = DateUtils.formatDateTime(
        creatorDate,
        "dd MMM yyyy",
        true
    )

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value. isVisibleEditor comes back true only for the int 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as LocalDateTime?,
        parcel.readString(),
        parcel.readSerializable() as LocalDateTime?,
        parcel.readInt() == 1
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(creatorName)
        dest.writeSerializable(creatorDate)
        dest.writeString(editorName)
        dest.writeSerializable(editorDate)
        dest.writeInt(if (isVisibleEditor) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrateRenModel> {
        override fun createFromParcel(parcel: Parcel): BrateRenModel {
            return BrateRenModel(parcel)
        }

        override fun newArray(size: Int): Array<BrateRenModel?> {
            return arrayOfNulls(size)
        }
    }
}
