package com.velsalia.mobile.core.repository.cost.detail.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, Moshi-mapped bank reference with non-null id and name and a nullable, mutable no.
 */
@Parcelize
data class Bank (
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "no") var no: String?
): Parcelable {
}
