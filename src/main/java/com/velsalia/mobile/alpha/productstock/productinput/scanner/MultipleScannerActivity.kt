/*
 * An activity that takes product barcodes from either the camera helper or an external-scanner
 * text field and passes each code to ProductInputViewModel together with an optional quantity.
 * onCreate builds the binding, hands every click, focus and stepper callback to small listener
 * classes that receive this activity, and then observes the view model's events. The mutable
 * fields scanMode, autoQuantity, quantityApplied and productQuantity are shared state: those
 * listeners and observers set them, and handleScan reads them. The binding has to exist before
 * extScanHelper or etInput is touched.
 */
package com.velsalia.mobile.alpha.productstock.productinput.scanner

import android.Manifest
import android.os.Bundle
import android.text.InputType
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityMultipleScannerBinding
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.google.zxing.client.android.BeepManager
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.stringIntent
import java.math.BigDecimal
import observer.QuantityValueObserver
import scan.ExtScanHelper
import scanner.ProductInputViewModel
import scanner.ScannerPageListener
import scanner.ScannerFocusListener
import scanner.ScannerEditorActionListener
import scanner.ScannerKeyboardListener
import scanner.ScannerPermissionListener
import scanner.ScannerDecreaseListener
import scanner.ScannerIncreaseListener
import scanner.ScannerFloatingCartListener
import scanner.ScannerInternalListener
import scanner.ScannerExternalListener
import scanner.ScannerProductObserver
import scanner.ScannerResultObserver
import scanner.ScannerQuantityObserver
import scanner.ScannerErrorObserver
import scanner.ScannerFinishObserver
import scanner.ScannerMessageObserver
import app.ui.base.BaseActivity
import app.ui.base.CustomToast

class MultipleScannerActivity : BaseActivity() {

	/**
	 * Scoped to this activity by viewModels(); it gets scan codes and quantities and emits the
	 * events observed in onCreate.
	 */
	private val viewModel: ProductInputViewModel by viewModels()

	/**
	 * PERMISSIONS
	 */
	private val permissions: Array<out String> = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

	/**
	 * Permission Helper
	 */
	private val permissionHelper: PermissionHelper by lazy { PermissionHelper(this, this.permissions) }

	//INTENT
	private val fromResultOpname: Boolean by boolIntent("EXTRA_FROM_RESULT_OPNAME")

	/**
	 * Nullable. When the extra is absent, initialized receives a new default
	 * SalesProductSelectModel.
	 */
	private val selectedProductModel: SalesProductSelectModel? by serializableIntent("INTENT_KEY_SALES_SELECT_PRODUCT")

	/**
	 * Property digunakan untuk recognize barcode bila tidak ada quantity yang diinputkan
	 */
	private var autoQuantity = true
	/**
	 * Set in onCreate and cleared in onDestroy. It is read with !!, so any access outside that
	 * window throws.
	 */
	private var binding: ActivityMultipleScannerBinding? = null

	/**
	 * Lifecycle methods call it with ?., so resume and pause are skipped while it is null.
	 */
	@JvmField
	var barcodeHelper: BarcodeHelper? = null

	@JvmField
	var beepManager: BeepManager? = null

	/**
	 * Penanda bahwa quantity sudah diterapkan saat scan
	 */
	var quantityApplied = false

	/**
	 * [AppCompatEditText] untuk input quantity
	 */
	lateinit var etInput: AppCompatEditText

	/**
	 * Starts at one. handleScan sends it to the view model when autoQuantity is off, or when
	 * quantityApplied and autoQuantity are both true.
	 */
	@JvmField
	var productQuantity: BigDecimal = BigDecimal.ONE

	/**
	 * Flag untuk menentukan kapan melakukan scan
	 * ~ 1. Mode Internal Scanner (Menggunakan Kamera)
	 * ~ 2. Mode External Scanner (Menggunakan EditText)
	 */
	var scanMode = 1

	/**
	 * Lazy because binding is null until onCreate. Its first use, at addListener, comes after the
	 * binding is set.
	 */
	private val extScanHelper by lazy { ExtScanHelper(binding!!.etExtScan) }
	private val scanListener: ExtScanHelper.ExtScanResultListener = object : ExtScanHelper.ExtScanResultListener {
		override fun onScanResult(result: String) {
			// External results are dropped in any other mode, for example in camera mode 1.
			if (scanMode == 2) handleScan(this@MultipleScannerActivity, result)
		}
	}

