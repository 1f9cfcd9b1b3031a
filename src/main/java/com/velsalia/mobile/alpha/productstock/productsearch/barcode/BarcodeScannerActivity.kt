/*
 * Scans a barcode from the camera view or from a text field fed by an external scanner, then looks
 * up matching products. The shared scanMode flag picks the live source: each source's callback
 * drops results unless its mode is selected, and switching modes pauses or resumes the camera.
 * Each accepted scan pauses the camera, queries the product repository and passes non-empty
 * results to the view model. The camera helper exists only after permissions are granted, so every
 * call on it is null-safe.
 */
package com.velsalia.mobile.alpha.productstock.productsearch.barcode

import android.Manifest
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import barcodescanner.BarcodeScannerViewModel

import app.ui.base.BaseActivity
import app.ui.base.CustomToast

import com.velsalia.mobile.alpha.productstock.databinding.ActivityBarcodeScannerBinding
import com.velsalia.mobile.core.repository.productstock.ProductStockRepository
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper
import com.velsalia.mobile.core.utlis.extension.clicks

import externalscanner.ExternalScannerInput

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BarcodeScannerActivity : BaseActivity() {

  private val viewModel by viewModels<BarcodeScannerViewModel>()

  private var _binding: ActivityBarcodeScannerBinding? = null
  /**
   * Valid only between onCreate and onDestroy; onDestroy nulls the backing field, so reading it
   * after that throws.
   */
  private val binding get() = _binding!!

  // permission
  private val permissions = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.CAMERA
  )
  /**
   * onRequestPermissionsResult must forward results to this helper, so it learns the outcome of
   * the request started by execute.
   */
  private val permissionHelper by lazy { PermissionHelper(this, permissions) }

  // barcode
  private var barcodeHelper: BarcodeHelper? = null

  // 1 = camera scan, 2 = external scanner input
  private var scanMode = 1

  /**
   * Drops external input while camera mode (1) is selected, so only the chosen source reaches
   * handleScanResult.
   */
  private val externalScanListener = object : ExternalScannerInput.Listener {
    override fun onScanned(text: String) {
      if (scanMode == 2) {
        handleScanResult(text)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    _binding = ActivityBarcodeScannerBinding.inflate(layoutInflater)
    with(binding) {
      lifecycleOwner = this@BarcodeScannerActivity
      vm = viewModel
    }
    setContentView(binding.root)

    ExternalScannerInput(binding.etExtScan).setListener(externalScanListener)

    binding.buttonInternalScan.clicks {
      scanMode = 1
      barcodeHelper?.resume()
    }
    // External mode pauses the camera and focuses the field so the scanner's input lands in it.
    binding.buttonExternalScan.clicks {
      scanMode = 2
      barcodeHelper?.pause()
      binding.etExtScan.requestFocus()
    }

    // Pauses the camera while the view model reports the input-mode modal as open, and resumes it
    // when the modal closes.
    viewModel.isInputModeModalActive.observe(this, EventObserver<Boolean> { isActive ->
      if (isActive) {
        barcodeHelper?.pause()
      } else {
        barcodeHelper?.resume()
      }
    })

    binding.toolbar.setOnBackClickListener {
      onBackPressed()
    }

    // BarcodeHelper is created only in the granted callback; until then barcodeHelper is null and
    // each ?. call on it does nothing.
    permissionHelper.execute({
      barcodeHelper = BarcodeHelper(this, binding.barcodeScannerView) { result ->
        if (scanMode == 1) {
          handleScanResult(result)
        }
      }
      barcodeHelper?.resume()
    })
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    permissionHelper.onResultGranted(requestCode, permissions, grantResults)
  }

  override fun onPause() {
    if (permissionHelper.isPermissionGranted(this)) {
      barcodeHelper?.pause()
    }
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    if (permissionHelper.isPermissionGranted(this)) {
      barcodeHelper?.resume()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }

  /**
   * Blank text shows a failure toast. Otherwise the camera is paused so no further scans arrive
   * while the lookup runs.
   */
  private fun handleScanResult(scanResultText: String) {
    if (!scanResultText.isBlank()) {
      barcodeHelper?.pause()

      // Set before the query is built and before any result arrives.
      viewModel.barcodeScannerText.value = scanResultText
      // The request runs on the IO scheduler and delivers on the main thread. Empty or missing
      // item lists are filtered out, so onProductFound only sees non-empty lists. Errors are
      // printed, then resume the camera and show the message in a toast.
      compositeDisposable.add(
        ProductStockRepository.getProductList(viewModel.buildProductListQuery())
          .observeOn(AndroidSchedulers.mainThread())
          .map { response -> response.data?.items.orEmpty() }
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnError { error -> error.printStackTrace() }
          .filter { items -> items.isNotEmpty() }
          .subscribe(
            { items ->
              viewModel.onProductFound(scanResultText, items)
            },
            { error ->
              barcodeHelper?.resume()
              CustomToast.show(this, error.message.orEmpty(), "CUSTOM_TOAST_RED_ACCURATE_OVAL")
            }
          ))
    } else {
      CustomToast.show(this, "Gagal melakukan scan", "CUSTOM_TOAST_RED_ACCURATE_OVAL")
    }
  }

  private fun saveLatestScanMode() {
    PreferenceUtil.setPreferencesInt("USER_LATEST_SCANNED", scanMode)
  }

  override fun onBackPressed() {
    saveLatestScanMode()
    finish()
  }

  /**
   * Request 1 with result 2001 passes the deletion flag and the deleted key up to the caller. Any
   * result code 0 returns result 2 with this activity's own launch intent. Other combinations
   * leave the screen open.
   */
  override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == 1 && resultCode == 2001) {
      val returnIntent = Intent()
      returnIntent.putExtra("EXTRA_FLAG_ITEM_DELETED", true)
      returnIntent.putExtra(
        "INTENT_KEY_PRODUCT_STOCK_DELETE",
        data?.getStringExtra("INTENT_KEY_PRODUCT_STOCK_DELETE")
      )
      setResult(2001, returnIntent)
      finish()
    } else if (resultCode == 0) {
      setResult(2, intent)
      finish()
    }
  }

}
