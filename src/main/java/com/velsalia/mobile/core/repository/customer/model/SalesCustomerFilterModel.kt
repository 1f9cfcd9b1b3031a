/*
 * Paging filter parameters for a customer search; the filter counts as active when the keywords
 * hold non-whitespace text or the last-searched customer id is non-empty.
 */
package com.velsalia.mobile.core.repository.customer.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel

data class SalesCustomerFilterModel(
    val keywords: String?,
    val idCustomerLastSearch: String?
) : PagedParamModel {

    val hasIdCustomer: Boolean
        get() = !idCustomerLastSearch.isNullOrEmpty()

    val hasKeywords: Boolean
        get() = !keywords.isNullOrBlank()

    override fun isFilterActive(): Boolean {
        return hasKeywords || hasIdCustomer
    }
}
