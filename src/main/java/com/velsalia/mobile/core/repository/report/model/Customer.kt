/*
 * A parcelable customer reference; each field defaults to empty text or zero when omitted.
 */
package com.velsalia.mobile.core.repository.report.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Customer(
    val no: String? = "",
    val name: String? = "",
    val id: Long? = 0,
): Parcelable
