/*
 * Carries a saved order's result and two nullable flags, both defaulting to false, as the
 * Parcelable argument read by the success fragment.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.input.success

import android.os.Parcelable

import androidx.annotation.Keep

import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderResultSaveModel

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SalesOrderSavedSuccessDomain(
    val data: SalesOrderResultSaveModel,
    val draftMode: Boolean? = false,
    val fromDetailOrder: Boolean? = false
) : Parcelable
