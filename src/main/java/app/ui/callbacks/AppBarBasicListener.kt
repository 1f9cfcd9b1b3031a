package app.ui.callbacks

/**
 * The back arrow of AppBarBasic: screens hand it a block (or a callback object that is one) that
 * closes or steps back.
 */
typealias AppBarBasicListener = () -> Unit
