/*
 * Holds the search criteria for a paged cost list: an optional keyword and an optional list of
 * filter ids. isFilterActive reports whether either of them narrows the results. equals and
 * hashCode use both fields, so two filters with the same keyword and id list count as the same
 * query.
 */
package com.velsalia.mobile.core.repository.cost.list.model

import com.velsalia.mobile.core.repository.cost.list.IdsModel
import com.velsalia.mobile.core.repository.paging.PagedParamModel

data class CostFilterModel(
    val keyword: String? = null,
    val filterId: List<IdsModel>? = null
) : PagedParamModel {

    val keywordFilter: String? get() = keyword

    val filterIds: List<IdsModel>? get() = filterId

    val hasFilterId: Boolean
        get() = !filterId.orEmpty().isEmpty()

    override fun isFilterActive(): Boolean {
        // A null or empty id list means no id filter. A null or blank keyword, such as one made
        // only of spaces, also means no keyword filter.
        return !keyword.isNullOrBlank() || !filterId.orEmpty().isEmpty()
    }

    // Custom toString
    override fun toString(): String {
        return buildString {
            append("CostFilterModel(")
            append("keyword=").append(keyword).append(", ")
            append("filterId=").append(filterId)
            append(")")
        }
    }

    // Custom equals
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CostFilterModel) return false

        return keyword == other.keyword &&
                filterId == other.filterId
    }

    // Custom hashCode
    override fun hashCode(): Int {
        // A null keyword hashes to 0 here, so a filter without a keyword still gets a stable hash.
        var result = keyword.hashCode()
        result = 31 * result + filterId.hashCode()
        return result
    }
}
