/*
 * Holds who last updated a record and when; Moshi generates its JSON adapter at compile time, and
 * Keep stops shrinking from removing it.
 */
package com.velsalia.mobile.alpha.purchasereturn.data.model.detailItem

import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

import org.threeten.bp.LocalDateTime

@Keep
@JsonClass(generateAdapter = true)
data class LastUpdateUserDto(
    val id: Long?,
    val name: String?,
    val date: LocalDateTime?,
    val lastAppKey: String?
)
