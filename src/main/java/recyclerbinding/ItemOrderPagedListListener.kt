package recyclerbinding

/** A paged list's footer actions: the next page is wanted, or the failed page is tried again. */
interface ItemOrderPagedListListener {
    fun onItemLoadMore()

    fun onItemRetry()
}
