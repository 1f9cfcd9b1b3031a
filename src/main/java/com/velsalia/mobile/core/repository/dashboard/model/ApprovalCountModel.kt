/*
 * Holds urgent and total approval counts and turns them into localized display text. When the
 * total passes isNotZero, the text is the total phrase followed by an urgent phrase. The urgent
 * phrase is added only when the urgent count also passes. Otherwise a single no-approvals string
 * is returned. The entry points differ in where their strings come from: the app's helpers and
 * language context, or a Context supplied by the caller.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import android.content.Context
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.isNotZero
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApprovalCountModel(
    val urgentApprovalCount: Int?,
    val totalApprovalCount: Int?
) {

    fun getReadableApprovalCount(): String {
        return if (totalApprovalCount.isNotZero()) {
            // The urgent part is an empty string when the urgent count fails isNotZero, leaving
            // only the total phrase.
            val readable = getReadableTotalApproval() + getReadableUrgentApproval()
            readable
        } else {
            app.helpers.getLocalizedString(R.string.pp_approval_count_no)
        }
    }

    fun getReadableText(context: Context): String {
        return if (totalApprovalCount.isNotZero()) {
            val readable = context.getString(R.string.app_approval_count, totalApprovalCount) +
                (
                    if (urgentApprovalCount.isNotZero()) {
                        context.getString(
                            R.string.app_urgent_approval_count,
                            urgentApprovalCount
                        )
                    } else {
                        ""
                    }
                    )
            readable
        } else {
            context.getString(R.string.pp_approval_count_no)
        }
    }

    fun getReadableTotalApproval(): String {
        // Formats whatever totalApprovalCount holds, with no isNotZero check, so the caller
        // decides whether this phrase fits.
        return app().contextLanguage.getString(R.string.app_approval_count, totalApprovalCount)
    }

    fun getReadableUrgentApproval(): String {
        return if (urgentApprovalCount.isNotZero()) {
            app().contextLanguage.getString(
                R.string.app_urgent_approval_count,
                urgentApprovalCount
            )
        } else {
            ""
        }
    }

    companion object {
        fun empty(): ApprovalCountModel {
            return ApprovalCountModel(0, 0)
        }
    }
}
