/*
 * Carries an adjustment's id, number, dates, product count, approval status and detail items, and
 * implements Parcelable so it can be passed between Android components. A Parcel is read by
 * position, so writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order with the same null flags. Nested ResultDetailItem objects are written inline through their
 * own writeToParcel and read back through their own CREATOR, so both classes share one byte
 * layout.
 */
package com.velsalia.mobile.alpha.tordania.domain.models.input

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.DateUtils
import org.threeten.bp.LocalDate

@Keep
data class AdjustmentSaveResult(
    val id: Long?,
    val number: String?,
    val transDateView: String?,
    var transDate: LocalDate,
    var productCount: Int?,
    var approvalStatus: String? = null,
    val lastUpdate: String? = null,
    val detailItem: List<ResultDetailItem>? = null
) : Parcelable {
    /**
     * Formatted again from transDate on every access and never parcelled, so it always follows the
     * current transDate.
     */
    val transDateConverted: String
        get() = DateUtils.formatDateShort(transDate)

    @Keep
    data class ResultDetailItem(val id: Long, val item: GenericIdAndNameModel, val seq: Int) :
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        // Writes id, item and seq in this order, which is the order createFromParcel reads them
        // back. Adding a field means changing both sides.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeLong(id)
                // item goes through Java serialization, and the read side casts the result back to
                // GenericIdAndNameModel.
                writeSerializable(item)
                writeInt(seq)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResultDetailItem> = object :
                Parcelable.Creator<ResultDetailItem> {
                override fun createFromParcel(`in`: Parcel): ResultDetailItem {
                    return ResultDetailItem(
                        `in`.readLong(),
                        `in`.readSerializable() as GenericIdAndNameModel,
                        `in`.readInt()
                    )
                }

                override fun newArray(size: Int): Array<ResultDetailItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            writeString(number)
            writeString(transDateView)
            // transDate is non-null, so it has no presence flag. It is stored as a serialized
            // object and cast back to LocalDate on read.
            writeSerializable(transDate)
            val count = productCount
            if (count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(count)
            }
            writeString(approvalStatus)
            writeString(lastUpdate)
            // The list is written as a flag, then its size, then each item's fields inline. For
            // example, two items give 1, 2, then id, item and seq of the first, then those of the
            // second. No class name is written, so the reader must use ResultDetailItem.CREATOR
            // directly.
            if (detailItem == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(detailItem.size)
                for (o in detailItem) {
                    o.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdjustmentSaveResult> =
            object : Parcelable.Creator<AdjustmentSaveResult> {
                override fun createFromParcel(`in`: Parcel): AdjustmentSaveResult {
                    // The long is read only when the flag is non-zero, which mirrors the write
                    // side. Reading it for a 0 flag would shift every later field.
                    val id = if (`in`.readInt() == 0) null else `in`.readLong()
                    val number = `in`.readString()
                    val transDateView = `in`.readString()
                    val transDate = `in`.readSerializable() as LocalDate
                    val productCount = if (`in`.readInt() == 0) null else `in`.readInt()
                    val approvalStatus = `in`.readString()
                    val lastUpdate = `in`.readString()
                    val detailItem = if (`in`.readInt() == 0) {
                        null
                    } else {
                        val size = `in`.readInt()
                        // Presized to the count that was written, then filled in the same order
                        // the items were written.
                        val list = ArrayList<ResultDetailItem>(size)
                        repeat(size) {
                            list.add(ResultDetailItem.CREATOR.createFromParcel(`in`))
                        }
                        list
                    }
                    return AdjustmentSaveResult(
                        id,
                        number,
                        transDateView,
                        transDate,
                        productCount,
                        approvalStatus,
                        lastUpdate,
                        detailItem
                    )
                }

                override fun newArray(size: Int): Array<AdjustmentSaveResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
