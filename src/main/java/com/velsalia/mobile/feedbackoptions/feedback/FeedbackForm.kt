package com.velsalia.mobile.feedbackoptions.feedback

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.core.LoginViewModel
import app.notification.NotificationSheet
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.settings.R

/*
 * The feedback screen's form actions on its view model (a Java class, so these take the screen's
 * named arguments as Kotlin extensions).
 */

/**
 * The result of a send: a sent form thanks the user, a failure shows the service's message
 * ([password] carries the observed value). With [goOut] the screen closes with the sheet.
 */
fun LoginViewModel.dialog(password: Any?, activity: BaseActivity, success: Boolean, goOut: Boolean) {
    val sheet = if (success) {
        NotificationSheet.newInstance(R.drawable.pending_icon, activity.getString(R.string.feedback_sent_title), activity.getString(R.string.feedback_sent_message))
    } else {
        NotificationSheet.newInstance(R.drawable.pending_icon, activity.getString(R.string.feedback_failed_title), (password as? Throwable)?.message.orEmpty())
    }
    if (goOut) {
        sheet.onApplyClicked = { sheet.dismiss(); activity.finish() }
        sheet.onCloseClicked = { sheet.dismiss(); activity.finish() }
    }
    sheet.show(activity.supportFragmentManager, sheet.tag)
}

/** The screen's loading dialog follows the send. */
fun LoginViewModel.loadingAction(activity: BaseActivity, show: Boolean = false) = activity.showLoading(show)

/**
 * The sender is known ([user], the last signed-in name): a form with no category picked yet
 * starts on the first of the view model's options, so the drop select shows one.
 */
fun LoginViewModel.populateDropSelect(user: Any?) {
    // The view model starts on an empty model (id 0): that one counts as not picked.
    val pickedId = (selectedItem.value as GenericIdAndNameModel?)?.id ?: 0L
    if (user == null || pickedId != 0L) return
    @Suppress("UNCHECKED_CAST")
    val first = (options.value as List<GenericIdAndNameModel>?)?.firstOrNull() ?: return
    selectedItem.value = first
}

/** The feedback category picker: the view model's options; the chosen one becomes the selected item. */
class LoginDialogFragment : DialogFragment() {
    private val viewModel: LoginViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("UNCHECKED_CAST")
        val options = viewModel.options.value as List<GenericIdAndNameModel>? ?: emptyList()
        return AlertDialog.Builder(requireContext())
            .setItems(options.map { it.name.orEmpty() }.toTypedArray()) { _, which ->
                viewModel.selectedItem.value = options[which]
            }
            .create()
    }
}