	/**
	 * #### ONSCREEN:API
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_multiple_scanner)
		setContentView(binding!!.root)
		// This delegate reads the extra, and the value is pushed into the view model next to
		// fromResultOpname.
		val number by stringIntent("EXTRA_OPNAME_RESULT_NUMBER")
		viewModel.run {
			this.fromResultOpname.value = this@MultipleScannerActivity.fromResultOpname
			this.number.value = number
		}
		binding!!.run {
			lifecycleOwner = this@MultipleScannerActivity
			viewModel = this@MultipleScannerActivity.viewModel
			// The quantity stepper cannot go below one.
			inputQuantity.minValue = BigDecimal.ONE
			beepManager = BeepManager(this@MultipleScannerActivity)
			// The stepper's inner text field. It must be assigned here, before the etInput.run
			// block below uses it.
			etInput = inputQuantity.binding.stepper.binding.inputfieldQuantityText
			productList.adapterListener = ScannerPageListener(this@MultipleScannerActivity)
			floatingCartContainer.clicks(action = ScannerFloatingCartListener(this@MultipleScannerActivity))
			buttonInternalScan.clicks(action = ScannerInternalListener(this@MultipleScannerActivity))
			buttonExternalScan.clicks(action = ScannerExternalListener(this@MultipleScannerActivity))
		}
		extScanHelper.addListener(scanListener)
		etInput.run {
			// Focusing the field shows no soft keyboard, and with TYPE_NULL it takes no typed text
			// directly.
			showSoftInputOnFocus = false
			inputType = InputType.TYPE_NULL
			onFocusChangeListener = ScannerFocusListener(this@MultipleScannerActivity, 0)
			setOnEditorActionListener(ScannerEditorActionListener(this@MultipleScannerActivity))
		}
		binding!!.viewKeyboardClick.clicks(action = ScannerKeyboardListener(this))
		// Requests camera and storage access. ScannerPermissionListener receives the outcome.
		permissionHelper.execute(ScannerPermissionListener(this))
		binding!!.inputQuantity.run {
			decreaseListener = ScannerDecreaseListener(this@MultipleScannerActivity)
			increaseListener = ScannerIncreaseListener(this@MultipleScannerActivity)
		}
		viewModel.run {
			resultEvent.observe(this@MultipleScannerActivity, EventObserver(ScannerResultObserver(this@MultipleScannerActivity)))
			productEvent.observe(this@MultipleScannerActivity, EventObserver(ScannerProductObserver(this@MultipleScannerActivity)))
			quantityEvent.observe(this@MultipleScannerActivity, EventObserver(ScannerQuantityObserver(this@MultipleScannerActivity)))
			errorEvent.observe(this@MultipleScannerActivity, EventObserver(ScannerErrorObserver(this@MultipleScannerActivity)))
			// Observes the stepper's own value LiveData, not a view model event.
			binding!!.inputQuantity.value.observe(this@MultipleScannerActivity, QuantityValueObserver(this@MultipleScannerActivity, this, 3))
			finishEvent.observe(this@MultipleScannerActivity, EventObserver(ScannerFinishObserver(this@MultipleScannerActivity)))
			messageEvent.observe(this@MultipleScannerActivity, EventObserver(ScannerMessageObserver(this@MultipleScannerActivity, this)))
			// Runs after every observer is registered, using the default model when no product was
			// passed in.
			initialized(selectedProductModel ?: SalesProductSelectModel())
		}
	}

	override fun onResume() {
		super.onResume()
		// The barcode helper is only resumed once permission is granted; onPause mirrors this
		// check.
		if (permissionHelper.isPermissionGranted(this)) barcodeHelper?.resume()
	}

	/**
	 * Back navigation goes to the view model, which receives the current scan mode.
	 */
	override fun onBackPressed() = viewModel.handleBack(scanMode)

	override fun onDestroy() {
		binding = null
		super.onDestroy()
	}

	override fun onPause() {
		if (permissionHelper.isPermissionGranted(this)) barcodeHelper?.pause()
		super.onPause()
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Forwards the result so the helper can act on granted or denied permissions.
		permissionHelper.onResultGranted(requestCode, permissions, grantResults)
	}

	/**
	 * #### COMPANION:API
	 */
	companion object {

		const val DEFAULT_SCAN_MODE = 0

		/**
		 * A blank code only shows a red toast. Otherwise, with autoQuantity false and
		 * productQuantity 3: the selected product and the view model quantity are set to 3,
		 * quantityApplied becomes true, and scanBarcode(code, null) runs, because the when needs
		 * autoQuantity true. With autoQuantity true, the code is sent with productQuantity only if
		 * quantityApplied is already true; otherwise it is sent with null.
		 */
		fun handleScan(base: MultipleScannerActivity, code: String) {
			if (code.isBlank()) CustomToast.show(
				base,
				base.getString(R.string.add_product_stock_failed_to_scan_barcode),
				"CUSTOM_TOAST_RED_ACCURATE_OVAL"
			)
			else {
				if (!base.autoQuantity) {
					base.quantityApplied = true
					// Uses a safe call, so without a selected product only the view model quantity
					// is updated.
					base.viewModel.selectedProduct?.quantity = base.productQuantity
					base.viewModel.setProductQuantity(base.productQuantity)
				}
				when (base.quantityApplied && base.autoQuantity) {
					true -> base.viewModel.scanBarcode(code, base.productQuantity)
					false -> base.viewModel.scanBarcode(code, null)
				}
			}
		}
	}
}
