package com.velsalia.mobile.canvasser.repository.paging.model

import com.velsalia.mobile.core.repository.paging.SortPagingModel
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both fields are required. Reading JSON fails if either key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class PagedListModel<T> (val data: List<T>, val paging: SortPagingModel) : Serializable {
    /** Whether the page holds no rows (the history's page loader asks it as of a list). */
    fun isNullOrEmpty() = data.isEmpty()

    /** The page's row at [index], or null past its end. */
    fun getOrNull(index: Int): T? = data.getOrNull(index)

    /** The page's rows under the name the paging callbacks read (sales/paging/PagedLoadCallback). */
    @JvmField val items: List<T> = data
}
