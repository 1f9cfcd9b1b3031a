package app.paging

/** A page's answer (sales/paging/PagedLoadCallback): the rows, then the next page number, null at the end. */
interface PagingResultCallback {
    fun onResult(items: List<*>, nextPage: Int?)
}
