package app.ui.callbacks

/**
 * The four controls of a drop select with buttons (DropSelectWithButton): back, search, the other
 * button (scan) and the drop select itself (branch choice). ActionRouter serves each per screen.
 */
interface AttachmentFileHolder {
    fun finishScreen()

    fun openSearchScreen()

    fun openScanner()

    fun showBranchPicker()
}
