/*
 * Runs a multiple-item scanning screen. It seeds the view model's cart from the product list
 * passed in the intent, reads scanned codes, and returns the final cart to the caller. Scans come
 * in through `handleScannedCode`, which sends the stepper quantity only once the user has touched
 * that field. Those view-model events reset `quantityEdited` and `productQuantity` after each
 * scan, so a later scan falls back to a null quantity. The `currentStep` tabs and the lifecycle
 * callbacks pause and resume `barcodeHelper`. The view model drives back navigation and saving,
 * using the last `prevStatus` it emitted.
 */
package com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner

import app.dispatch11.BoundCallback
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityMultipleScannerItemBinding
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import com.google.zxing.client.android.BeepManager
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.setMarginTopView
import com.velsalia.mobile.core.utlis.extension.stringIntent
import app.ui.FocusKeyboardController
import app.dispatch11.SalesProductSelectViewModel
import java.math.BigDecimal

class MultipleScannerItemActivity : BaseActivity() {

    val viewModel: SalesProductSelectViewModel by viewModels()

    var binding: ActivityMultipleScannerItemBinding? = null

    /**
     * Read once, when the activity is constructed, so later changes to the static value are not
     * seen here.
     */
    val currencySymbol: String = StaticData.currencySymbol
    val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    @JvmField
    var barcodeHelper: BarcodeHelper? = null

