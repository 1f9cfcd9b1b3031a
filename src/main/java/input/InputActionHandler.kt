package input

import androidx.appcompat.app.AlertDialog
import com.velsalia.mobile.profileaccount.ProfileAccountActivity
import listener.OnSelectionListener

/**
 * The gender half of the profile screen's name field (kind 11): a tap lists the view model's
 * gender options, and the picked one becomes the field's gender text.
 */
class InputActionHandler(private val activity: ProfileAccountActivity, private val kind: Int) : OnSelectionListener {
    override fun onSelected() {
        val options = activity.viewModel.genderOptions.map { it.toString() }
        AlertDialog.Builder(activity)
            .setItems(options.toTypedArray()) { dialog, which ->
                activity.viewModel.loadingState.value = options[which]
                activity.binding.phoneInput.textInput1 = options[which]
                dialog.dismiss()
            }
            .show()
    }
}
