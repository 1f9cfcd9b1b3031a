package app.ui.callbacks

/**
 * The add button of a one-line sheet's header (kind 0): it runs the sheet's extra action, the
 * onClearCallback its opener set (opening the form that adds an entry).
 */
class OneLineSheetAction(private val sheet: OneLineBottomSheet<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        sheet.onClearCallback?.invoke()
    }
}
