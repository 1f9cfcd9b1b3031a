/*
 * Parcelable bundle of branch selection, title, date and status passed from the home screen to
 * DeliveryOrderAllActivity; @Keep retains it under shrinking.
 */
package com.velsalia.mobile.alpha.deliveryorder.presentation.home.all

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeliveryOrderAllDomain(
    val branhSelection: BranchSelectionModel? = BranchSelectionModel(),
    val title: String,
    val transDate: String? = null,
    val status: String? = null
) : Parcelable
