/*
 * Parcelable launch argument for the search screen that carries the branch selection, which
 * defaults to a new BranchSelectionModel when omitted.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.home.search

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ItemReceiveSearchDomain(
        val branhSelection: BranchSelectionModel? = BranchSelectionModel()
) : Parcelable
