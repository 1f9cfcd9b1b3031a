/*
 * Shows an alert built from the arguments that newInstance stores, so the keys in both places must
 * match.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment

/** A finished action's dialog: its icon, title and (HTML) message, closed with OK. */
class SuccessDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This throws if the fragment was made without arguments. Fragment arguments are restored,
        // so a recreated dialog gets the same text, and a missing message shows as empty.
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setIcon(args.getInt("icon"))
            .setTitle(args.getString("title"))
            .setMessage(HtmlCompat.fromHtml(args.getString("message").orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        fun newInstance(icon: Int, title: String, message: String, note: String): SuccessDialog =
            SuccessDialog().apply {
                arguments = bundleOf("icon" to icon, "title" to title, "message" to message, "note" to note)
            }
    }
}
