package handlers

import app.imagepicker.ChooseLogoPrintSheet
import app.ui.callbacks.HeaderListener

/** The logo sheet's header: its close button, on either side, closes the sheet. */
class AmountLine(val sheet: ChooseLogoPrintSheet, val kind: Int) : HeaderListener {
    override fun onPrevious() = sheet.dismiss()

    override fun onNext() = sheet.dismiss()
}
