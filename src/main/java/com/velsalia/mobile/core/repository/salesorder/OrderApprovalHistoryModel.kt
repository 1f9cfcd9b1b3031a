/*
 * Turns one raw order approval history entry into display text, an icon and a colour. The type
 * string selects rejection, approval or neutral styling, and date and time are appended only when
 * a date exists.
 */
package com.velsalia.mobile.core.repository.salesorder

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.getDrawableApprovalHistoryIcon
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.squareup.moshi.JsonClass
import render.ParcelHelper
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class OrderApprovalHistoryModel(
    var date: String? = "",
    var index: Int?,
    var timeSecond: String? = "",
    var message: String? = "",
    var type: String? = "",
    var messageReason: String? = ""
) : Serializable {

    /**
     * The space is always added, so a blank readable time leaves a trailing space.
     */
    fun getDescription(): String {
        return message + " " + getReadableTime()
    }

    fun getDrawableImageHistory(): Drawable? {
        return getDrawableApprovalHistoryIcon(type)
    }

    fun getReadableTime(): String {
        // A null or empty date gives no time text; otherwise date "d" and time "t" give "\nd t".
        if (date.isNullOrEmpty()) {
            return ""
        }
        return "\n" + date + " " + timeSecond
    }

    fun getReadableMessage(): String {
        // Only "history_rejected" uses rejection wording; every other type, null included, gets
        // approval wording.
        return if (type == "history_rejected") {
            (app().contextLanguage).getString(R.string.order_rejected_reason_message, messageReason)
        } else {
            (app().contextLanguage).getString(R.string.order_approval_message, messageReason)
        }
    }

    // Resolved once from the initial type; later setType calls do not change it
    val messageReasonColor: Int = ParcelHelper.getColor(
        if (type == "history_rejected") {
            R.color.orderRejectColor
        } else if (type == "history_approved") {
            R.color.approvalColor
        } else {
            R.color.textRegularColor
        }
    )

    /**
     * Computed once at construction, so later messageReason changes never update it.
     */
    val isVisibleReasonMessage: Boolean = messageReason.isNotBlankOrNull()
}
