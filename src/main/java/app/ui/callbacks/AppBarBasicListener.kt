package app.ui.callbacks

/** The back action of a basic app bar (ActionRouter serves it per screen). */
interface AppBarBasicListener {
    fun runScreenAction()
}
