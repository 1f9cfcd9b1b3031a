/*
 * Carries one check-in's data (employee, customer, a Base64 file and its name, coordinates, store
 * and contact details, branch, and an optional nested address) between Android components by
 * flattening it into a Parcel. writeToParcel writes the fields in a fixed order. The private
 * Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that same
 * order. Adding, removing or reordering a field therefore means changing both sides together. The
 * nested address is written and read by PartialAddressSaveModel's own writeToParcel and CREATOR.
 */
package com.velsalia.mobile.alpha.checkin.domain.models

import android.os.Parcel
import android.os.Parcelable

data class CheckinSaveModel(

    var employeeId: Long?,
    var customerId: Long?,
    var fileBase64: String? = "",
    var fileName: String? = "",
    var longitude: Double?,
    var latitude: Double?,
    var address: String? = "",
    var storeName: String? = "",
    var noPhone: String? = "",
    var contactName: String? = "",
    var branchId: Long?,
    var partialAddressInfo: PartialAddressSaveModel? = null,
) : Parcelable {
    // Nullable values are stored as a presence flag (0/1) followed by the value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() != 0) PartialAddressSaveModel.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    /**
     * Nullable numbers follow the flag scheme described on the constructor. For example,
     * employeeId = null and customerId = 5 write 0, then 1, then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local val lets the null check smart-cast it to a
        // non-null Long.
        val employeeId = this.employeeId
        if (employeeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(employeeId)
        }
        val customerId = this.customerId
        if (customerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customerId)
        }
        // Strings get no flag, because Parcel.writeString accepts null and readString returns it,
        // so the constructor reads them with plain readString at the same positions.
        parcel.writeString(fileBase64)
        parcel.writeString(fileName)
        val longitude = this.longitude
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        val latitude = this.latitude
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        parcel.writeString(address)
        parcel.writeString(storeName)
        parcel.writeString(noPhone)
        parcel.writeString(contactName)
        val branchId = this.branchId
        if (branchId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(branchId)
        }
        val partialAddressInfo = this.partialAddressInfo
        if (partialAddressInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested address's five strings are written inline after its flag, so the reader
            // must call PartialAddressSaveModel.CREATOR at exactly this point.
            partialAddressInfo.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks for a static field of that name to
     * rebuild Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<CheckinSaveModel> {
        override fun createFromParcel(parcel: Parcel): CheckinSaveModel {
            return CheckinSaveModel(parcel)
        }

        override fun newArray(size: Int): Array<CheckinSaveModel?> {
            return arrayOfNulls(size)
        }
    }
}
