package app.ui.callbacks

/** The four controls of DropSelectWithButtonNewUi: back, first button, other button and the drop select. */
interface AttachmentImageHolder {
    fun OnClickBackButton()

    fun OnClickFirstButton()

    fun OnClickOtherBtnListener()

    fun OnClickDropListener()
}
