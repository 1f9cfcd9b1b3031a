package app.paging

/**
 * Hears a paged list's loading: loading switched on or off, a failed load, and a finished load
 * (onEmpty: true when the list holds no rows). The warehouse list screen implements it.
 * (LoadStateListener.kt beside it, the paging library's own forwarder under this name, stays out
 * of the build.)
 */
interface LoadStateListener {
    fun onLoading(loading: Boolean)
    fun onError(throwable: Throwable)
    fun onEmpty(loading: Boolean)
}
