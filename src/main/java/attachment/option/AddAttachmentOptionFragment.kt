/*
 * Shows a bottom-sheet dialog with three ways to attach a file: a gallery image, a camera photo or
 * a document. Each picker's result is size-checked and then goes one of two ways. In input-cost
 * mode an AttachmentImageParam with transaction id 0 and a random sequence goes straight to
 * `presenter`. Otherwise the companion `uploadAttachment` encodes the content and asks the view
 * model to add or edit the attachment. Permission results are forwarded to all three permission
 * helpers. The view model's `addResult` hides the loading dialog, and on success also closes the
 * sheet.
 */
package attachment.option

import android.graphics.Bitmap
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.amount.DefaultAmountLine
import app.permission.ContentPickerAction
import app.permission.PermissionDelegate
import app.permission.PermissionHolder
import app.permission.PermissionRequester
import app.ui.base.BaseDialogFragment
import app.ui.base.hideLoadingDialog
import app.ui.base.showLoadingDialog
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.databinding.FragmentAddAttachmentOptionBinding
import com.velsalia.mobile.core.repository.cost.detail.param.AttachmentImageParam
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getFileSize
import com.velsalia.mobile.core.utlis.extension.getFilename
import com.velsalia.mobile.core.utlis.extension.isNotNull
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.rescale
import com.velsalia.mobile.core.utlis.extension.toBase64
import com.velsalia.mobile.core.utlis.extension.toBitmap
import com.velsalia.mobile.core.utlis.extension.toByteArray
import com.velsalia.mobile.core.utlis.extension.toUri
import kotlin.random.Random

class AddAttachmentOptionFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so it may only be read from onViewCreated onward.
     */
    lateinit var binding: FragmentAddAttachmentOptionBinding

    companion object {

        /**
         * Lives in the companion but reaches the fragment's private `viewModel`, which a companion
         * object may do. The transaction id comes from the edit or the add argument key depending
         * on `isEdit`. A bitmap takes precedence over raw bytes; with neither, the content is an
         * empty string.
         */
        private fun uploadAttachment(
            fragment: AddAttachmentOptionFragment,
            isEdit: Boolean,
            bitmap: Bitmap? = null,
            byte: ByteArray? = null,
            filename: String?,
        ) {
            fragment.apply {
                val idAttachment = if (isEdit){
                    arguments?.getLong("EXTRA_COST_EDIT_ATTACHMENT_ID", -1L)
                }else{
                    arguments?.getLong("EXTRA_COST_ADD_ATTACHMENT_ID", -1L)
                }
                val encodeImageEdit = if (bitmap.isNotNull()){
                    bitmap?.rescale()?.toBase64().orEmpty()
                }else{
                    byte?.toBase64().orEmpty()
                }
                val param = AttachmentImageParam(
                    contentBase64 = encodeImageEdit,
                    name = filename.orEmpty(),
                    transactionId = idAttachment!!
                )
                // Only the edit call uses this id; a missing argument gives -1.
                val idAttachmentDelete = arguments?.getLong("EXTRA_ATTACHMENT_IMAGE_ID_DELETE", -1L) ?: -1L
                // Shown before the request and hidden by the `addResult` observer on Success or
                // Failure; Loading leaves it up.
                showLoadingDialog()
                if (isEdit){
                    viewModel.editAttach(idAttachmentDelete,param)
                }else{
                    viewModel.addAttachment(param)
                }
            }
        }
    }

    /**
     * Files larger than 5 MB are rejected.
     */
    fun isFileTooLarge(fileSize: Long?): Boolean {
        // A size of exactly 5,000,000 bytes is still accepted; 5,000,001 is rejected.
        if (fileSize.orZero() > 5000000L) {
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate<FragmentAddAttachmentOptionBinding>(
            inflater,
            R.layout.fragment_add_attachment_option,
            container,
            false
        ).apply {
            // Hands the view model to the layout, and the lifecycle owner lets its LiveData
            // bindings refresh.
            setVariable(184, this@AddAttachmentOptionFragment.viewModel)
            lifecycleOwner = this@AddAttachmentOptionFragment
        }
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Every permission result goes to all three helpers, whichever of them made the request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraPicker.onRequestPermissionsResult(requestCode,permissions,grantResults)
        galleryPicker.onPermissionResult(requestCode, permissions, grantResults)
        (documentPicker.permissionHelper.value as PermissionHelper).onResultGranted(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // By onStart the dialog exists, so its size can be set: 80 percent bottom sheet in
            // landscape, wrap content otherwise.
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, requireActivity())
            } else {
                Utils.setWrapContent(this, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the VM policy so that file URIs can be passed around
        val builder = StrictMode.VmPolicy.Builder()
        // An empty builder turns on no checks, so this replaces the process-wide VM policy set
        // before.
        StrictMode.setVmPolicy(builder.build())
        val isEdit = arguments?.getBoolean("EXTRA_COST_IS_EDIT_ATTACHMENT", false)

        // `isEdit` is nullable; without arguments it stays null and the default title is kept.
        if (isEdit == true){
            val title = getString(R.string.cost_edit_attachment)
            binding.header.setTextInput(title)
        }

        binding.header.setListener {
            dismiss()
        }
        // First option picks from the gallery, second takes a photo, third picks a document
        // through the permission helper.
        binding.firstOptionText.clicks {
            galleryPicker.requestPermissions(galleryLauncher)
        }
        binding.secondOptionText.clicks {
            PermissionRequester.requestPermissionSilently(cameraPicker, cameraLauncher)
        }
        binding.thirdOptionText.clicks {
            (documentPicker.permissionHelper.value as PermissionHelper).execute({
                ContentPickerAction(documentLauncher, 0).invoke()
            })
        }
        // Observed with the fragment itself as owner, so results arrive until the fragment is
        // destroyed.
        viewModel.addResult.observe(this){ addAttachmentResult ->
            when(addAttachmentResult){
                is AddAttachment.Failure -> {
                    hideLoadingDialog()
                }
                AddAttachment.Loading -> {
                }
                is AddAttachment.Success -> {
                    hideLoadingDialog()
                    dismiss()
                }
            }
        }
    }

    /**
     * A public field so the host can set the receiver of input-cost attachments before a pick is
     * made.
     */
    @JvmField var presenter: AttachmentUploadCallback = DefaultAmountLine()

    /**
     * Lazy because `requireActivity()` fails before the fragment is attached; first use comes from
     * click handlers or permission results.
     */
    val galleryPicker by lazy {
        PermissionDelegate(requireActivity())
    }

    private val viewModel: AddAttachmentViewModel by viewModels()

    private val cameraPicker by lazy {
        PermissionRequester(requireActivity())
    }

    private val documentPicker by lazy {
        PermissionHolder(requireActivity())
    }
    /**
     * Reads the argument once; a missing bundle or key yields false.
     */
    private val isEditAttachment: Boolean by lazy {
        arguments?.getBoolean("EXTRA_COST_IS_EDIT_ATTACHMENT", false).orFalse()
    }
    private val isInputCost: Boolean by lazy {
        arguments?.getBoolean("EXTRA_INPUT_COST_FLAG", false).orFalse()
    }

    /**
     * Launchers are registered while the fragment is being constructed, as the Activity Result API
     * requires registration before the fragment is created. A cancelled pick gives a null Uri,
     * which the `let` below skips.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uriImage ->
        val fileSize = uriImage?.getFileSize(requireContext())
        // A file of 6,000,000 bytes, for example, closes the sheet without uploading or telling
        // the user.
        if (isFileTooLarge(fileSize)) {
            dismiss()
        } else {
            uriImage?.let { uri ->
                val fileName = uri.getFilename(requireContext())
                val bitmap = uri.toBitmap(requireContext()).rescale()
                // In input-cost mode the sheet closes first and nothing goes through the view
                // model, so no loading dialog appears.
                if (isInputCost){
                    dismiss()
                    val imageBase64 = bitmap.toBase64()
                    presenter.uploadAttachment(AttachmentImageParam(
                        contentBase64 = imageBase64,
                        name = fileName.orEmpty(),
                        transactionId = 0L,
                        extraUri = uri.toString(),
                        sequence = Random.nextInt(),
                        fileSize = fileSize
                    ).apply {
                        this.uriImage = uri
                    })
                }else{
                    uploadAttachment(this, isEdit = isEditAttachment, bitmap,filename = fileName)
                }
            }
        }
    }

    /**
     * `result` is false when the user backs out of the camera; the photo is then read from
     * `cameraPicker.imageUri`.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
        if (result) {
            val udri = cameraPicker.imageUri
            val fileSize = udri?.getFileSize(requireContext())
            if (isFileTooLarge(fileSize)) {
                dismiss()
            } else {
                val imageUri = cameraPicker.imageUri
                if (imageUri != null) {
                    val bitmap = imageUri.toBitmap(requireContext()).rescale()
                    // The rescaled bitmap is saved to a new Uri; the pair's first value is that
                    // Uri and its second is the file name.
                    val file = bitmap.toUri(requireContext())
                    val fileName = file.second
                    if (isInputCost){
                        dismiss()
                        val imageBase64 = bitmap.toBase64()
                        // `fileSize` is taken from the original photo, not from the rescaled file
                        // stored in `extraUri`.
                        presenter.uploadAttachment(AttachmentImageParam(
                            contentBase64 = imageBase64,
                            name = fileName.orEmpty(),
                            transactionId = 0L,
                            extraUri = file.first.toString(),
                            sequence = Random.nextInt(),
                            fileSize = imageUri.getFileSize(requireContext())
                        ).apply {
                            this.uriImage = file.first
                        })
                    }else{
                        uploadAttachment(this, isEdit = isEditAttachment, bitmap,filename = fileName)
                    }
                }

            }
        }
    }
    /**
     * Documents are sent as raw bytes without rescaling, and a temporary copy is cached under the
     * picked file name.
     */
    private val documentLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uriPDF ->
        uriPDF?.let {
            val fileSize = uriPDF.getFileSize(requireContext())
            if (isFileTooLarge(fileSize)) {
                dismiss()
            } else {
                val urlPDF = uriPDF.toByteArray(requireActivity())
                val fileName = uriPDF.getFilename(requireActivity())
                SharePrintUtil.cachePDFFileTemp(requireActivity(), fileName.orEmpty(), urlPDF)
                // Unlike the image paths, the param is handed over before the sheet closes, and no
                // `extraUri` is set.
                if (isInputCost){
                    presenter.uploadAttachment(AttachmentImageParam(
                        contentBase64 = urlPDF.toBase64(),
                        name = fileName.orEmpty(),
                        transactionId = 0L,
                        sequence = Random.nextInt(),
                        fileSize = fileSize
                    ).apply {
                        this.uriImage = uriPDF
                    })
                    dismiss()
                }else{
                    uploadAttachment(this, isEdit = isEditAttachment, byte = urlPDF,filename = fileName)
                }
            }
        }
    }
}
