package app.prepaid2

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.velsalia.mobile.settings.R

/**
 * What prepaid billing means, shown from the activation form's payment methods (the row with id 2,
 * BillingActivationInputCallback 2); it only informs, and closes on its button.
 */
class PrepaidInfoDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.prepaid_info_title)
            .setMessage(R.string.prepaid_info_message)
            .setPositiveButton(R.string.ok, null)
            .create()
}
