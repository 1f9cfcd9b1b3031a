/*
 * Carries a user's profile flags and contact strings across Android Parcel boundaries.
 * writeToParcel flattens each field in declaration order, with booleans as 1 or 0 ints and strings
 * possibly null. Creator.createFromParcel reads them back in that same order. The two sides must
 * stay in lockstep: reordering, adding or removing a field on one side alone shifts every later
 * read. CREATOR is the static field the platform looks up to rebuild instances.
 */
package com.velsalia.mobile.core.repository.profile.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileModel(
    val male: Boolean,
    val email: String?,
    val emptyEmail: Boolean,
    val emptyMobile: Boolean,
    val fullName: String?,
    val mobile: String?,
    val nickName: String?,
    val updateEmail: String?,
    val updateMobile: String?,
    val validateEmail: Boolean,
    val validateMobile: Boolean,
    val verifyEmail: Boolean,
    val verifyMobile: Boolean,
    val useWhatsApp: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any nonzero int reads back as true, so 1 restores true and 0 restores false.
        dest.writeInt(if (male) 1 else 0)
        dest.writeString(email)
        dest.writeInt(if (emptyEmail) 1 else 0)
        dest.writeInt(if (emptyMobile) 1 else 0)
        dest.writeString(fullName)
        dest.writeString(mobile)
        dest.writeString(nickName)
        dest.writeString(updateEmail)
        dest.writeString(updateMobile)
        dest.writeInt(if (validateEmail) 1 else 0)
        dest.writeInt(if (validateMobile) 1 else 0)
        dest.writeInt(if (verifyEmail) 1 else 0)
        dest.writeInt(if (verifyMobile) 1 else 0)
        dest.writeInt(if (useWhatsApp) 1 else 0)
    }

    /**
     * Returns 0 because no field holds special contents such as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProfileModel> {
        override fun createFromParcel(parcel: Parcel): ProfileModel {
            return ProfileModel(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfileModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileModel> = Creator()
    }
}
