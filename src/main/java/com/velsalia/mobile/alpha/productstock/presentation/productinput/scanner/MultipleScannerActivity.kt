/*
 * Runs a continuous barcode-scanning screen that feeds scanned codes into SalesCartViewModel to
 * build a sales cart, with a quantity stepper for the next item. onCreate binds the layout, pushes
 * intent flags into the view model and seeds the cart from the passed SalesProductSelectModel,
 * recomputing wholesale price and discount rules for wholesale items. Camera decoding starts only
 * after PermissionHelper reports the camera and storage permissions as granted, and each decoded
 * text goes to handleScanResult and then to searchProducts. View-model events then drive the UI:
 * they show the floating cart, focus the quantity field, scroll the list and update the total. The
 * camera is paused while the keyboard shows or the activity is paused, and both a cart tap and
 * back call selectLatestScanned with the last selected unit index.
 */
package com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner

import app.dispatch11.BoundCallback
import app.dispatch11.ScannerResultHandler
import android.Manifest
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import androidx.databinding.DataBindingUtil
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityMultipleScannerBinding
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText
import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import com.google.zxing.client.android.BeepManager
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.stringIntent
import app.ui.FocusKeyboardController
import app.dispatch11.SalesCartViewModel
import java.math.BigDecimal

class MultipleScannerActivity : BaseActivity() {
    /**
     * The binding is set in onCreate and nulled in onDestroy, so the `!!` accesses are valid only
     * between those two calls.
     */
    var binding: ActivityMultipleScannerBinding? = null
    val viewModel by viewModels<SalesCartViewModel>()
    val requiredPermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    private val permissionHelper by lazy { PermissionHelper(this, requiredPermissions) }
    private val isFromResult by boolIntent("EXTRA_FROM_RESULT_OPNAME")
    private val salesSelectProduct by serializableIntent<SalesProductSelectModel>("INTENT_KEY_SALES_SELECT_PRODUCT")

    @JvmField
    val allowDuplicate = true
    /**
     * Mirrors the quantity stepper's latest value, starting at one, and is pushed to the view
     * model on every change.
     */
    @JvmField
    var productQuantity: BigDecimal = BigDecimal.ONE
    /**
     * Set from itemSelectEvent and passed to selectLatestScanned when the cart is tapped or back
     * is pressed.
     */
    @JvmField
    var unitIndex: Int = 1

    private var hasScanned: Boolean = false

    lateinit var etInput: CurrencyEditText
    @JvmField
    var beepManager: BeepManager? = null
    @JvmField
    var barcodeHelper: BarcodeHelper? = null
    /**
     * Lazy because it needs binding; its first use at the addListener call comes after binding is
     * assigned.
     */
    val scanner by lazy { FocusKeyboardController(binding!!.inputField) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_multiple_scanner)
        setContentView(binding!!.root)
        val getGarreDexNumber = stringIntent("EXTRA_OPNAME_RESULT_NUMBER").value
        // The intent flags go into the view model before the binding receives it, so the layout
        // sees them from the start.
        viewModel.garreDexMode.value = isFromResult
        viewModel.jalbeVioId.value = getGarreDexNumber
        binding!!.apply {
            lifecycleOwner = this@MultipleScannerActivity
            this.viewModel = this@MultipleScannerActivity.viewModel
            quantityInput.minValue = BigDecimal.ONE
        }

        beepManager = BeepManager(this)

        binding?.appBar?.listener = {
            finish()
        }

        binding?.floatingCartContainer?.clicks {
            viewModel.selectLatestScanned(unitIndex)
        }

        binding?.titleText?.clicks {
            requestPermission()
        }

        // Lets the user switch from camera scanning to typed entry by pausing decoding and
        // focusing the quantity field.
        binding?.subtitleText?.clicks {
            barcodeHelper?.pause()
            etInput.requestFocus()
        }

        // Must be assigned before setupCurrencyEdittext and the observers below, because the
        // lateinit field would throw if read earlier.
        etInput = binding!!.quantityInput.binding.stepper.binding.inputfieldQuantityText
        scanner.addListener(BoundCallback(this, 0))
        setupCurrencyEdittext()

        binding?.viewKeyboardClick?.clicks {
            setupInputNumber()
        }

        // This is the first permission request, and a title tap repeats it through
        // requestPermission if it was refused.
        permissionHelper.execute({
            initializeScanner()
        })

        binding!!.quantityInput.apply {
            // Decoding is paused while the stepper's keyboard is visible and resumed when it
            // hides.
            onStateChanged = { isKeyboardVisible ->
                if (isKeyboardVisible) {
                    barcodeHelper?.pause()
                } else {
                    barcodeHelper?.resume()
                }
            }
            onCompleted = { isFinished ->
                if (isFinished) {
                    finish()
                }
            }
        }

        // Selecting an item reveals the cart and stores its unit index. It then focuses the
        // quantity with all text selected, so the next typed digits replace the old value.
        viewModel.itemSelectEvent.observe(this, EventObserver { itemIndex ->
            binding!!.floatingCartContainer.visibility = View.VISIBLE
            binding!!.viewModel = viewModel
            unitIndex = itemIndex
            binding!!.quantityInput.requestFocus()
            etInput.selectAll()
        })

        viewModel.quantityEvent.observe(this, EventObserver {
            // Moves the cursor to the end after a quantity change, or to 0 when the text is null.
            etInput.setSelection(etInput.text?.length ?: 0)
        })

