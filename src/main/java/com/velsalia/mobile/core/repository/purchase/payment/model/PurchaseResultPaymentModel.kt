/*
 * Holds a purchase payment result (nullable id, optional status and approval status); @Parcelize
 * makes it Parcelable so it can be put into a Bundle or Intent.
 */
package com.velsalia.mobile.core.repository.purchase.payment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseResultPaymentModel(
    var id: Long?,
    val status: String? = null,
    val approvalStatus: String? = null
) : Parcelable
