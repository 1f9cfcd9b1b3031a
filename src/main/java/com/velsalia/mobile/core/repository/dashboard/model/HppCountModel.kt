/*
 * Holds a danger item count and a widget list read from JSON, and turns the count into display
 * text.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.isNotZero
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HppCountModel(
        val cogsDangerItemCount: Int?,
        val widgetList: List<Widget>? = emptyList()
) {

    companion object {
        /**
         * Zero count with an empty widget list.
         */
        fun empty(): HppCountModel {
            return HppCountModel(0, emptyList())
        }
    }

    val readableTotalApproval: String
        get() = app().contextLanguage.getString(
            R.string.menu_approval_count_cogs_danger,
            cogsDangerItemCount
        )

    /**
     * Uses the formatted count when isNotZero holds for cogsDangerItemCount, and the localized
     * placeholder otherwise.
     */
    val readableApprovalCount: String
        get() = if (cogsDangerItemCount.isNotZero()) readableTotalApproval else app.helpers.getLocalizedString(
            R.string.menu_approval_placeholder
        )
}
