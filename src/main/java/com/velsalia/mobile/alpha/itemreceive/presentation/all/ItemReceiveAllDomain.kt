/*
 * Parcelable launch argument for the list screen. The title seeds the search text, and transDate
 * and status fill the header and empty titles when present.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.all

import android.os.Parcelable

import androidx.annotation.Keep

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ItemReceiveAllDomain(
    val branhSelection : BranchSelectionModel? = BranchSelectionModel(),
    val title : String,
    val transDate : String? = null,
    val status : String? = null
): Parcelable