        viewModel.cartEvent.observe(this, EventObserver {
            binding!!.floatingCartContainer.visibility = View.VISIBLE
        })

        viewModel.totalEvent.observe(this, EventObserver { total ->
            binding!!.textCartTotal.text = total
        })

        binding!!.quantityInput.getValue().observe(this) { qty ->
            productQuantity = qty
            viewModel.applyQuantity(qty)
        }

        viewModel.selectModelEvent.observe(this, EventObserver {
            ScannerResultHandler(this, 6).invoke(it)
        })

        viewModel.scrollPosition.observe(this, EventObserver {
            binding!!.rvScanCart.smoothScrollToPosition(it)
        })

        viewModel.apply {
            this.ignoreQuantityChange = true
            // Falls back to an empty selection model when the extra is absent.
            this.selectModel = this@MultipleScannerActivity.salesSelectProduct ?: SalesProductSelectModel()
            // Only items whose useWholesalePrice is true (null counts as false) are copied with
            // fresh temporary price and discount rules. Those rules are computed from the item's
            // quantity, price and unit id, and all other items pass through unchanged.
            val convertScannedItemList = selectModel?.selectedProductList?.map { item ->
                var wholeSaleItem = item

                if (item.useWholesalePrice.orFalse()) {
                    wholeSaleItem = item.copy(
                        unitPrice = item.unitPrice,
                        tempUnitPriceRule = CalculateUtil.getWholeSalePrices(
                            list = item.unitPriceRule.orEmpty(),
                            currentQty = item.quantity,
                            currentPrice = item.unitPrice,
                            unitId = item.itemUnit?.id,
                            tempUnitRule = UnitPriceRule.empty()
                        ),

                        itemDiscPercent = item.itemDiscPercent,
                        tempDiscountRule = CalculateUtil.getWholeSaleDiscounts(
                            list = item.discountRule.orEmpty(),
                            currentQty = item.quantity,
                            currentDiscount = item.itemDiscPercent,
                            unitId = item.itemUnit?.id,
                            tempPercentRule = DiscountRule.empty()
                        )
                    )
                }
                wholeSaleItem
            }
            // The seeded list replaces the cart contents, and wholesale pricing is then switched
            // on.
            cartItems.value = convertScannedItemList!!.toMutableList()
            wholesaleEnabled.value = true
        }
    }

    private fun requestPermission() {
        permissionHelper.execute({
            initializeScanner()
        })
    }

    private fun initializeScanner() {
        // Each call builds a new helper over the barcode view and starts continuous decoding, so
        // every decoded text reaches handleScanResult.
        barcodeHelper = BarcodeHelper(binding?.barcodeView!!)
        barcodeHelper?.decodeContinuous { barcodeResult ->
            handleScanResult(barcodeResult.text)
        }
    }

    private fun setupInputNumber() {
        binding!!.viewModel = viewModel
        binding!!.quantityInput.requestFocus()
    }

    private fun setupCurrencyEdittext() {
        // Keep the soft keyboard from opening for this field
        etInput.showSoftInputOnFocus = false
        // Together with showSoftInputOnFocus = false, this keeps the system keyboard from editing
        // the field, so input comes through the stepper's own controls.
        etInput.inputType = InputType.TYPE_NULL
        etInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                etInput.selectAll()
            }
        }
        // Any editor action only clears focus and is reported as handled.
        etInput.setOnEditorActionListener { _, _, _ ->
            etInput.clearFocus()
            true
        }
    }

    private val scanCallback: (String) -> Unit = { code ->
        handleScanResult(code)
    }

    /**
     * A blank result shows the red "product not found" toast. Otherwise the product is searched:
     * with allowDuplicate true and hasScanned starting false, scanning "123" calls
     * searchProducts("123", null).
     */
    fun handleScanResult(result: String) {
        if (result.isNotBlank()) {
            if (!allowDuplicate) {
                hasScanned = true
                viewModel.findLastParentItem()?.quantity = productQuantity
                viewModel.applyQuantity(productQuantity)
            }

            if (hasScanned && allowDuplicate) {
                viewModel.searchProducts(result, productQuantity)
            } else {
                viewModel.searchProducts(result, null)
            }
        } else {
            showCustomToast(
                getString(R.string.text_error_message_product_not_found),
                "CUSTOM_TOAST_RED_ACCURATE_OVAL",
                12
            )
        }
    }

    override fun onPause() {
        // Pausing is skipped when permissions were never granted, and the null-safe call covers a
        // scanner that was never initialized.
        if (permissionHelper.isPermissionGranted(this)) {
            barcodeHelper?.pause()
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so that PermissionHelper can run the initializeScanner callback
        // passed to execute.
        permissionHelper.onResultGranted(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        if (permissionHelper.isPermissionGranted(this)) {
            barcodeHelper?.resume()
        }
    }

    override fun onBackPressed() {
        // super is not called, so back does not close the screen directly; it only reselects the
        // latest scanned item, while the app bar button calls finish.
        viewModel.selectLatestScanned(unitIndex)
    }

    override fun onDestroy() {
        // Clears the binding before super.onDestroy, after which no `binding!!` access may run.
        binding = null
        super.onDestroy()
    }

    companion object {
        const val initialValue = 0
    }
}
