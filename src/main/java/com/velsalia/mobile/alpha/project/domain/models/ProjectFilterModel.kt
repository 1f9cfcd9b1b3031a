/*
 * Holds paged search parameters for projects: keyword text and a flag for suspended projects.
 */
package com.velsalia.mobile.alpha.project.domain.models

import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.extension.orFalse

data class ProjectFilterModel(
    val keywords: String?,
    val showSuspended: Boolean? = false
) : PagedParamModel {
    /**
     * Keywords count only after trimming, so a value such as "   " is not treated as keywords.
     */
    val hasKeywords: Boolean
        get() = keywords?.trim()?.isNotEmpty().orFalse()

    /**
     * showSuspended is not checked here, so only keywords mark the filter active.
     */
    override fun isFilterActive(): Boolean {
        return hasKeywords
    }

}
