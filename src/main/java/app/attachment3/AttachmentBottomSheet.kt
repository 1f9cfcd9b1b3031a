/*
 * Shows a sheet of actions on a single attachment: edit, view as an image, download, share its URI
 * and delete. onCreateView must run first, since it copies the fragment arguments into the fields
 * and builds the viewer, and onViewCreated reads those fields to choose which buttons show and
 * what their clicks pass on. View and download build the attachment from the same arguments each
 * time. Deletion goes out through the listener, and the view model's progress drives the loading
 * dialog.
 */
package app.attachment3

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.base.BaseActivity
import app.ui.base.BaseDialogFragment
import app.ui.base.hideLoadingDialog
import app.ui.base.showLoadingDialog
import app.callback.ActionDispatcher
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.BottomSheetAttachmentOtherBinding
import com.velsalia.mobile.core.utlis.AttachmentViewer
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.viewVisible

class AttachmentBottomSheet : BaseDialogFragment() {

    /**
     * The host sets this; while it is null, the delete button does nothing.
     */
    @JvmField var listener: AttachmentSheetListener? = null

    private lateinit var binding: BottomSheetAttachmentOtherBinding
    private val viewModel by viewModels<LoadingViewModel>()

    /**
     * These fields keep their defaults until onCreateView fills them from the arguments, so
     * reading them before then gives false or null.
     */
    var inputFlag = false
    var isImageAttachment = false
    var attachmentUri: String? = null
    var attachmentName: String? = null

    /** Views, downloads and shares the attachment (its permission first). */
    private lateinit var viewer: AttachmentViewer

    /** The attachment the arguments name, as the viewer takes it. */
    private fun shownAttachment() = Attachment(
        arguments?.getLong("EXTRA_EDIT_ATTACHMENT_ID", -1L) ?: -1L,
        attachmentName.orEmpty(),
        attachmentUri.orEmpty(),
        null,
        null,
        null
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_attachment_other, container, false)
        // Creates the view model before the binding gets its lifecycle owner
        viewModel
        binding.lifecycleOwner = this

        this.arguments?.let {
            inputFlag = it.getBoolean("EXTRA_INPUT_FLAG", false)
            val showImageOnly = it.getLong(SHOW_IMAGE_ONLY, -1L)
            // A missing flag reads as false, which hides the view button.
            isImageAttachment = it.getBoolean("EXTRA_IS_IMAGE_ATTACHMENT")
            attachmentUri = it.getString("EXTRA_ATTACHMENT_URI")
        }
        // This is read outside the let block, so with no arguments the name is set back to null.
        attachmentName = this.arguments?.getString("EXTRA_ATTACHMENT_NAME")
        // The host activity must be a BaseActivity, or this cast throws a ClassCastException.
        viewer = AttachmentViewer(requireActivity() as BaseActivity)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Download and share both need a URI, so a null or empty one hides both buttons.
        val isDownloadEnable = !attachmentUri.isNullOrEmpty()

        // Only image attachments get the view button.
        binding.buttonViewAttachment.viewVisible(isImageAttachment)

        binding.buttonDownloadAttachment.viewVisible(isDownloadEnable)
        binding.buttonShare.viewVisible(isDownloadEnable)

        // Edit opens the add-attachment sheet in edit mode (AttachmentSheetAction 0).
        binding.buttonEditAttachment.clicks { AttachmentSheetAction(this, 0).invoke() }

        binding.buttonViewAttachment.clicks { viewer.showImage(shownAttachment()) }

        binding.buttonDownloadAttachment.clicks { viewer.show(shownAttachment()) }

        // The listener deletes the attachment and closes the sheet.
        binding.buttonDeleteAttachment.clicks { listener?.onDeleted(true) }

        binding.buttonShare.clicks {
            // This shares the URI as plain text rather than the file, and the chooser is titled
            // with the attachment name.
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, attachmentUri)
            }, attachmentName))
        }

        binding.header.setListener(ActionDispatcher(this, 21))

        // A true progress shows the loading dialog; anything else, null included, hides it.
        viewModel.progress.observe(this) {
            if (it == true) showLoadingDialog() else hideLoadingDialog()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
        /**
         * This is the argument key read as a Long in onCreateView, with -1 as the default when it
         * is absent.
         */
        const val SHOW_IMAGE_ONLY = "EXTRA_SHOW_IMAGE_ONLY"
    }
}
