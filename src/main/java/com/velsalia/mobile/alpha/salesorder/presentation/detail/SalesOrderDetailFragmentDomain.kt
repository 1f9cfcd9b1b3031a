/*
 * Navigation argument for the detail screen; the defaults are id 0, an empty status and a
 * non-search entry.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.detail

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SalesOrderDetailFragmentDomain(
    val id: Long? = 0,
    val status: String? = "",
    val fromSearch: Boolean? = false,
) : Parcelable
