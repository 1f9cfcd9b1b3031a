/*
 * A Parcelable that pairs a database uid and a billing uid with an optional invoice.
 */
package com.velsalia.mobile.core.repository.billing.model

import android.os.Parcelable
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillingResultModel(
    val databaseUid:String,
    val billingUid:String,
    val invoice: TopUpCashModel?,
) : Parcelable
