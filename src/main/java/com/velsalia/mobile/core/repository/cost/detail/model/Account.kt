/*
 * Parcelable, Moshi-mapped account reference whose id, name and no are all nullable and mutable.
 */
package com.velsalia.mobile.core.repository.cost.detail.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Account (
    @Json(name = "id") var id: Long?,
    @Json(name = "name") var name: String?,
    @Json(name = "no") var no: String?

): Parcelable {

}
