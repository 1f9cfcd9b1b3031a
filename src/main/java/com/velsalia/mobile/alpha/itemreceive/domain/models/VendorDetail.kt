/*
 * Parcelable vendor reference with a generated Moshi JSON adapter; all three fields are nullable,
 * and no is the only mutable one.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class VendorDetail(
    val id: Long?,
    var no : String?,
    val name: String?
) : Parcelable
