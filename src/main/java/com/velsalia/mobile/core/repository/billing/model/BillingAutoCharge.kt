/*
 * Records one auto-charge result; with all defaults it reads as an unsuccessful zero charge with
 * empty texts.
 */
package com.velsalia.mobile.core.repository.billing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillingAutoCharge(
    val maskedCard: String = "",
    val chargedAmount: Long = 0L,
    val success: Boolean = false,
    val errorMessage: String = ""
): Parcelable
