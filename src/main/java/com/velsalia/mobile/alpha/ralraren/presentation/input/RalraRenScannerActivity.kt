/*
 * Lets the user scan a product and enter a stock correction for it, then tells the list screen
 * that launched it whether anything was saved. onCreate passes the branch and warehouse ids from
 * the intent into RalraRenViewModel2, wires the scanner, quantity, price and type controls to it,
 * and observes its events to show loading, messages and the running total. The scanner view
 * follows the activity's lifecycle: it is started in onResume, paused in onPause and given the
 * permission results. A resultEvent sets hasSavedProduct, which decides on back whether the screen
 * finishes with result 999 and the product name or with 0.
 */
package com.velsalia.mobile.alpha.ralraren.presentation.input

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.ralraren.databinding.ActivityRalraRenScannerBinding
import com.velsalia.mobile.component.InputFieldPriceNewUi
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.setMarginBottomView
import com.velsalia.mobile.core.utlis.extension.viewVisible
import presets.FilterPresets
import java.text.DecimalFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import modules.loadKoinModules
import modules.unloadKoinModules
import ralraren.ProductAndErrorHandler
import ralraren.RalraRenViewModel2
import ralraren.SelectionDialogLauncher
import timber.log.Timber

class RalraRenScannerActivity : BaseActivity() {

    companion object {
        /**
         * Same value as Activity.RESULT_CANCELED (0), which the list screen's handleResult
         * ignores, so backing out without a save does not reload the list.
         */
        const val NO_RESULT_CODE = 0
    }

    // --- Private Properties ---
    lateinit var binding: ActivityRalraRenScannerBinding
    val viewModel: RalraRenViewModel2 by viewModel()
    /**
     * Key must match the one RalraRenListActivity puts when launching this screen; the same
     * applies to EXTRA_BRANCH_ID and EXTRA_FROM_STOCK_CORRECTION.
     */
    private val warehouseIdSelected by longIntent("EXTRA_WAREHOUSE_ID_SELECTED")
    private val branchId by longIntent("EXTRA_BRANCH_ID")
    private val fromRalraRen by boolIntent("EXTRA_FROM_STOCK_CORRECTION")
    /**
     * Turns true on the first resultEvent and is never set back to false here, so one save during
     * the visit is enough for back to return 999.
     */
    private var hasSavedProduct = false

    // --- Select Listener ---
    private val dropSelectListener: () -> Unit = { SelectionDialogLauncher(this, 0).perform() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseActivity>.onCreate(savedInstanceState)
        Timber.d("=== onCreate: intent.extras=${intent.extras} ===")

        // Dependency injection module
        loadKoinModules(FilterPresets.items)

        // Binding
        binding = ActivityRalraRenScannerBinding.inflate(layoutInflater)
        // The viewModel delegate is lazy, so this first access creates the view model after the
        // Koin modules above are loaded, and the ids are set before any observer or click can
        // reach it.
        viewModel.apply {
            preferenceId = branchId
            documentId = warehouseIdSelected
        }
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.appBar.setListener { onBackPressed() }

        // Setup scanner
        binding.scannerSwitch.bindActivity(this)
        // Only the first callback does any work: each scanned value goes to scanProduct, and the
        // other two callbacks are left empty.
        binding.scannerSwitch.setCallbacks({ viewModel.scanProduct(it) }, {}, {})
        binding.scannerSwitch
            .binding
            .dividerView
            .viewVisible(false)

        // Setup UI instance
        binding.quantityInput.binding.stepper.binding.inputfieldQuantityText.apply {
            textWatcher.isActive = true

            // Returning false after clearFocus leaves the done action unconsumed, so the
            // keyboard's default handling still runs.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) clearFocus()
                false
            }
        }

        binding.priceInput.apply {
            InputFieldPriceNewUi.applyEnabledNoStrike(this, false)
            setWidthPrice(56)
        }

        binding.dropSelect.binding.e.setMarginBottomView(12)

