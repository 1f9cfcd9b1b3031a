package dialog

/**
 * The request code that a screen's dialogs report back with; the cost detail screen keeps one
 * (its INITIAL_FLAG + 2).
 */
class DialogHelper(val requestCode: Int)
