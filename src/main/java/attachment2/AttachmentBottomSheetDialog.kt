/*
 * Shows a bottom sheet that the back key and outside taps cannot dismiss, where the user can
 * confirm or edit a file name. Its icon, title, HTML hint and button text come from the fragment
 * arguments. onCreateDialog builds the binding, fills the views and seeds the view model's
 * fileName. onStart then expands the sheet and sizes it for the screen orientation.
 */
package attachment2

import android.os.Bundle
import android.app.Dialog
import android.view.View
import androidx.fragment.app.viewModels
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.BottomSheetDialogAttachmentBinding
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getIntArgs
import com.velsalia.mobile.core.utlis.extension.getStringArgs
import com.velsalia.mobile.core.utlis.glidemodule.loadImageAny
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AttachmentBottomSheetDialog : BottomSheetDialogFragment() {

    private val expandedState = BottomSheetBehavior.STATE_EXPANDED

    private lateinit var binding: BottomSheetDialogAttachmentBinding
    private lateinit var behavior: BottomSheetBehavior<View>
    private val viewModel by viewModels<AttachmentViewModel>()
    /**
     * Gets the file name when the send button is pressed.
     */
    private var viewModelFactory: FileNameListener = FileNameDialogCallback(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        binding = BottomSheetDialogAttachmentBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Lets the layout observe LiveData on the view model.
        binding.lifecycleOwner = this
        dialog.apply {
            this@AttachmentBottomSheetDialog.isCancelable = false
            setContentView(binding.root)
            // The behavior is read from the container that setContentView placed the root into, so
            // this must run after setContentView. onStart depends on it being set here.
            this@AttachmentBottomSheetDialog.behavior = BottomSheetBehavior.from(binding.root.parent as View)
        }

        // When an argument is missing, the default attachment icon or an empty string is used.
        val drawableId = getIntArgs(EXTRA_DRAWABLE_ID) ?: R.drawable.ic_attachment

        val headerTxt = getStringArgs(EXTRA_HEADER) ?: ""
        val subHeaderTxt = getStringArgs(EXTRA_SUB_HEADER) ?: ""
        val buttonTxt = getStringArgs(EXTRA_TXT_BTN) ?: ""
        val fileName = getStringArgs(EXTRA_FILE_NAME) ?: ""

        binding.attachIcon.loadImageAny(requireContext(), drawableId)
        binding.titleText.text = headerTxt
        binding.hintText.text = HtmlTextUtil.fromHtml(subHeaderTxt)
        binding.sendButton.apply {
            text = buttonTxt
            // The value is read when the button is clicked, so edits made after the dialog opened
            // are sent. A null value is sent as an empty string.
            clicks { viewModelFactory.onFileNameSelected(viewModel.fileName.value?.toString().orEmpty()) }
        }

        viewModel.fileName.value = fileName

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // behavior is set in onCreateDialog, which runs before onStart.
        behavior.state = expandedState
        dialog?.apply {
            // In landscape the sheet is sized to 80 percent, and in portrait it wraps its content.
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, requireActivity())
            } else {
                Utils.setWrapContent(this, requireActivity())
            }
        }
    }

    companion object {
        const val EXTRA_DRAWABLE_ID = "extra_drawable_id"
        const val EXTRA_HEADER = "extra_header"
        const val EXTRA_SUB_HEADER = "extra_sub_header"
        const val EXTRA_TXT_BTN = "extra_txt_btn"
        const val EXTRA_FILE_NAME = "EXTRA_FILE_NAME"
    }
}
