package app.ui.callbacks

/**
 * The back arrow of AppBarBasic as a screen callback class implements it (ActionRouter): it is the
 * block the arrow runs. Screens may as well hand the app bar a plain block.
 */
interface AppBarBasicListener : () -> Unit
