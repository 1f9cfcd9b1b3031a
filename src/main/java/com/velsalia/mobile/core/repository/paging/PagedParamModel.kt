/*
 * Declares a single check, isFilterActive, which reports whether a filter applies.
 */
package com.velsalia.mobile.core.repository.paging

interface PagedParamModel {
    fun isFilterActive(): Boolean
}
