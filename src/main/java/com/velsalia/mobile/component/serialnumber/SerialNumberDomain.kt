/*
 * Settings passed to the serial number screen as an intent extra, made Parcelable through
 * @Parcelize. Every field is nullable and has a default, so the no-argument constructor yields an
 * empty domain, which the screen uses when the extra is missing. @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.velsalia.mobile.component.serialnumber

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SerialNumberDomain(
    val quantity: BigDecimal? = BigDecimal.ZERO,
    val serialNumberType: String? = "",
    val serialNumberList: List<SerialNumberModel>? = emptyList(),
    val itemNo: String? = "",
    val warehouseName: String? = "",
    val manageExpired: Boolean? = false,
    val isFromPurchase: Boolean? = false,
    val isFromSalesReturn: Boolean? = false,
    val isFromBrabeDex: Boolean? = false,
    val isFromBribeTiaInput: Boolean? = false,
    val isFromPurchaseReturnInput: Boolean? = false,
    val isReceiveProductType: Boolean? = false,
    val showListDate: Boolean? = false,
    /** Whether several serial numbers may be picked at once (the detail's multi-select). */
    val isSelectable: Boolean? = false
) : Parcelable
