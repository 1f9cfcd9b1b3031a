/*
 * Shows a bottom sheet with a picture, header, HTML-formatted message and one confirm button, all
 * read from the arguments bundle that newInstance fills. onCreateDialog builds the view and takes
 * the sheet's behavior from the content's parent, which onStart then uses to expand the sheet.
 * Clicks on the close icon and the confirm button go through dismissListener, whose default
 * dismisses and, on confirm, runs the stored confirmAction.
 */
package app.dialog2

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getIntArgs
import com.velsalia.mobile.core.utlis.extension.getStringArgs
import com.velsalia.mobile.core.utlis.glidemodule.loadImageAny
import com.velsalia.mobile.core.databinding.BottomSheetDialogMessageBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.os.bundleOf

class MessageBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetDialogMessageBinding
    private lateinit var behavior: BottomSheetBehavior<View>

    private val peekHeight = 3
    /**
     * Both buttons go through this listener; by default each closes the sheet, and confirming
     * then runs the action newInstance was given.
     */
    @JvmField var dismissListener: DialogCallbacks = object : DialogCallbacks {
        override fun onCancel() = dismiss()
        override fun onConfirm() {
            dismiss()
            confirmAction()
        }
    }
    /**
     * Held in a field rather than in the arguments bundle; it does nothing unless newInstance sets
     * it.
     */
    private var confirmAction: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = BottomSheetDialogMessageBinding.inflate(layoutInflater)
        // Back presses and touches outside the sheet do not close it, so closing goes through the
        // two buttons.
        isCancelable = false
        dialog.setContentView(binding.root)

        // setContentView must run first: the root's parent is the sheet container, and
        // BottomSheetBehavior.from needs that view.
        val parent = binding.getRoot().parent
        behavior = BottomSheetBehavior.from(parent as View)

        // A missing drawable id falls back to the default message icon, and missing strings become
        // empty text.
        val drawableId = getIntArgs("extra_drawable_id") ?: R.drawable.ic_message_bottomsheet
        val header = getStringArgs("extra_header").orEmpty()
        val subHeader = getStringArgs("extra_sub_header").orEmpty()
        val buttonText = getStringArgs("extra_txt_btn").orEmpty()

        binding.icon.loadImageAny(requireContext(), drawableId)
        binding.titleText.text = header
        // The message is parsed as HTML, so markup in subHeader shows as styled text.
        binding.messageText.text = HtmlTextUtil.fromHtml(subHeader)
        binding.confirmButton.text = buttonText

        binding.closeIcon.clicks { dismissListener.onCancel() }
        binding.confirmButton.clicks { dismissListener.onConfirm() }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // 3 is BottomSheetBehavior.STATE_EXPANDED: the sheet opens fully.
        behavior.state = peekHeight
    }

    companion object {
        /** The sheet with its picture, header, message and confirm button text, read back in onCreateDialog. */
        fun newInstance(drawableId: Int, header: String, subHeader: String, buttonText: String, onConfirm: () -> Unit = {}) =
            MessageBottomSheet().apply {
                arguments = bundleOf(
                    "extra_drawable_id" to drawableId,
                    "extra_header" to header,
                    "extra_sub_header" to subHeader,
                    "extra_txt_btn" to buttonText,
                )
                confirmAction = onConfirm
            }
    }

}
