/*
 * Serial number entry that Moshi can read through a generated adapter and Android can parcel;
 * expiredDate has no default, so Kotlin callers must pass it.
 */
package com.velsalia.mobile.component.serialnumber.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class SelectSerialNumberItemListModel(

    val quantity: BigDecimal? = BigDecimal.ZERO,

    val expiredDate: LocalDate?,

    val number:String? = ""
) : Parcelable
