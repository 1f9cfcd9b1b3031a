/*
 * Lets the user pick an image for a stock section by camera or gallery, check its type, copy it
 * into the cache and hand the copy over. The permission helpers are built lazily from
 * ImageStockActions, and the two result launchers are registered while the fragment is
 * constructed. handleImageUri rejects anything whose MIME type is not JPEG or PNG, copies the file
 * on an IO coroutine, then calls imageUriToast on the main thread. Permission results from the
 * system are forwarded to both helpers.
 */
package app.attachments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseDialogFragment
import app.ui.callbacks.HeaderListener
import app.ui.base.showCustomToast
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.ChooseImageBottomSheetBinding
import com.velsalia.mobile.core.utlis.FileUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import app.contracts.ContractFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import app.permission.PermissionDelegate
import app.permission.PermissionRequester

class ChooseImageBottomSheet(val flagFrom: String = "") : BaseDialogFragment() {
    /** The section the image is for, as the confirmation (ImageUriToastCoroutine) reads it. */
    @JvmField val imageType = flagFrom

    lateinit var binding: ChooseImageBottomSheetBinding

    /**
     * The lazy delegate runs ImageStockActions only on first use. The cast throws
     * ClassCastException if the result is not a PermissionDelegate.
     */
    val cameraPermissions: PermissionDelegate by lazy { ImageStockActions(this, 0).invoke() as PermissionDelegate }
    val galleryPermissions : PermissionRequester by lazy { ImageStockActions(this, 1).invoke() as PermissionRequester }

    /**
     * registerForActivityResult must be called before the fragment is started; as a property
     * initializer it runs during construction.
     */
    val galleryLauncher = registerForActivityResult(
        ContractFactory(0),
        ImageStockResultHandler(this, 0)
    )

    val cameraLauncher = registerForActivityResult(
        ContractFactory(2),
        ImageStockResultHandler(this, 1)
    )

    fun handleImageUri(uri: Uri) {
        val contentResolver = requireContext().contentResolver

        val mimeType = contentResolver.getType(uri)

        var isValid = false
        // Only these three MIME strings pass. A null type from the resolver counts as invalid.
        if (mimeType == "image/jpeg" || mimeType == "image/jpg" || mimeType == "image/png") {
            isValid = true
        }
        if (!isValid) {
            val titleToast = getString(R.string.image_uri_not_valid_image)
            showCustomToast(titleToast, "CUSTOM_TOAST_RED_ACCURATE_OVAL")
            return
        }
        // Copy the picked image in the background, then hand the file over on the main thread
        val scope = requireActivity().lifecycleScope
        scope.launch(Dispatchers.IO) {
            val context = requireContext()
            val scopeBackground = FileUtil.from(requireContext(), uri)
            val outputFileUri = withContext(Dispatchers.IO) {
                copyImageToCache(
                    context,
                    scopeBackground
                )
            }
            // imageUriToast touches the UI, so the call is switched back to the main thread.
            withContext(Dispatchers.Main) {
                imageUriToast(outputFileUri)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.choose_image_bottom_sheet,
            container,
            false,
        )

        // Lets LiveData bound in the layout follow the fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        galleryPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraPermissions.onPermissionResult(requestCode, permissions, grantResults)

    }

    override fun onStart() {
        super.onStart()
        // The dialog is null when the fragment is not shown as a dialog; then no sizing is
        // applied.
        dialog?.let {
            if(Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            }else{
                Utils.setWrapContent(it,requireActivity())
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only this exact flag changes the header text. Any other value, including the default
        // empty string, keeps the layout's header.
        if (flagFrom == "FLAG_OTHER_IMAGE_STOCK_PRODUCT") {
            binding.header.setTextInput(getString(R.string.choose_image_others_stock))
        }
        binding.titleText.clicks { ImageStockActions(this, 2).invoke() }
        binding.actionText.clicks { ImageStockActions(this, 3).invoke() }
        // The header's back/close button closes the sheet.
        binding.header.setHeaderListener(HeaderListener { dismiss() })
    }

    /** Copies the picked image into the app's cache under its own name; the copy is what is handed over. */
    fun copyImageToCache(context: Context, file: File): File {
        // Using the same name in cacheDir means a later pick with the same file name overwrites
        // the earlier copy.
        val copy = File(context.cacheDir, file.name)
        file.copyTo(copy, overwrite = true)
        return copy
    }

    /** Hands the copied image over, closes the sheet and confirms it, on the main thread. */
    fun imageUriToast(file: File) {
        ImageUriToastCoroutine(this, file, null).invokeSuspend(Unit)
    }
}
