/*
 * Shows a bottom sheet where the user types notes to approve or, when isApproval is false, to
 * reject. onCreateView inflates the layout and swaps in rejection texts, onViewCreated wires the
 * touch, header and button handlers, onStart sizes the dialog by orientation, and onDismiss
 * reports the close through onDismissed.
 */
package app.dispatch10

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.approval.R
import com.velsalia.mobile.alpha.approval.databinding.BottomSheetReasoningApproveInputBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import androidx.databinding.DataBindingUtil
import app.ui.callbacks.HeaderListener

/** The callbacks are not saved, so a sheet that the framework recreates (without them) closes at once. */
class ReasoningApproveSheet (
    private val isApproval: Boolean = true,
    val onApprove: ApprovalNotesAction? = null,
    private val onDismissed: ApprovalDetailHandler? = null,
) : BaseDialogFragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the uses there find it
     * initialised.
     */
    lateinit var binding: BottomSheetReasoningApproveInputBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_reasoning_approve_input,
            container,
            false
        )
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // Only the rejection case overrides texts; for approval the header and button keep
            // whatever the layout sets.
            if(!isApproval) {
                header.setTextInput(getString(R.string.reason_for_rejection))
                button.setText(R.string.submit_rejection)
            }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs whenever the dialog is dismissed, including the immediate close after recreation,
        // and always passes true; it does nothing when onDismissed is null.
        onDismissed?.invoke(true)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Landscape gets the 80-percent bottom-sheet setup, and any other orientation wraps
            // its content.
            if (Utils.isLandscape()){
                Utils.setup80PercentBottomSheet(this, requireActivity())
            }else{
                Utils.setWrapContent(this, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null bundle means the fragment was recreated without its callbacks, so the sheet
        // closes before wiring anything.
        savedInstanceState?.let { dismiss() }
        binding.apply {
            // hide the soft keyboard when the sheet background is touched
            root.setOnTouchListener { v, _ ->
                requireContext().getSystemService(InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(v.windowToken, 0)
                // Returning false leaves the touch unconsumed, so it is still handled normally
                // after the keyboard is hidden.
                false
            }
            header.listener = HeaderListener { dismiss() }
            // The notes go to onApprove as confirmed, then the sheet closes.
            button.clicks {
                ActionDispatcher2(this@ReasoningApproveSheet, 1).invoke()
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