        // Setup ViewModel
        viewModel.apply {
            loadingEvent.observe(this@RalraRenScannerActivity, EventObserver { show ->
                if (show)
                    showLoading()
                else
                    hideLoading()
            })

            dialogEvent.observe(this@RalraRenScannerActivity, EventObserver { message ->
                showMessageDialog(message = message)
            })

            confirmEnabled.observe(this@RalraRenScannerActivity) { isEnabled ->
                binding.confirmButton.isEnabled = isEnabled
            }

            resultEvent.observe(this@RalraRenScannerActivity, EventObserver {
                hasSavedProduct = true
            })
            // A failed scan or save first resets the scanned product and then shows the error, so
            // the form does not keep the previous product behind the dialog.
            errorEvent.observe(this@RalraRenScannerActivity, EventObserver {
                resetScannerProduct()
                showMessageDialog(it)
            })

            quantity.observe(this@RalraRenScannerActivity) { quantity ->
                binding.quantityInput.setMax(quantity)
            }
            // Groups thousands and drops decimals, using the default locale. For example,
            // 1234567.0 shows as 1,234,567, 2.5 rounds half-even to 2, and null shows 0.
            totalAmount.observe(this@RalraRenScannerActivity) { totalAmount ->
                binding.labelTotalAmount.text =
                    DecimalFormat("#,###").format(totalAmount ?: 0.0)
            }
            // Each quantity change is copied both into the price input and into quantityMutable.
            binding.quantityInput.getValue().observe(this@RalraRenScannerActivity) { product ->
                binding.priceInput.setValueNew(product)
                // The typed quantity is the one the save sends.
                quantityMutable.value = product
            }

            binding.secondPriceInput.getValueNew().observe(this@RalraRenScannerActivity) { valueNew ->
                updateValueNew(valueNew)
            }

            selectedType.observe(this@RalraRenScannerActivity) { correctionType ->
                binding.quantityInput.setLabel(correctionType)
            }

            // A null unit sets the unit text to an empty string, but editSelectedType still
            // receives the null.
            selectedUnitMutable.observe(this@RalraRenScannerActivity) { unit ->
                binding.priceInput.clearSelectedTag()
                binding.priceInput.setUnit(unit?.name ?: "")
                editSelectedType(unit)
            }
        }

        binding.apply {
            this@RalraRenScannerActivity.viewModel.apply {
                secondDropSelect.setOnSelectListener {
                    SelectionDialogLauncher(this@RalraRenScannerActivity, 1).perform()
                }
                confirmButton.clicks { savedAdjustmentValue() }
                dropSelect.setOnSelectListener(dropSelectListener)
                additionAdjustmenttype.clicks { additionAdjustment() }
                subtractionAdjusmenttype.clicks { subtractionAdjustment() }
                stockAdjustmenttype.clicks { stockAdjustment() }
            }
        }

        // Ask permissions
        PermissionHelper(
            this,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
    }

    override fun onResume() {
        super.onResume()
        binding.scannerSwitch.startScanner()
    }

    override fun onPause() {
        super.onPause()
        binding.scannerSwitch.pauseScanner()
    }

    /**
     * Back sets the result. After a save it finishes with 999 and the product name; otherwise it
     * finishes with 0 and no data.
     */
    override fun onBackPressed() {
        if (hasSavedProduct) finishWithResult()
        else {
            setResult(NO_RESULT_CODE)
            finish()
        }
    }

    /**
     * Tells the user what the view model reports: a failed scan or save goes through the screen's
     * error handling (ProductAndErrorHandler's error kind); a text is shown as the app's toast.
     */
    fun showMessageDialog(message: Any?) {
        // Any value that is neither a Throwable nor a String, null included, shows nothing.
        when (message) {
            is Throwable -> ProductAndErrorHandler(this, viewModel).invoke(message)
            is String -> showMessage(message)
        }
    }

    /**
     * The list screen accepts 999 as well as RESULT_OK. If no product is selected, the extra is
     * null: the list reads it as an empty name and shows no toast, but still refreshes.
     */
    fun finishWithResult() {
        val resultIntent = Intent().apply {
            putExtra("EXTRA_SAVED_PRODUCT_NAME", viewModel.selectedProduct.value?.name)
        }
        setResult(999, resultIntent)
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The scanner view gets the same request code, permissions and grant results after super
        // has run.
        binding.scannerSwitch.onPermissionResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the loadKoinModules call made in onCreate.
        unloadKoinModules(FilterPresets.items)
    }

    /** Set once a scanned product was confirmed (the scanner handler's kind 3). */
    var productScanned = false
}
