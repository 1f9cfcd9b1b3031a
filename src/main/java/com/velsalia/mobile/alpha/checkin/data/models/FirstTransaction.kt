package com.velsalia.mobile.alpha.checkin.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The first sales document made from a check-in: its id and number, and which kind it is (the
 * detail screen opens the quotation, sales order or invoice by the flag that is set).
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class FirstTransaction(
    val id: Long? = null,
    val number: String? = null,
    val salesQuotation: Boolean? = null,
    val salesOrder: Boolean? = null,
    val salesInvoice: Boolean? = null,
) : Parcelable
