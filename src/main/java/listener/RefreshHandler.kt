package listener

/**
 * A data-bound list screen's pull-to-refresh, which its binding implements: RefreshCallback hands
 * the swipe of every module's list but HPP home to onRefresh.
 */
interface RefreshHandler {
    fun onRefresh()
}
