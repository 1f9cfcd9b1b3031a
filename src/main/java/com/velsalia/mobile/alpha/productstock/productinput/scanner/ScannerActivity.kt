/*
 * Lets the user scan a product barcode either with the camera view or with an external scanner
 * that types into a text field, and passes each non-blank code to the view model's scanProduct.
 * onCreate may read a JSON filter from a VIEW intent's query parameter, asks for permissions and
 * only then creates the camera helper, and wires the two mode buttons, the text-field watcher and
 * the view-model observers. Both scan callbacks stay registered, and each one ignores codes unless
 * scanMode matches its source. The lifecycle callbacks pause and resume the camera, and leaving
 * through back saves the last mode to preferences.
 */
package com.velsalia.mobile.alpha.productstock.productinput.scanner

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityScannerBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.exception.BugPotentialException
import com.velsalia.mobile.core.navigator.model.ProductScannerFilterModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper
import com.velsalia.mobile.core.utlis.extension.clicks
import externalscan.ExternalScanWatcher
import scanner.callbacks.ScannerViewModel

class ScannerActivity : BaseActivity() {
    private var _binding: ActivityScannerBinding? = null
    /**
     * Throws if accessed before onCreate inflates the layout or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<ScannerViewModel>()
    private val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    private val permissionHelper by lazy { PermissionHelper(this, permissions) }
    @JvmField
    var barcodeHelper: BarcodeHelper? = null

    // 1 = camera scan, 2 = external scanner typing into the input field
    @JvmField
    var scanMode = 1

    companion object {
        const val UNSET_CODE = 0
        /**
         * Blank codes never reach the view model; the user gets a red toast instead.
         */
        private fun handleScannedCode(context: ScannerActivity, code: String) {
            if (code.isNotBlank()) {
                context.viewModel.scanProduct(code)
            } else {
                context.showToast(
                    context.getString(R.string.add_product_stock_failed_to_scan_barcode),
                    "CUSTOM_TOAST_RED_ACCURATE_OVAL"
                )
            }
        }
    }

    private val barcodeListener = object : ExternalScanWatcher.Listener {
        override fun onBarcodeScanned(code: String) {
            // The watcher stays attached in both modes, so this check is what discards text-field
            // input while camera mode is selected.
            if (scanMode == 2) {
                handleScannedCode(this@ScannerActivity, code)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityScannerBinding.inflate(layoutInflater)

        with(binding) {
            setLifecycleOwner(this@ScannerActivity)
            setViewModel(this@ScannerActivity.viewModel)
        }
        setContentView(binding.root)

        // A missing uri or query parameter throws and crashes the screen, and a null JSON parse
        // result also throws through !!.
        if (intent.action == Intent.ACTION_VIEW) {
            val uri = intent.data ?: throw BugPotentialException("Data Intent must not be Null")
            val filterJson = uri.getQueryParameter("SCANNER_PRODUCT_SEARCH_FILTER")
                ?: throw BugPotentialException("Data Intent must not be Null")
            viewModel.productScannerFilterModel =
                app().moshi.adapter(ProductScannerFilterModel::class.java).fromJson(filterJson)!!
            viewModel.hasProductFilter = true
        }

        binding.toolbar.setOnBackClick { onBackPressed() }

        // The helper is created only in the granted callback, so barcodeHelper stays null until
        // permissions are granted, which is why every later call uses ?.
        permissionHelper.execute({
            barcodeHelper = BarcodeHelper(this, binding.barcodeView) { code ->
                if (scanMode == 1) {
                    handleScannedCode(this, code)
                }
            }
        })

        binding.buttonInternalScan.clicks {
            scanMode = 1
            barcodeHelper?.resume()
        }
        // Switching to external mode pauses the camera and focuses the input field so the
        // scanner's typed characters land in it.
        binding.buttonExternalScan.clicks {
            scanMode = 2
            barcodeHelper?.pause()
            binding.etExtScan.requestFocus()
        }

        ExternalScanWatcher(binding.etExtScan).setListener(barcodeListener)

        viewModel.scanLoading.observe(this) { loading: Boolean ->
            binding.loading.isVisible = loading
        }

        // Once a scan finishes the camera stays paused; onResume checks the same flag, so the
        // camera doesn't restart.
        viewModel.scanFinished.observe(this) { finished: Boolean ->
            if (finished) {
                barcodeHelper?.pause()
            }
        }

        // Any message first clears the loading indicator, then shows a red toast.
        viewModel.messageEvent.observe(this, EventObserver { message: String ->
            viewModel.scanLoading.value = false
            showToast(message, "CUSTOM_TOAST_RED_ACCURATE_OVAL")
        })
    }

    private fun saveLatestScanMode() {
        PreferenceUtil.setPreferencesInt("USER_LATEST_SCANNED", scanMode)
    }

    /**
     * scanMode is saved only on this path; finishing in any other way does not store it.
     */
    override fun onBackPressed() {
        saveLatestScanMode()
        finish()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onPause() {
        if (permissionHelper.isPermissionGranted(this)) {
            barcodeHelper?.pause()
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the helper can run the granted callback from onCreate, which is what
        // creates the barcode helper.
        permissionHelper.onResultGranted(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // The camera resumes only with permission, in camera mode, and when scanFinished is not
        // true, so a null value counts as not finished.
        if (permissionHelper.isPermissionGranted(this) && scanMode == 1 && viewModel.scanFinished.value != true) {
            barcodeHelper?.resume()
        }
    }
}
