package app.paging

/** A later page's answer (belbelor/PagedLoadResultHandler): the next page number, null at the end, and the rows. */
interface PagingCallback {
    fun onResult(nextPage: Any?, items: List<*>)
}
