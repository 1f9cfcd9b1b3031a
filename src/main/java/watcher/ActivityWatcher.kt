package watcher

import di.ItemReceiveModules

/**
 * Counts the screens that are open between their register() in onCreate and unregister() in
 * onDestroy (the item-receive search registers itself); while one is, the item receive Koin module
 * is loaded.
 */
object ActivityWatcher {
    var openScreens = 0
        private set

    fun register() {
        openScreens++
        ItemReceiveModules.open()
    }

    fun unregister() {
        if (openScreens > 0) openScreens--
        ItemReceiveModules.close()
    }
}
