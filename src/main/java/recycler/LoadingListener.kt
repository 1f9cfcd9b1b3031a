package recycler

/**
 * Hears a paged list's load states: loading switched on or off, a failed load, and a finished
 * load (empty or not).
 */
interface LoadingListener {
    fun onLoading(loading: Boolean)
    fun onError(throwable: Throwable)
    fun onDone(empty: Boolean)
}
