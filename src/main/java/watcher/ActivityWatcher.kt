package watcher

/**
 * Counts the screens that are open between their register() in onCreate and unregister() in
 * onDestroy (the item-receive search registers itself).
 */
object ActivityWatcher {
    var openScreens = 0
        private set

    fun register() {
        openScreens++
    }

    fun unregister() {
        if (openScreens > 0) openScreens--
    }
}
