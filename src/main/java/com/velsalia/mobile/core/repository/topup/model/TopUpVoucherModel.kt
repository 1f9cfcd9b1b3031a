/*
 * Parcelable voucher result holding a key, message, success flag and BigDecimal value, each
 * nullable and defaulting to empty, false or zero.
 */
package com.velsalia.mobile.core.repository.topup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class TopUpVoucherModel(
    val key: String? = "",
    val message: String? = "",
    val success: Boolean? = false,
    val value: BigDecimal? = BigDecimal.ZERO
) : Parcelable
