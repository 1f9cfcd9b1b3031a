package com.velsalia.mobile.alpha.checkin.presentation

import android.content.Intent
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet
import com.velsalia.mobile.alpha.checkin.presentation.detail.CheckInDetailActivity
import com.velsalia.mobile.alpha.checkin.presentation.models.CheckInListUiModel
import com.velsalia.mobile.alpha.checkin.presentation.photo.CheckInPhotoActivity

/**
 * A sales document saved from a check-in (or sent for approval): the list loads again behind the
 * success sheet, whose close action does nothing more.
 */
fun CheckInHomeActivity.checkForSave(result: ResultSave) {
    resetList()
    val sheet = SaveSuccessBottomSheet(result) { }
    sheet.show(supportFragmentManager, sheet.tag)
}

/**
 * The view model's event: a tapped row opens that check-in's detail, the add button (Unit) the
 * photo screen of a new check-in; both answer under request code 200.
 */
fun CheckInHomeActivity.openCheckIn(target: Any) {
    val intent = if (target is CheckInListUiModel) {
        Intent(this, CheckInDetailActivity::class.java).putExtra("EXTRA_ID", target.id)
    } else {
        Intent(this, CheckInPhotoActivity::class.java)
    }
    launchForResult(intent, 200)
}
