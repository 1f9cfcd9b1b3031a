/*
 * Editable serial number record that Android can parcel, defaulting to a quantity of one and to
 * selected; getTotalSerial formats its quantity and expiry into a localized label.
 */
package com.velsalia.mobile.component.serialnumber.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.component.serialnumber.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.asServerDateString
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Keep
@Parcelize
data class SerialNumberModel(
    var id: Long? = null,
    var serialNumber: String = "",
    var serialQty: BigDecimal = BigDecimal.ONE,
    val position: Int = 0,
    var selected: Boolean? = true,
    var serialExpired: LocalDate? = null,
    var status: String? = null,
    var snType:String? = ""
) : Parcelable {
    /**
     * Builds the same label as the list UI model; the safe call on serialExpired is needed because
     * a var property cannot be smart-cast after the null check.
     */
    fun getTotalSerial() = if(serialExpired == null)"${app().contextLanguage.getString(R.string.quantity)}: $serialQty"
    else "${app().contextLanguage.getString(R.string.quantity)}: $serialQty, ${app().contextLanguage.getString(R.string.expired_date)}: ${serialExpired?.asServerDateString()}"

    /**
     * Empty companion object, giving a receiver for extension functions declared on
     * SerialNumberModel.Companion.
     */
    companion object
}
