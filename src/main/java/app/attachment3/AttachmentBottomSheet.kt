package app.attachment3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.base.BaseActivity
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.BottomSheetAttachmentOtherBinding
import com.velsalia.mobile.core.utlis.AttachmentViewer
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.viewVisible

/**
 * Only reports the chosen option to the listener. Viewing, downloading, deleting and sharing
 * happen there.
 */
class AttachmentBottomSheet : BaseDialogFragment() {

    /**
     * While null, every option click is ignored.
     */
    var listener: AttachmentSheetListener? = null

    private lateinit var binding: BottomSheetAttachmentOtherBinding
    private val viewModel by viewModels<LoadingViewModel>()

    var inputFlag = false
    var isImageAttachment = false
    var attachmentUri: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_attachment_other, container, false)
        // Creates the view model before the binding gets its lifecycle owner
        viewModel
        binding.lifecycleOwner = this

        // Without arguments the fields keep their defaults: no input flag, not an image, no URI.
        this.arguments?.let {
            inputFlag = it.getBoolean("EXTRA_INPUT_FLAG", false)
            val showImageOnly = it.getLong(SHOW_IMAGE_ONLY, -1L)
            isImageAttachment = it.getBoolean("EXTRA_IS_IMAGE_ATTACHMENT")
            attachmentUri = it.getString("EXTRA_ATTACHMENT_URI")
            val attachmentName = it.getString("EXTRA_ATTACHMENT_NAME")
        }
        AttachmentViewer(requireActivity() as BaseActivity)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Download and share both need a non-empty URI, so neither shows for an attachment without
        // one.
        val isDownloadEnable = !attachmentUri.isNullOrEmpty()

        // The view option is offered only for image attachments.
        binding.buttonViewAttachment.viewVisible(isImageAttachment)

        binding.buttonDownloadAttachment.viewVisible(isDownloadEnable)
        binding.buttonShare.viewVisible(isDownloadEnable)

        binding.buttonEditAttachment.clicks { listener?.onSheetOtherAttachment(this, OPTION_IMPORT_FILE) }

        binding.buttonViewAttachment.clicks { listener?.onSheetOtherAttachment(this, OPTION_VIEW_FILE) }

        binding.buttonDownloadAttachment.clicks { listener?.onSheetOtherAttachment(this, OPTION_DOWNLOAD_FILE)  }

        binding.buttonDeleteAttachment.clicks { listener?.onSheetOtherAttachment(this, OPTION_DELETE_FILE) }

        binding.buttonShare.clicks { listener?.onSheetOtherAttachment(this, OPTION_SHARE_FILE) }

        binding.header.action { dismiss() }

        // Every state other than STATE_PROCESS, including null, hides the loading dialog.
        viewModel.progress.observe(this) {
            when(it) {
                UiState.STATE_PROCESS -> loadingDialog.show(childFragmentManager, TAG)
                else -> loadingDialog.hide()
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
        /**
         * Argument key, read as a Long with -1 when absent.
         */
        const val SHOW_IMAGE_ONLY = "EXTRA_SHOW_IMAGE_ONLY"
    }
}
