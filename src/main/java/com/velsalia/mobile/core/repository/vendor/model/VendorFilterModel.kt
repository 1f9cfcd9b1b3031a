/*
 * Carries optional keywords and an id list for paged vendor queries. The filter counts as active
 * when either one holds content.
 */
package com.velsalia.mobile.core.repository.vendor.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel

data class VendorFilterModel(
    val keywords: String?,
    val filterId: ArrayList<String>?
) : PagedParamModel {

    override fun isFilterActive(): Boolean
        = hasKeywords || hasIdFilter

    /**
     * An empty list counts the same as null.
     */
    val hasIdFilter: Boolean
        get() = !filterId.isNullOrEmpty()

    /**
     * Keywords made only of whitespace count as no keywords.
     */
    val hasKeywords: Boolean
        get() = keywords != null && !keywords.isBlank() && keywords.isNotEmpty()
}
