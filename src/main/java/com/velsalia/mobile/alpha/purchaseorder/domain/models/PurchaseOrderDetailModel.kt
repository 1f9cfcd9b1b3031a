package com.velsalia.mobile.alpha.purchaseorder.domain.models

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import kotlinx.parcelize.parcelableCreator

/**
 * Summary, items, attachments and history are written and read in this fixed order; both sides
 * must change together.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PurchaseOrderDetailModel(
    var summary: SummaryPurchaseOrderDetailModel,
    val detailItem: List<PurchaseOrderDetailItem>,
    var attachment: List<Attachment>,
    val processHistory: List<ProcessHistory>? = emptyList()
): Parcelable {

    // Tax id and rate of the first non-child item that has a tax with a positive id
    fun getTaxIdAndRate() =
        detailItem.filterNot { it.isGroupChild() }.firstNotNullOfOrNull {
            // Items with no item or no tax1 give null and are passed over; when nothing matches,
            // both values of the pair are null.
            it.item?.tax1?.run {
                if(id > 0L){
                    this
                } else null
            }
        }.let { Pair(it?.id, it?.rate) }

    override fun writeToParcel(dest: Parcel, flags: Int){
        // summary and detail items use their own parcel format rather than serialization, so the
        // reader calls their CREATORs at this same position.
        summary.writeToParcel(dest, flags)
        dest.writeInt(detailItem.size)
        for (item in detailItem) {
            item.writeToParcel(dest, flags)
        }
        // attachment is non-null, so its count is written with no null flag.
        dest.writeInt(attachment.size)
        for (item in attachment) {
            dest.writeSerializable(item)
        }
        // 0 marks a null list, 1 a list that follows
        if (processHistory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(processHistory.size)
            for (item in processHistory) {
                dest.writeSerializable(item)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PurchaseOrderDetailModel> {
        override fun createFromParcel(parcel: Parcel): PurchaseOrderDetailModel {
            return with(parcel){
                PurchaseOrderDetailModel(
                    parcelableCreator<SummaryPurchaseOrderDetailModel>().createFromParcel(parcel),
                    run {
                        // The count comes first and reading stops after exactly that many entries,
                        // so a count of 0 yields an empty list.
                        val cap = readInt()
                        ArrayList<PurchaseOrderDetailItem>(cap).also {
                            var ind = 0
                            while (ind != cap){
                                it.add(parcelableCreator<PurchaseOrderDetailItem>().createFromParcel(parcel))
                                ind++
                            }
                        }
                    },
                    run {
                        val cap = readInt()
                        ArrayList<Attachment>(cap).also {
                            var ind = 0
                            while (ind != cap){
                                it.add(readSerializable() as Attachment)
                                ind++
                            }
                        }
                    },
                    run {
                        // A null processHistory comes back as null, not as the default empty list.
                        if(readInt() == 0) null
                        else {
                            val cap = readInt()
                            ArrayList<ProcessHistory>(cap).also {
                                var ind = 0
                                while (ind != cap){
                                    it.add(readSerializable() as ProcessHistory)
                                    ind++
                                }
                            }
                        }
                    }
                )
            }

        }
        override fun newArray(size: Int): Array<PurchaseOrderDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseOrderDetailModel> = Creator()
    }
}
