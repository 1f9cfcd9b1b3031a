/*
 * Records who last updated a record, when, and with which lastAppKey; Moshi generates its JSON
 * adapter and Parcelize its Parcelable code.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class LastUpdateUser(
    val id: Long?,
    val name: String?,
    val date: LocalDateTime?,
    val lastAppKey: String?
) : Parcelable
