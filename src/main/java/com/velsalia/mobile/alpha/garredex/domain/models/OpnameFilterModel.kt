/*
 * Holds the list search filters, and toParam turns them into a paged request that carries only the
 * filters that are set. By default the keyword, selection and branch are empty and suspended
 * entries are shown.
 */
package com.velsalia.mobile.alpha.garredex.domain.models

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.isNotZeroOrNull

data class OpnameFilterModel(
    val keyword: String = "",
    val latestSelectedSearchId: String = "",
    val showSuspended: Boolean = true,
    val showResultList: String = "",
    val branchdId: Long = 0L
) : PagedParamModel {
    /**
     * The exact "[]" pair is removed before trimming, so "[]" or whitespace alone counts as no
     * selection.
     */
    val hasLatestSelectedSearchId: Boolean get() = latestSelectedSearchId.replace("[]","").trim().isNotEmpty()

    // Turns a bracketed, comma-separated id list into a plain comma-separated string without blank entries
    fun latestSelectedSearchIdToString() = latestSelectedSearchId.replace("[", "")
        .replace("]", "")
        .trim()
        .split(",")
        .map { it.trim() }
        .filter { it.isNotBlank() }
        .joinToString(",")


    val hasKeyword: Boolean get() = keyword.trim().isNotEmpty()
    val showWithoutSuspended: Boolean get() = showSuspended.not()
    fun isResultList(): Boolean = showResultList.isNotEmpty()

    /**
     * showSuspended and showResultList are not checked here, so turning off suspended entries
     * alone leaves this false.
     */
    override fun isFilterActive(): Boolean {
        return hasKeyword || hasLatestSelectedSearchId || branchdId.isNotZeroOrNull()
    }
}

/** The order list request: the filters that are set, and the page asked for, 20 orders a page. */
fun OpnameFilterModel.toParam(pageIndex: Int): Param = Param().apply {
    if (hasKeyword) {
        addString("keywords", keyword.trim())
    }
    if (hasLatestSelectedSearchId) {
        // For example, "[3, 7, ]" is sent as "3,7".
        addString("id", latestSelectedSearchIdToString())
    }
    if (branchdId.isNotZeroOrNull()) {
        addLong("branchId", branchdId)
    }
    // Suspended entries are filtered out only when showSuspended is false. With the default, no
    // suspended parameter is sent.
    if (showWithoutSuspended) {
        addBoolean("filter.suspended", false)
    }
    addInt("sp.page", pageIndex)
    addInt("sp.pageSize", 20)
}
