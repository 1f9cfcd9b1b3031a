/*
 * Holds the approval counts, message text, danger-item count and widget list carried in a remote
 * notification, and Parcelize lets it travel between Android components.
 */
package com.velsalia.mobile.core.services.remotemessage

import android.os.Parcelable
import com.velsalia.mobile.core.repository.dashboard.model.Widget
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ApprovalRemoteMessage(
    @JvmField val urgentCount: Int = 0,
    @JvmField val count: Int = 0,
    val message: String = "",
    @JvmField
    val cogsDangerItemCount:Int?,
    @JvmField
    val widgetList: List<Widget>? = listOf()
):Parcelable
