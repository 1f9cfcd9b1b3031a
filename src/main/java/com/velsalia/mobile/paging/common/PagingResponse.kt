/*
 * Wraps one page of items with its paging metadata and an optional error; withData keeps a
 * source's paging and error while swapping in a new item list.
 */
package com.velsalia.mobile.paging.common

import com.squareup.moshi.JsonClass

import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class PagingResponse<T>(
    @JvmField val data: List<T> = emptyList(),
    @JvmField val paging: PagingPageData = PagingPageData.EMPTY,
    val error: Throwable? = null) {
    companion object {
        fun <T> withData(source: PagingResponse<*>, newData: ArrayList<T>): PagingResponse<T> {
            return PagingResponse(newData, source.paging, source.error)
        }
    }
}