    /**
     * Built lazily because it needs the activity instance. It guards every `barcodeHelper` resume
     * and pause below.
     */
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(
                this,
                permissions
        )
    }

    /**
     * The cart handed in by the caller. It may be null, and then an empty model is used further
     * down.
     */
    private val dataList by serializableIntent<SalesProductSelectModel>("INTENT_KEY_SALES_SELECT_PRODUCT")

    /**
     * Turns true when the quantity input gains focus or the stepper is pressed. The view model's
     * `resetQuantity` and `scanCompleted` events turn it false again, so it only covers the scan
     * that follows an edit.
     */
    private var quantityEdited: Boolean = false

    // When true, a scan sends the edited product quantity instead of applying it to the first cart item
    val useEnteredQuantity: Boolean = true

    /**
     * Mirrors the stepper's value through its LiveData. It goes back to one on `resetQuantity`.
     */
    var productQuantity: BigDecimal = BigDecimal.ONE

    /**
     * Holds the latest `backStatus` from the view model. It is passed back on every back press and
     * cart tap.
     */
    var prevStatus: Int = 1

    /** The scanning tab in use: 1 the camera, 2 the external scanner, whose key presses are read only then. */
    @JvmField var currentStep: Int = 1

    /**
     * Lazy, and it dereferences `binding` with `!!`, so its first use must come after the layout
     * is bound in `onCreate`.
     */
    private val navigator by lazy { FocusKeyboardController(binding!!.searchInput) }

    private val warehouseIdSelected by longIntent("EXTRA_WAREHOUSE_ID_SELECTED")

    private val isFromResultOpname by boolIntent("EXTRA_FROM_RESULT_OPNAME")
    private val isFromRequisition by boolIntent("EXTRA_FROM_REQUISITION")
    val isFromRalraRen by boolIntent("EXTRA_FROM_STOCK_CORRECTION")

    /**
     * Wraps the companion handler so the scan callback keeps a reference to this activity.
     */
    private val handleFullScan: (String) -> Unit = { code ->
        handleScannedCode(this, code)
    }

    /**
     * Picking a product from the dropdown moves focus to the quantity input, which also marks the
     * quantity as edited.
     */
    private val selectProductListener: (String?) -> Unit = { _ ->
        etInput.requestFocus()
    }

    lateinit var etInput: CurrencyEditText

    lateinit var beepManager: BeepManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_multiple_scanner_item)
        setContentView(binding!!.root)
        binding!!.apply {
            lifecycleOwner = this@MultipleScannerItemActivity
            viewModel = this@MultipleScannerItemActivity.viewModel

            // Opname and `isFromRalraRen` flows let the stepper go down to zero; every other flow
            // keeps a floor of one.
            val initialQuantity = if (isFromResultOpname || isFromRalraRen) BigDecimal.ZERO else BigDecimal.ONE
            quantityField.minValue = initialQuantity

            beepManager = BeepManager(this@MultipleScannerItemActivity)
            appBar2.listener = { onBackPressed() }

            etInput = quantityField.binding.stepper.binding.inputfieldQuantityText
            navigator.addListener(BoundCallback(this@MultipleScannerItemActivity, 1))
            etInput.apply {
                showSoftInputOnFocus =
                        false //to prevent soft keyboard coming up when editText focused
                inputType = InputType.TYPE_NULL //fix random keyboard shows up
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // Focus alone counts as an edit, even when the value is left unchanged.
                        quantityEdited = true
                    }
                }
                // Returning false leaves the action unconsumed, so default handling still runs
                // after focus is cleared.
                setOnEditorActionListener { _, _, _ ->
                    clearFocus()
                    false
                }
            }

            dropSelect.setTopMargin(0)

            when {
                isFromResultOpname -> {
                    imageView.setImageResource(R.drawable.ic_image_opname_logo)
                }
                isFromRequisition -> {
                    imageView.setImageResource(R.drawable.ic_img_requisition)
                }
                else -> {
                    imageView.setImageResource(R.drawable.ic_image_scanner)
                }
            }

            // The camera is resumed only through the permission callback. The safe call does
            // nothing while `barcodeHelper` is null.
            permissionHelper.execute({
                barcodeHelper?.resume()
            })
        }

        binding!!.quantityField.apply {
            onAddClick = { quantityEdited = true }
            onSubtractClick = { quantityEdited = true }
        }

        binding!!.dropSelect.setOnSelectListener(selectProductListener)

        if (isFromRalraRen) {
            binding!!.apply {
                hintText.setTextAppearance(R.style.Text_BodyExtraSmall_Regular)
                dropSelect.applyDisabledStyle()
                inputQuantityUnit.setMarginTopView(24)
                // Clears every compound drawable on the dropdown, on top of the disabled style
                // applied above.
                dropSelect.binding.e.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        // A local delegate that reads the extra once, when it is first accessed in the block
        // below.
        val resultOpnameNumber by stringIntent("EXTRA_OPNAME_RESULT_NUMBER")

        // The flags are copied into the view model before any observer is registered or the cart
        // is built.
        viewModel.apply {
            fromResultOpname.value = isFromResultOpname
            brabeDexNumber.value = resultOpnameNumber
            hasMultiDomain.value = isFromRequisition
            fromRalraRen.value = isFromRalraRen
            warehouseId = warehouseIdSelected

            playBeep.observe(this@MultipleScannerItemActivity, EventObserver { _: Unit ->
                beepManager.playBeepSoundAndVibrate()
            })
            showErrorMessage.observe(this@MultipleScannerItemActivity, EventObserver { message: String ->
                ErrorDialogHelper.showCustomToast(
                    this@MultipleScannerItemActivity,
                    message,
                    "CUSTOM_TOAST_RED_ACCURATE_OVAL",
                    12
                )
            })
            clearQuantityInput.observe(this@MultipleScannerItemActivity, EventObserver { _: Unit ->
                etInput.setText("")
            })
            resetQuantity.observe(this@MultipleScannerItemActivity, EventObserver { _: Unit ->
                quantityEdited = false
                productQuantity = BigDecimal.ONE
            })

            // Keeps `productQuantity` in step with the stepper. Null values are ignored, so the
            // last value stays.
            binding!!.quantityField.getValue().observe(this@MultipleScannerItemActivity) { value: BigDecimal? ->
                if (value != null) {
                    productQuantity = value
                    updateQuantity(value)
                }
            }

            // The newly selected product takes whatever quantity the stepper currently shows.
            selectedProduct.observe(this@MultipleScannerItemActivity, EventObserver { product: SalesProductDetailModel ->
                product.quantity = productQuantity
                updateQuantity(productQuantity)
            })
            scanCompleted.observe(this@MultipleScannerItemActivity, EventObserver { _: Unit ->
                quantityEdited = false
                updateQuantity(productQuantity)
            })
            backStatus.observe(this@MultipleScannerItemActivity, EventObserver { status: Int ->
                prevStatus = status
            })

            unitName.observe(this@MultipleScannerItemActivity) { unit: String? ->
                binding?.hintText?.text = unit
            }
            showKeyboardArea.observe(this@MultipleScannerItemActivity) { visible: Boolean ->
                binding?.viewKeyboardClick?.visibility = if (visible) View.VISIBLE else View.GONE
            }
            // Visibility follows the contents of `cartItems`, not the count that was emitted. An
            // emitted count with an empty or null list still hides the cart.
            cartItemCount.observe(this@MultipleScannerItemActivity) { _: Int ->
                binding?.floatingCartContainer?.visibility =
                        if (cartItems.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            // RESULT_OK is set before finishing so the caller can tell a completed scan session
            // from a cancelled one; the cart goes with it as MultipleScannerActivity hands it.
            finishScanner.observe(this@MultipleScannerItemActivity, EventObserver { _: Unit ->
                setResult(RESULT_OK, Intent().putExtra("SCAN_MULTIPLE_RESULT_DATA", selectProductModel))
                finish()
            })
            navigateBack.observe(this@MultipleScannerItemActivity, EventObserver { _: Unit ->
                handleBack(prevStatus)
            })
            focusQuantity.observe(this@MultipleScannerItemActivity, EventObserver { _: Unit ->
                etInput.requestFocus()
            })
        }

        binding!!.apply {
            viewKeyboardClick.clicks {
                etInput.requestFocus()
            }

            floatingCartContainer.clicks {
                this@MultipleScannerItemActivity.viewModel.handleBack(prevStatus)
            }

            headerText.clicks {
                currentStep = 1
                barcodeHelper?.resume()
            }

            subtitleText.clicks {
                currentStep = 2
                barcodeHelper?.pause()
            }

            buttonSave.clicks {
                this@MultipleScannerItemActivity.viewModel.saveProducts()
            }
        }

        viewModel.apply {
            // Each product gets `sortIndex`, its position in the incoming list, and `groupIndex`,
            // its position among products with the same item id. For example, A(item 1), B(item
            // 2), C(item 1) gets sort indices 0, 1, 2. Grouping flattens them to A, C, B with
            // group indices 0, 1, 0, and the sort by `sortIndex` restores A, B, C.
            val selectModel = dataList
            isScannerAdd = true

            // Number every product, then number it again within the group of the same item
            val products = ArrayList<SalesProductDetailModel>()
            selectModel?.selectedProductList
                ?.mapIndexed { index, product -> product.copy(sortIndex = index) }
                ?.groupBy { it.item.id }
                ?.map { (_, group) ->
                    group.mapIndexed { index, product -> product.copy(groupIndex = index) }
                }
                ?.forEach { products.addAll(it) }

            val sortedProducts = products.sortedWith(compareBy { it.sortIndex }).toList()
            // The re-indexed copies replace the list inside the intent model, which then becomes
            // `selectProductModel`.
            selectModel?.selectedProductList = ArrayList(sortedProducts)

            selectProductModel = selectModel ?: SalesProductSelectModel()

            // For wholesale-priced products, the wholesale price and discount rules are recomputed
            // from each product's current quantity and unit. The prior `unitPrice` and
            // `itemDiscPercent` are stored in the `original` fields. Other products pass through
            // unchanged.
            cartItems.value = selectProductModel.selectedProductList.map { product ->
                if (product.useWholesalePrice.orFalse()) {
                    val unitPrice = product.unitPrice
                    val wholeSalePrices = CalculateUtil.getWholeSalePrices(
                        product.unitPriceRule ?: emptyList(),
                        product.quantity,
                        product.unitPrice,
                        product.itemUnit?.id,
                        UnitPriceRule.empty()
                    )
                    val itemDiscPercent = product.itemDiscPercent
                    product.copy(
                        wholesalePriceRule = wholeSalePrices,
                        originalUnitPrice = unitPrice,
                        wholesaleDiscountRule = CalculateUtil.getWholeSaleDiscounts(
                            product.discountRule ?: emptyList(),
                            product.quantity,
                            product.itemDiscPercent,
                            product.itemUnit?.id,
                            DiscountRule.empty()
                        ),
                        originalItemDiscPercent = itemDiscPercent
                    )
                } else {
                    product
                }
            }.toMutableList()
            // Set last, after `cartItems` has been filled.
            scannerReady.value = true
        }
    }

    companion object {

        const val INITIAL_STATE3 = 0

        @JvmStatic
        fun handleScannedCode(activity: MultipleScannerItemActivity, code: String) {
            if (!code.isBlank()) {
                // While the flag is false, the stepper quantity is first written onto the first
                // cart item and the scan is marked as edited.
                val useEnteredQuantity = activity.useEnteredQuantity
                if (!useEnteredQuantity) {
                    activity.quantityEdited = true
                    with(activity.viewModel) {
                        cartItems.value?.firstOrNull()?.quantity = activity.productQuantity
                        updateQuantity(activity.productQuantity)
                    }
                }
                // The entered quantity goes with the code only after an edit; otherwise a null
                // quantity is passed to the view model.
                if (activity.quantityEdited && useEnteredQuantity) {
                    activity.viewModel.processScannedCode(code, activity.productQuantity)
                } else {
                    activity.viewModel.processScannedCode(code, null)
                }
            } else {
                val message = activity.getString(R.string.scanner_failed_scan)
                ErrorDialogHelper.showCustomToast(activity, message, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12)
            }
        }
    }

    override fun onPause() {
        // Pauses the scanner before `super.onPause` and only while permissions are held, mirroring
        // `onResume`.
        if (permissionHelper.isPermissionGranted(this)) {
            barcodeHelper?.pause()
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the grant result to `permissionHelper` so it can act on the request it made.
        permissionHelper.onResultGranted(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        if (permissionHelper.isPermissionGranted(this)) {
            barcodeHelper?.resume()
        }
    }

    override fun onBackPressed() {
        // Back presses go to the view model with the stored status instead of finishing directly.
        // Finishing happens through `finishScanner`.
        viewModel.handleBack(prevStatus)
    }

    override fun onDestroy() {
        // The observers above reach `binding` through safe calls, so UI updates that arrive after
        // this point are skipped. Code using `binding!!` would throw.
        binding = null
        super.onDestroy()
    }

    /** The external scanner's key reader, under the name the scanner's tab step focuses. */
    val scannerManager get() = navigator

    /** The flows that opened the scanner, under the names its keyboard action reads. */
    val fromResultOpname get() = isFromResultOpname
    val fromRequisition get() = isFromRequisition
    /**
     * Renames the function on the JVM so it does not clash with the Java getter `isFromRalraRen()`
     * that Kotlin generates for the property of the same name.
     */
    @JvmName("isFromRalraRenFlag")
    fun isFromRalraRen() = isFromRalraRen
}
