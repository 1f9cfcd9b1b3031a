package ui.pager

/** What [PageChangeDispatcher] mode 0 refreshes on every page change or scroll state change. */
fun interface PageStateUpdater {
    fun update(animate: Boolean)
}
