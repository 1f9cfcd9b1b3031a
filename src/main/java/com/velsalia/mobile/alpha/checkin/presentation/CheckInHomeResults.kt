package com.velsalia.mobile.alpha.checkin.presentation

import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet

/**
 * A sales document saved from a check-in (or sent for approval): the list loads again behind the
 * success sheet, whose close action does nothing more.
 */
fun CheckInHomeActivity.checkForSave(result: ResultSave) {
    resetList()
    val sheet = SaveSuccessBottomSheet(result) { }
    sheet.show(supportFragmentManager, sheet.tag)
}
