/*
 * Parcelable argument for one approval's detail screen, holding the id, transaction type, four
 * reference texts, status, and the page list with the position to open; the pager fragment copies
 * each field into its view model.
 */
package com.velsalia.mobile.alpha.approval.presentation.detail

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ApprovalDetailFragmentDomain(
    val id: Long? = 0,
    val transactionType: String? = "",
    val referencesName1: String? = "",
    val referencesName2: String? = "",
    val referencesName3: String? = "",
    val referencesName4: String? = "",
    val swipePageList: List<GenericIdAndNameModel>?,
    val swipePosition: Int,
    val statusId: Long? = 0,
) : Parcelable
