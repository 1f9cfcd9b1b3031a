package app.salesorder3

/**
 * The button callback of a message or information sheet whose button only acknowledges: the
 * sheet closes itself, and nothing else runs.
 */
class ConfirmCallback : () -> Unit {
    override fun invoke() {}
}
