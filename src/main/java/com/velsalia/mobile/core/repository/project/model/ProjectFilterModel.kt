/*
 * Filter input for paged project lookups, made of previously selected projects and an optional
 * search keyword.
 */
package com.velsalia.mobile.core.repository.project.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel

class ProjectFilterModel(
    val idProjectLastSearch: ArrayList<ProjectModel>? = null,
    val keywords : String?
) : PagedParamModel {
    val hasIdLastSelected: Boolean get() = idProjectLastSearch?.isNotEmpty() == true
    val hasKeywords: Boolean get() = keywords?.isNotBlank() == true
    /**
     * Only a non-blank keyword turns the filter on, so null, empty or whitespace keywords and any
     * selections leave it off.
     */
    override fun isFilterActive(): Boolean = hasKeywords
}
