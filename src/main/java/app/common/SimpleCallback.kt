package app.common

/**
 * A dialog button that only closes its dialog: the sheet dismisses itself before the callback
 * runs, so nothing is left to do. The kind is the caller's case number and changes nothing.
 */
class SimpleCallback(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
