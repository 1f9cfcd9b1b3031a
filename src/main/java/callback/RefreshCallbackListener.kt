package callback

/** A data-bound screen's handler for the refresh that its RefreshCallback passes on. */
interface RefreshCallbackListener {
    fun _internalCallbackOnRefresh(sourceId: Int)
}
