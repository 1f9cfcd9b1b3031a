/*
 * Function objects that each hold a CheckInHomeActivity and act on it when invoked, one per event
 * on the check-in home screen. They open a check-in's detail for a result, pass paging data to the
 * list adapter, show or hide the empty view, and show error, notification, success and
 * camera-permission sheets. Several of them call resetList to reload the list, either right away
 * or after showing a sheet.
 */
package app.checkin

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.paging.PagingData
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet
import app.ui.base.showDefaultDialog
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.checkin.R
import com.velsalia.mobile.alpha.checkin.presentation.CheckInHomeActivity
import com.velsalia.mobile.alpha.checkin.presentation.detail.CheckInDetailActivity
import com.velsalia.mobile.alpha.checkin.presentation.models.CheckInListUiModel
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import com.velsalia.mobile.core.utlis.extension.toBold
import dialog.DialogFactory

private class CheckInHomeCallback(
    private val activity: CheckInHomeActivity,
) : Function1<CheckInListUiModel, Unit> {
    /**
     * Starts the detail screen with the tapped item's id under "EXTRA_ID" and request code 200, so
     * the activity receives the result through its launchForResult handling.
     */
    override fun invoke(item: CheckInListUiModel) {
        activity.launchForResult(Intent(activity, CheckInDetailActivity::class.java).apply {
            putExtra("EXTRA_ID", item.id)
        }, 200)
    }
}

private class CheckInHomeCallback2(
    private val activity: CheckInHomeActivity,
) : Function1<String, Unit> {
    /**
     * The message is ignored; any string only triggers a list reload.
     */
    override fun invoke(message: String) {
        activity.resetList()
    }
}

private class CheckInHomeCallback3(
    private val activity: CheckInHomeActivity,
) : Function1<PagingData<CheckInListUiModel>?, Unit> {
    override fun invoke(pagingData: PagingData<CheckInListUiModel>?) {
        // A null value throws at the !! operator. submitData is given the activity's lifecycle,
        // which ties this submission to that lifecycle.
        activity.checkInListAdapter.submitData(activity.lifecycle, pagingData!!)
    }
}

private class CheckInHomeCallback4(
    private val activity: CheckInHomeActivity,
) : Function1<Unit, Unit> {
    /**
     * The Unit argument carries no data; the event itself is the signal to reload.
     */
    override fun invoke(callback: Unit) {
        activity.resetList()
    }
}

private class CheckInHomeCallback5(
    private val activity: CheckInHomeActivity,
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        activity.showThrowableError(error)
    }
}

private class CheckInHomeCallback6(
    private val activity: CheckInHomeActivity,
) : Function1<Boolean?, Unit> {
    /**
     * A null isValid throws at the !! operator. True shows the empty view, with "biru" bolded in
     * the given color inside the subtitle, and false hides it.
     */
    override fun invoke(isValid: Boolean?) {
        activity.binding.emptyStub.showEmptyView(
            visible = isValid!!,
            headlineResId = R.string.transaction_no_data_available_title,
            subHeadline = activity.getString(
                R.string.transaction_no_data_available_subtitle,
                "biru".toBold("#9E9E9E")
            )
        )
    }
}

private class CheckInHomeCallback7(
    private val activity: CheckInHomeActivity,
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        // The message is HTML-encoded with "title" and "black" before it is formatted into the
        // sheet's body string.
        val text = HtmlTextUtil.encode(message, "title", "black")
        val normalSheet = DialogFactory.newNotificationSheet(
            2131231897,
            activity.resources.getString(2132017896),
            activity.resources.getString(2132017560, text)
        )
        normalSheet.show(activity.supportFragmentManager, normalSheet.tag)

        // The reload runs right after the sheet is shown and does not wait for the sheet to be
        // closed.
        activity.resetList()
    }
}

private class CheckInHomeCallback8(
    private val activity: CheckInHomeActivity,
) : Function1<ResultSave, Unit> {
    override fun invoke(message: ResultSave) {
        // The list reloads before the success sheet appears; the sheet gets the ResultSave with an
        // empty trailing lambda.
        activity.resetList()

        val successSheet = SaveSuccessBottomSheet(message) { }
        successSheet.show(activity.supportFragmentManager, successSheet.tag)
    }
}

private class PermissionDeniedCallback(
    private val activity: CheckInHomeActivity,
) : Function1<String, Unit> {
    /**
     * The argument is unused. The dialog explains why camera access is needed, bolds two phrases
     * and offers a settings button; it can be cancelled.
     */
    override fun invoke(permissionDeniedData: String) {
        activity.showDefaultDialog(
            activity.getString(R.string.msg_request_permission_camera_title),
            activity.getString(
                R.string.msg_request_permission_camera_desc,
                "akses kamera".toBold("#ADABAB"),
                "media".toBold("#ADABAB")
            ),
            2131231363,
            activity.getString(R.string.common_settings),
            {
                // Opens the system details page for this app, using a "package" URI built from the
                // activity's own package name.
                activity.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                )
                // This reload only runs when the settings button is tapped, after the settings
                // screen has been launched.
                activity.resetList()
            },
            isCancelable = true
        )
    }
}
