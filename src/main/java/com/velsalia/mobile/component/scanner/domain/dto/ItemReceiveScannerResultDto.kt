/*
 * Describes a scanned item receipt by id, number, date and receive number. It is decoded by Moshi
 * and is parcelable.
 */
package com.velsalia.mobile.component.scanner.domain.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * Number and receiveNumber are var, so equals and hashCode follow their current values.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class ItemReceiveScannerResultDto(
    val id: Long?,
    var number: String?,
    val date: LocalDate?,
    var receiveNumber: String?
) : Parcelable {
    companion object
}
