/*
 * Models one cost line (id, amount, account, name, department, project and memo) and flattens it
 * into a Parcel by hand. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order with the same encoding. Three encodings are mixed: the id and strings are written
 * directly, amount and department go through Java serialization, and account and project are
 * nested parcelables with a presence flag.
 */
package com.velsalia.mobile.core.repository.cost.detail.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import java.math.BigDecimal

data class Detail(
    val id: Long,
    var amount: BigDecimal?,
    var account: Account?,
    var detailName: String?,
    var department: GenericIdAndNameModel?,
    var project: GlAccountCashList?,
    val memo: String?
) : Parcelable {

    // Nullable parcelables are preceded by an int flag: 0 for null, 1 when present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // A serialized value records null itself, so amount needs no presence flag.
        dest.writeSerializable(amount)
        val account = this.account
        if (account == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            account.writeToParcel(dest, flags)
        }
        dest.writeString(detailName)
        // department is serialized rather than parceled, which matches the readSerializable cast
        // in the creator.
        dest.writeSerializable(department)
        val project = this.project
        if (project == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            project.writeToParcel(dest, flags)
        }
        dest.writeString(memo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            // Kotlin evaluates the arguments left to right, so this read follows the write order;
            // moving a constructor parameter means changing both functions.
            return Detail(
                parcel.readLong(),
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else parcelableCreator<Account>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readSerializable() as GenericIdAndNameModel?,
                if (parcel.readInt() != 0) parcelableCreator<GlAccountCashList>().createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Detail> = Creator()
    }
}
