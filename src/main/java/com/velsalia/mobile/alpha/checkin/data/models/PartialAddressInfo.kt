/*
 * Holds address parts as lists of strings, each of which may hold several candidates. Getters
 * expose the first entry of each list, so callers get one value or null without checking the list
 * themselves.
 */
package com.velsalia.mobile.alpha.checkin.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Each list defaults to null, so an address built with no arguments, or from JSON missing a key,
 * has that part as null rather than an empty list.
 */
@JsonClass(generateAdapter = true)
@Parcelize
@Keep
data class PartialAddressInfo(
    val country: List<String>? = null,
    val zipCode: List<String>? = null,
    val province: List<String>? = null,
    val city: List<String>? = null,
    val street: List<String>? = null,
) : Parcelable {
    /**
     * These getters have no backing field, so only the five lists are written to the parcel. A
     * null list and an empty list both give null here.
     */
    @IgnoredOnParcel
    val firstZipCode: String?
        get() = zipCode?.firstOrNull()

    @IgnoredOnParcel
    val firstProvince: String?
        get() = province?.firstOrNull()

    @IgnoredOnParcel
    val firstCity: String?
        get() = city?.firstOrNull()

    @IgnoredOnParcel
    val firstCountry: String?
        get() = country?.firstOrNull()

    /**
     * Gives null for both a missing street list and an empty one.
     */
    @IgnoredOnParcel
    val firstStreet: String?
        get() = street?.firstOrNull()
}
