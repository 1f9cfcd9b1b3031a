/*
 * Parcelable, Moshi-serializable contact record holding an id, name and mobile phone, plus a
 * derived display string that is computed on demand and never written to the parcel.
 */
package com.velsalia.mobile.core.repository.customer.model

import android.os.Parcelable
import com.velsalia.mobile.core.utlis.extension.withOvalBrackets
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DetailContactModel(
    val id: Long? = 0L,
    var name: String? = "",
    var mobilePhone: String? = ""
) : Parcelable {
    @IgnoredOnParcel
    val contactDesc: String
        get() = name.orEmpty().withOvalBrackets(true) + " $mobilePhone"
}
