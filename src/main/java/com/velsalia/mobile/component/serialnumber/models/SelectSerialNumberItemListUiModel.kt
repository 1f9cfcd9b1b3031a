/*
 * Serial number entry for the UI that adds an id, a mutable selected flag, a status and an snType,
 * and turns its quantity and optional expiry into a localized summary line.
 */
package com.velsalia.mobile.component.serialnumber.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.component.serialnumber.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.asServerDateString
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class SelectSerialNumberItemListUiModel(
    val id: Long? = null,

    val quantity: BigDecimal? = BigDecimal.ZERO,

    val expiredDate: LocalDate? = null,

    val number:String? = "",

    var selected: Boolean? = false,

    val status: String? = null,

    val snType:String? = ""
) : Parcelable {

    /**
     * Looks up both labels through app().contextLanguage on every call, and adds the expiry,
     * formatted by asServerDateString, only when expiredDate is non-null.
     */
    fun getTotalSerial() = if(expiredDate == null)"${app().contextLanguage.getString(R.string.quantity)}: $quantity"
    else "${app().contextLanguage.getString(R.string.quantity)}: $quantity, ${app().contextLanguage.getString(R.string.expired_date)}: ${expiredDate.asServerDateString()}"
}
