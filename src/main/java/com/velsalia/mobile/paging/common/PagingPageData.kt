/*
 * Holds one page's paging metadata; EMPTY is the zeroed instance that PagingResponse uses as its
 * default paging.
 */
package com.velsalia.mobile.paging.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagingPageData(
    val page: Int,
    val pageCount: Int,
    val pageSize: Int,
    val rowCount: Long,
    val sort: String
) {
    companion object {
        val EMPTY = PagingPageData(page = 0, pageCount = 0, pageSize = 0, rowCount = 0, sort = "")
    }
}
