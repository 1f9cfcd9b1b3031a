/*
 * Holds one payment term read from JSON, with every field nullable. It gives a display name in
 * which the exact name "C.O.D" is swapped for the localized cash-on-delivery string.
 */
package com.velsalia.mobile.core.repository.paymentterm.model

import android.content.Context
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PaymentTermModel(
    val id: Long?,
    val name: String?,
    val cashOnDelivery: Boolean?,
    val defaultTerm: Boolean?,
    val netDays: Int?,
    val manualTerm: Boolean?
     ): Serializable {

    /**
     * The no-argument form leaves id and netDays null, sets name to an empty string and sets the
     * three flags to false.
     */
    constructor(): this(null,"",false,false,null,false)

    val convertName :String?
    get() {
        if(name ==  "C.O.D") return app.helpers.getLocalizedString(R.string.cashOnDelivery)
        return name
    }
    fun convertName(context: Context?) : String {
        if(name ==  "C.O.D") return context?.getString(R.string.cashOnDelivery) ?: return  ""
        return  name ?: ""
    }
}
