package callbacks

/**
 * The dialog buttons' callbacks that capture nothing, under one class (kinds 5, 6, 16, 17, 19):
 * the sheets and dialogs close themselves before they call it, so each kind is the empty default.
 */
class DialogAction(private val kind: Int) : () -> Unit {

    override fun invoke() {
    }
}
