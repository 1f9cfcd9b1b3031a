package com.velsalia.mobile.alpha.purchaseorder.presentation.all

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

/**
 * The model for passing data in [PurchaseOrderAllActivity].
 *
 * @property branchSelection The selected branch.
 * @property title The page title.
 * @property transDate The selected date.
 * @property status The selected status.
 * @property isLastMonth The last-month filter flag.
 */
@Keep
data class PurchaseOrderAllDomain(
    val branchSelection: BranchSelectionModel? = BranchSelectionModel(),
    val title: String,
    val transDate: String? = null,
    val status: String? = null,
    val isLastMonth: Boolean? = false,
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int = 0
    /**
     * The write order here must match the read order in createFromParcel field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeSerializable(branchSelection)
            writeString(title)
            writeString(transDate)
            writeString(status)
            // Nullable Boolean: presence flag followed by the value
            if (isLastMonth == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isLastMonth) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseOrderAllDomain> =
            object : Parcelable.Creator<PurchaseOrderAllDomain> {
                // Kotlin evaluates arguments left to right, so the reads follow the write order.
                // title is never written as null, so the !! holds for any parcel that
                // writeToParcel produced.
                override fun createFromParcel(source: Parcel): PurchaseOrderAllDomain =
                    PurchaseOrderAllDomain(
                        source.readSerializable() as BranchSelectionModel?,
                        source.readString()!!,
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<PurchaseOrderAllDomain?> = arrayOfNulls(size)
            }
    }
}
