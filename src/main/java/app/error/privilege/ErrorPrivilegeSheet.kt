/*
 * Shows a sheet with a single message that closes when its icon or button is clicked.
 */
package app.error.privilege

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velsalia.mobile.alpha.sales.databinding.BottomsheetErrorPrivilageBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import dialog.ConfirmationDialog

/** The message is not saved, so a sheet that the framework recreates (without it) closes at once. */
class ErrorPrivilegeSheet(private val message: String = "") : ConfirmationDialog() {

    private lateinit var binding: BottomsheetErrorPrivilageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, because the dialog attaches the returned
        // root itself.
        binding = BottomsheetErrorPrivilageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any saved state means this is a restore, so the sheet dismisses itself rather than show
        // the empty default message.
        savedInstanceState?.let { dismiss() }
        binding.message.text = message
        // The icon and the button share the same dismiss action.
        binding.icon.clicks { dismiss() }
        binding.button.clicks { dismiss() }
    }
}
