/*
 * Runs a camera barcode scan screen that turns each scanned code into either a product search or a
 * scan result handed back through the shared view model. onCreate binds the layout and may read a
 * JSON search filter from a view intent. It starts continuous camera decoding only inside the
 * permission callback, while codes from an external scanner arrive through the picking field's key
 * listener. Both sources meet in handleScannedCode, and any path that sets isBusy to true makes
 * its observer finish the activity. Lifecycle methods pause and resume the decoder and store the
 * last button choice on back.
 */
package com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityScannerBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.exception.BugPotentialException
import com.velsalia.mobile.core.navigator.model.ProductScannerFilterModel
import com.velsalia.mobile.core.repository.sales.ProductSalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesProductFilterModel
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orTrue
import com.velsalia.mobile.core.utlis.extension.string
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.dispatch11.BoundCallback
import app.ui.FocusKeyboardController
import app.dispatch11.ProductScannerViewModel
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast

internal class ScannerActivity : BaseActivity() {


    @JvmField
    var binding: ActivityScannerBinding? = null

    @JvmField
    var barcodeHelper: BarcodeHelper? = null

    val viewModel: ProductScannerViewModel by viewModels()

    @JvmField
    val requiredPermissions =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

    private val permissionHelper by lazy {
        PermissionHelper(
            this,
            requiredPermissions
        )
    }

    /**
     * Starts at 1, the flash button sets 1 and the cancel button sets 2; only onBackPressed
     * persists it, so a finish triggered through isBusy stores nothing.
     */
    @JvmField
    var latestScanned = 1

    private val externalScanListener: (String) -> Unit = { scannedCode ->
        handleScannedCode(scannedCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScannerBinding.inflate(layoutInflater)
        binding!!.apply {
            this.lifecycleOwner = this@ScannerActivity
            this.setViewModel(this@ScannerActivity.viewModel)
        }
        setContentView(binding!!.root)

        // A view intent without data or without the SCANNER_PRODUCT_SEARCH_FILTER parameter
        // throws, and JSON that parses to null fails the non-null assertion; a parsed filter
        // switches on search mode, so handleScannedCode queries products instead of returning the
        // code.
        if (Intent.ACTION_VIEW == intent.action) {
            (intent.data ?: throw BugPotentialException("Data Intent must not be Null"))
                .getQueryParameter("SCANNER_PRODUCT_SEARCH_FILTER")?.let {
                    viewModel.productScannerFilterModel = app()
                        .moshi
                        .adapter(ProductScannerFilterModel::class.java)
                        .fromJson(it)!!
                    viewModel.isSearchEnabled = true
                } ?: throw BugPotentialException("Data Intent must not be Null")
        }
        binding!!.toolbars.let {
            it.listener = { onBackPressed() }
        }
        // The decoder is created only inside this callback, so barcodeHelper stays null until then
        // and the safe calls in onResume and onPause skip it.
        permissionHelper.execute {
            barcodeHelper = BarcodeHelper(binding!!.pickScannerView).also {
                it.decodeContinuous { code -> handleScannedCode(code.text) }
            }
        }

        binding!!.flashButton.clicks {
            latestScanned = 1
        }

        binding!!.cancelButton.clicks {
            latestScanned = 2
        }

        // External scanner codes reach handleScannedCode through the key listener's kind 2.
        FocusKeyboardController(binding!!.pmsPicking).addListener(BoundCallback(this, 2))

        // Each emission moves focus to the picking field so that external scanner input lands
        // there.
        viewModel.isSearchEnabledLive.observe(this) {
            binding?.pmsPicking?.requestFocus()
        }
        // Any true value closes the screen; both the scan event below and the non-search branch of
        // handleScannedCode depend on this.
        viewModel.isBusy.observe(this) {
            if (it == true) finish()
        }

        // The result is stored before isBusy is set, so it is already in place when the isBusy
        // observer finishes the activity.
        viewModel.scanEvent.observe(this, EventObserver { result: ProductScanResultModel ->
            viewModel.scanResult = result
            viewModel.isBusy.value = true
        })
    }

    override fun onBackPressed() {
        PreferenceUtil.setPreferencesInt(
            "USER_LATEST_SCANNED",
            latestScanned
        )
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes grant results on to permissionHelper, which onCreate uses to gate creation of the
        // decoder.
        permissionHelper.onResultGranted(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        if (permissionHelper.isPermissionGranted(this)) {
            barcodeHelper?.resume()
        }
    }

    override fun onPause() {
        if (permissionHelper.isPermissionGranted(this)) {
            barcodeHelper?.pause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Clearing the binding makes the safe calls on binding in the observers do nothing after
        // destroy.
        binding = null
        super.onDestroy()
    }

    fun handleScannedCode(scannedCode: String) {
        // Blank input, including whitespace only, just shows a red toast.
        if (scannedCode.isNotBlank()) {
            if (viewModel.isSearchEnabled) {
                // inputText is set first because the filter below reads viewModel.inputText.string
                // as its search text.
                viewModel.inputText.value = scannedCode
                viewModel.productScannerFilterModel.keywords = scannedCode
                // A missing requairedItemGrup defaults to true and inventoryOnly to false, and
                // null response data becomes an empty list; the disposable is added to
                // viewModel.disposables, and results go to onProductListLoaded or
                // onProductListFailed.
                ProductSalesRepository.getProductList(
                    SalesProductFilterModel(
                        null,
                        viewModel.productScannerFilterModel.branchId,
                        viewModel.productScannerFilterModel.categoryId,
                        null,
                        null,
                        null,
                        null,
                        null,
                        viewModel.productScannerFilterModel.requairedItemGrup.orTrue(),
                        viewModel.inputText.string,
                        true,
                        viewModel.productScannerFilterModel.inventoryOnly.orFalse()
                    )
                )
                    .map { response -> response.data.orEmpty() }
                    .threadIO()
                    .subscribe(
                        { viewModel.onProductListLoaded(it) },
                        { viewModel.onProductListFailed(it) }
                    )
                    .let { disposable ->
                        viewModel.disposables.add(disposable)
                    }
            } else {
                // Outside search mode the raw code is wrapped with false and null, and setting
                // isBusy then closes the screen.
                viewModel.scanResult =
                    ProductScanResultModel(false, scannedCode, null)
                viewModel.isBusy.value = true
            }
        } else {
            showCustomToast(this, getString(R.string.no_text), "CUSTOM_TOAST_RED_ACCURATE_OVAL")
        }
    }
}
