/*
 * Looks up product stock by barcode, read either by the camera or typed into an input field. A
 * scan pauses the camera and puts the barcode in the view model's query. It then fetches products
 * with the view model's filter model and either shows an error toast or hands the matches on
 * through LambdaDispatcher. latestScanMode decides whether the camera resumes or the input field
 * takes focus after a failed lookup. Mode events from the view model also swap the badge, icon and
 * color slots. The camera helper is created only inside the permission callback, so all camera
 * calls go through null-safe access. Back saves the mode to preferences, and handleResult passes
 * child results up to the search screen.
 */
package com.velsalia.mobile.alpha.productstock.presentation.productsearch.barcode

import app.dispatch11.BoundCallback
import app.dispatch11.LambdaDispatcher
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.repository.paging.SortPagingModel
import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.productsearch.adapter.ProductStockViewModel
import app.ui.FocusKeyboardController
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.productstock.databinding.ActivityBarcodeScannerBinding
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.productstock.ProductStockRepository
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BarcodeScannerActivity : BaseActivity() {

    @JvmField
    var binding: ActivityBarcodeScannerBinding? = null
    @JvmField
    var barcodeHelper: BarcodeHelper? = null
    val viewModel: ProductStockViewModel by viewModels()
    /**
     * Both permissions go to one PermissionHelper, which gates camera setup and the pause/resume
     * calls in onPause and onResume.
     */
    @JvmField
    val requiredPermissions: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
    )
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(
            this@BarcodeScannerActivity,
            requiredPermissions
        )
    }
    /**
     * When true, onCreate switches the view model's filter flags before any scan.
     */
    val groupPicked by boolIntent("EXTRA_GROUP_PICKED")
    @JvmField
    var latestScanMode = 1

    companion object {
        const val DEFAULT_INT: Int = 0

        /** The intent that opens this scanner; callers start it for a result. */
        fun getIntentExtras(context: android.content.Context): Intent = Intent(context, BarcodeScannerActivity::class.java)
    }

    /**
     * A blank barcode shows the error toast and does not search. Otherwise the camera is paused
     * first, so continuous decoding cannot start a second lookup while this one runs. The filter
     * model is chosen the same way as on the search screen.
     */
    fun scanBarcode(barcode: String) {
        if (!barcode.isBlank()) {
            barcodeHelper?.pause()
            viewModel.searchQuery.value = barcode
            val model = if (viewModel.searchEmpty) viewModel.buildFilterModelWithFlags()
            else viewModel.buildFilterModel()
            // `first(emptyList())` turns a stream that completes with no item into an empty list,
            // which takes the no-match branch. The subscription is added to compositeDisposable.
            ProductStockRepository.getProductList(model)
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.data.orEmpty() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { it.printStackTrace() }
                .first(emptyList())
                .subscribe({ products ->
                    if (products.isEmpty()) {
                        ErrorDialogHelper.showCustomToast(
                            this@BarcodeScannerActivity,
                            "Tidak ada produk untuk barcode ${barcode}",
                            "CUSTOM_TOAST_RED_ACCURATE_OVAL"
                        )
                        // In any other mode the camera stays paused and the next barcode is
                        // expected in the input field.
                        if (latestScanMode == 1) barcodeHelper?.resume()
                    } else {
                        // Only the first match becomes selectedProduct, but all matches are passed
                        // on as one page. For example, 3 matches give SortPagingModel(1, 1, 3, 3L,
                        // "").
                        viewModel.selectedProduct = products[0]
                        // The match's lambda: the product whose code is the barcode opens its detail.
                        LambdaDispatcher(3, this, barcode).invoke(PagedListModel(products, SortPagingModel(1, 1, products.size, products.size.toLong(), "")))
                    }
                }, {
                    ErrorDialogHelper.showCustomToast(
                        this@BarcodeScannerActivity,
                        "Gagal melakukan scan",
                        "CUSTOM_TOAST_RED_ACCURATE_OVAL"
                    )
                    // On a failed request the camera resumes only in mode 1; otherwise focus
                    // returns to the input field for the next entry.
                    if (latestScanMode == 1) barcodeHelper?.resume()
                    else binding?.inputField?.requestFocus()
                })
                .also { compositeDisposable.add(it) }
        } else ErrorDialogHelper.showCustomToast(
            this@BarcodeScannerActivity,
            "Gagal melakukan scan",
            "CUSTOM_TOAST_RED_ACCURATE_OVAL"
        )
    }

    // Scans the text typed by an external scanner into the input field
    val barcodeListener: (Boolean) -> Unit = { b ->
        if (b) {
            // A true flag focuses the field. A false one scans its text only if the field still
            // has focus, then empties and unfocuses it so the same text is not submitted twice.
            binding?.inputField?.requestFocus()
        } else binding?.inputField?.run {
            if (this.isFocused) {
                scanBarcode(this.text.toString())
                this.setText("")
                this.clearFocus()
            }
        }
    }

    /**
     * The scan mode the view model restores (the last one used): mode 2 is the external scanner,
     * so the camera pauses; any other mode scans with the camera. Mode 1 keeps index 0 of the
     * badges, icons and colors on the primary slot and index 1 on the secondary; other modes swap
     * them (as the screen's mode lambda, LambdaDispatcher kind 2).
     */
    private fun handleEvent(mode: Int, viewModel: ProductStockViewModel) {
        latestScanMode = mode
        // Mode 2 pauses the camera; every other mode resumes it.
        if (mode == 2) barcodeHelper?.pause() else barcodeHelper?.resume()
        val primary = if (mode == 1) 0 else 1
        // Always the other index, so each of badges, icons, iconsAlt and colors needs at least two
        // entries. Mode 1 gives primary 0 and secondary 1; mode 2 gives 1 and 0.
        val secondary = 1 - primary
        viewModel.primaryBadge.value = viewModel.badges[primary]
        viewModel.primaryIcon.value = viewModel.icons[primary]
        viewModel.primaryColor.value = viewModel.colors[primary]
        viewModel.secondaryBadge.value = viewModel.badges[secondary]
        // The secondary icon comes from iconsAlt, not icons.
        viewModel.secondaryIcon.value = viewModel.iconsAlt[secondary]
        viewModel.secondaryColor.value = viewModel.colors[secondary]
        viewModel.pendingEvents.value = mode == 1
    }

    override fun onBackPressed() {
        // The app bar listener also calls onBackPressed, so both exits save the mode under
        // "USER_LATEST_SCANNED".
        PreferenceUtil.setPreferencesInt("USER_LATEST_SCANNED", latestScanMode)
        finish()
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Result 2001 is what ProductSearchActivity checks for, together with the id, before
            // passing the deletion to its own caller.
            requestCode == 1 && resultCode == 2001 -> {
                val intent = Intent().apply {
                    putExtra("EXTRA_FLAG_ITEM_DELETED", true)
                    putExtra(
                        "INTENT_KEY_PRODUCT_STOCK_DELETE",
                        data?.getStringExtra("INTENT_KEY_PRODUCT_STOCK_DELETE")
                    )
                }
                setResult(2001, intent)
                finish()
            }
            // 0 is Activity.RESULT_CANCELED; returning 2 makes ProductSearchActivity finish as
            // well.
            resultCode == 0 -> {
                setResult(2, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityBarcodeScannerBinding.inflate(layoutInflater).also { activityBinding ->
                activityBinding.setLifecycleOwner(this)
                activityBinding.setViewModel(viewModel)
                setContentView(activityBinding.root)
                val domain =
                    intent.getSerializableExtra("EXTRA_SUSPEND_FILTER") as? GenericIdAndNameModel
                domain?.let { viewModel.selectedBrand = it }
                // A picked group sets searchEmpty, so scanBarcode builds the flagged filter model
                // with these flag values.
                if (groupPicked) viewModel.run {
                    searchEmpty = true
                    withStock = false
                    activeOnly = false
                    hasImage = true
                }
            }
        binding?.inputField?.also { FocusKeyboardController(it).addListener(BoundCallback(this, 3)) }
        // These taps change the mode without handleEvent, so the camera state and badges stay as
        // they are.
        binding?.statusText?.clicks { latestScanMode = 1 }
        binding?.countText?.clicks { latestScanMode = 0 }
        viewModel.events.observe(this@BarcodeScannerActivity, EventObserver {
            handleEvent(it, viewModel)
        })
        binding?.appBar?.setListener { onBackPressed() }
        // barcodeHelper is set only inside this callback; until then every `barcodeHelper?.` call
        // in the class does nothing.
        permissionHelper.execute({
            binding?.barcodeView?.let { cameraView ->
                barcodeHelper = BarcodeHelper(cameraView).also {
                    // Each decoded result goes through scanBarcode, which pauses the camera before
                    // searching.
                    it.decodeContinuous { result -> scanBarcode(result.text) }
                }
            }
            if (latestScanMode == 1) barcodeHelper?.resume()
            else binding?.inputField?.requestFocus()
        })
    }

    override fun onPause() {
        // Without the permission, pause and resume are skipped.
        if (permissionHelper.isPermissionGranted(this)) barcodeHelper?.pause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant results to permissionHelper after the framework handling.
        permissionHelper.onResultGranted(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        if (permissionHelper.isPermissionGranted(this)) barcodeHelper?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so later `binding?.` calls, such as those in a subscription callback arriving
        // after destroy, do nothing.
        binding = null
    }

}
