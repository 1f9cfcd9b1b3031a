/*
 * Display-ready list row with an optional id, three nullable text fields and a fixed left icon.
 */
package com.velsalia.mobile.core.repository.report.model

import com.velsalia.mobile.core.R

data class ListDataFormatted (
    val id: Long? = null,
    val headline: String?,
    val subHeadline: String?,
    val extraValue: String?
) {

    /**
     * Evaluated on every read, and always returns the same brand icon whatever the row holds.
     */
    val drawableImageLeft: Int
        get() = R.drawable.ic_brand_24

    override fun toString(): String {
        return "ListDataFormatted(id=$id, headline=$headline, subHeadline=$subHeadline, extraValue=$extraValue)"
    }
}
