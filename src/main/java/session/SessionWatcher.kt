package session

/**
 * Counts the screens that hold the signed-in session open: the dashboard registers in onCreate and
 * unregisters in onDestroy, so the session counts as in use while any of them lives.
 */
object SessionWatcher {
    var openScreens = 0
        private set

    fun register() {
        openScreens++
    }

    fun unregister() {
        if (openScreens > 0) openScreens--
    }
}
