/*
 * Holds one approval history entry, parcelable and read through a generated Moshi adapter, and
 * derives display values from type and messageReason: color, visibility, icon, localized message
 * and time suffix.
 */
package com.velsalia.mobile.alpha.approval.domain.models

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.getDrawableApprovalHistoryIcon
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.squareup.moshi.JsonClass
import resource.resolveColor
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class ApprovalHistoryModel(
    var date: String? = "",
    var index: Int?,
    var timeSecond: String? = "",
    var message: String? = "",
    var type: String? = "",
    var messageReason: String? = "",
) : Parcelable {
    /**
     * Set once at construction, so reassigning type later leaves it unchanged; types other than
     * the two history values fall back to blue_500.
     */
    val messageReasonColor: Int = resolveColor(
        when (type ?: "") {
            "history_rejected" -> R.color.text_header_light
            "history_approved" -> R.color.color_secondary
            else -> R.color.blue_500
        }
    )
    val isVisibleReasonMessage = messageReason.isNotBlankOrNull()

    val description: String
        get() = "$message ${readableTime}"

    val drawableImageHistory: Drawable?
        get() = getDrawableApprovalHistoryIcon(type)

    val readableMessage: String
        get() = if (type == "history_rejected")
            app().contextLanguage.getString(R.string.approval_history_message_reject, messageReason)
        else
            app().contextLanguage.getString(R.string.approval_history_message_approved, messageReason)

    /**
     * A null or empty date yields an empty suffix; otherwise a line break precedes date and time,
     * so description spills onto a second line.
     */
    val readableTime: String
        get() = if (date.isNullOrEmpty()) "" else "\n$date $timeSecond"

}
