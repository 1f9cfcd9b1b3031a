/*
 * Runs a camera barcode scanner alongside a manual input field. Each scanned or typed code goes to
 * a view model search, chosen by the current scan target and the customer-module flag. The screen
 * closes with a result once a search gives a usable match. onCreate sets everything up: it loads
 * Koin modules, binds the layout, reads an optional suspend filter and a deep-link filter, hands
 * the scanner setup to the permission helper and observes the view model's results. lastScanned is
 * shared state that title taps toggle and textWatcher reads, and it is saved to preferences on
 * back press. The Koin modules loaded in onCreate are unloaded in onDestroy.
 */
package com.velsalia.mobile.component.scanner.presentation

import app.dispatch11.BoundCallback
import android.Manifest
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.ActivityScannerComponentBinding
import com.velsalia.mobile.component.scanner.domain.models.ScannerFilterModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.exception.BugPotentialException
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.skip
import com.velsalia.mobile.core.utlis.extension.stringIntent
import app.defaults3.DefaultTemplates
import org.koin.androidx.viewmodel.ext.android.viewModel
import modules.loadKoinModules
import modules.unloadKoinModules
import scanner.callbacks.ScannerViewModel
import app.ui.FocusKeyboardController

class ScannerActivityComponent : BaseActivity() {
    @JvmField
    var binding: ActivityScannerComponentBinding? = null
    @JvmField
    var barcodeHelper: BarcodeHelper? = null
    val viewModel: ScannerViewModel by viewModel()

    @JvmField
    val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Lazy, so it is built on first use, once the activity exists, from the permissions array
     * above.
     */
    private val permissionHelper by lazy { PermissionHelper(this, permissions) }
    val scanMode by stringIntent("EXTRA_MODE", "EXTRA_SCAN_MODE")
    val isCustomerModule: Boolean by boolIntent("EXTRA_MODULE_CUSTOMER",false)

    /**
     * Current scan target. It starts as SCAN_CUSTOMER and flips between the two constants on each
     * title tap.
     */
    @JvmField
    var lastScanned = SCAN_CUSTOMER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded before the lazily created view model is first accessed during binding setup.
        // Unloaded again in onDestroy.
        loadKoinModules(DefaultTemplates.defaults)

        binding = ActivityScannerComponentBinding.inflate(layoutInflater)

        binding!!.lifecycleOwner = this

        binding!!.viewModel = viewModel

        setContentView(binding!!.root)

        // Grab a custom filter if provided
        (intent.getSerializableExtra("EXTRA_SUSPEND_FILTER") as? GenericIdAndNameModel)?.let {
            viewModel.suspendFilter = it
        }

        if (Intent.ACTION_VIEW == intent.action) {
            // A view intent that has no data, or has no filter query parameter, is treated as a
            // programming error and throws.
            val data = intent.data ?: throw BugPotentialException("Data Intent must not be Null")
            val searchFilter = data.getQueryParameter("SCANNER_PRODUCT_SEARCH_FILTER")
                ?: throw BugPotentialException("Data Intent must not be Null")

            // The !! throws if the JSON parses to null, and Moshi itself throws on malformed JSON.
            viewModel.filterModel =
                app().moshi.adapter(ScannerFilterModel::class.java)
                    .fromJson(searchFilter)!!
            viewModel.fromDeepLink = true

        }


        binding!!.appBar.listener = { onBackPressed() }

        // The block given to the permission helper creates the barcode helper, sends every decoded
        // text into textWatcher and starts the camera. A null text becomes an empty string, which
        // the handlers then reject as blank.
        permissionHelper.execute({
            barcodeHelper = BarcodeHelper(binding!!.barcodeView).also { helper ->
                helper.decodeContinuous {
                    textWatcher(it.text.orEmpty())
                }
            }
            barcodeHelper?.resume()
        })

        binding!!.titleText.clicks {
            // Example: SCAN_CUSTOMER (1) becomes SCAN_PRODUCT (0), and any other value becomes
            // SCAN_CUSTOMER.
            lastScanned = when (lastScanned) {
                SCAN_CUSTOMER -> SCAN_PRODUCT
                else -> SCAN_CUSTOMER
            }
        }

        binding!!.subtitleText.clicks {
            binding?.inputField?.requestFocus()
        }

        FocusKeyboardController(binding!!.inputField).addListener(BoundCallback(this, 4))

        // Only exactly one customer closes the screen with RESULT_OK. Zero or several matches keep
        // it open.
        viewModel.customerResults.observe(this) { customers ->
            if (customers.size == 1) {
                setResult(RESULT_OK, Intent().putExtra("INTENT_KEY", ArrayList(customers)))
                finish()
            }
        }

        // Any non-empty order list ends the screen with RESULT_CHOICE_ITEM through returnResult,
        // not with the orders themselves.
        viewModel.orderResults.observe(this) { orders ->
            if (orders.isNotEmpty()) {
                returnResult()
                finish()
            }
        }

        viewModel.itemResults.observe(this) { items ->
            if (items.size == 1) {
                setResult(RESULT_OK, Intent().putExtra("INTENT_KEY", ArrayList(items)))
                finish()
            }
        }

        // When the first component is true, the second is returned as the RESULT_OK extra and the
        // screen closes.
        viewModel.dialogState.observe(this) { (show, text) ->
            if (show) {
                setResult(RESULT_OK, Intent().putExtra("INTENT_KEY", text))
                finish()
            }
        }

        viewModel.scanEvent.observe(this, EventObserver<String> {
            viewModel.showMessage(it)
        })

        viewModel.messageEvent.observe(this, EventObserver<String> {
            ErrorDialogHelper.showCustomToast(this, it, "CUSTOM_TOAST_RED_ACCURATE_OVAL")
        })

        viewModel.selectedWarehouse.skip().observe(this) {
            // A null warehouse sets the title text to null.
            binding?.titleText?.text = it?.name
        }
    }

    override fun onBackPressed() {
        // Saves the current scan target before closing. Calling finish() here replaces the default
        // back handling.
        PreferenceUtil.setPreferencesInt("USER_LATEST_SCANNED", lastScanned)
        finish()
    }



    // Handles a scanned or typed code according to the current scan target
    internal val textWatcher: (String) -> Unit = { result ->
        when (lastScanned) {
            // For the customer target, the customer module searches customers and other modules
            // only show the code as a message. For the product target, the customer module
            // searches orders and other modules use searchByNoUpc.
            SCAN_CUSTOMER -> if (isCustomerModule) searchCustomers(result) else makeSalesOrder(result)
            SCAN_PRODUCT -> if (isCustomerModule) searchOrders(result) else searchByNoUpc(result)
        }
    }

    override fun onResume() {
        super.onResume()
        if (permissionHelper.isPermissionGranted(this))
            // The helper stays null until the permission block has run, hence the safe call.
            barcodeHelper?.resume()
    }

    override fun onPause() {
        if (permissionHelper.isPermissionGranted(this))
            barcodeHelper?.pause()

        super.onPause()
    }


    override fun onDestroy() {
        // Released here so the activity stops holding the view binding. Later binding?. calls then
        // do nothing.
        binding = null
        unloadKoinModules(DefaultTemplates.defaults)

        super.onDestroy()
    }

    /**
     * Builds the view model's item receive result with the currently selected warehouse copied in.
     * The caller finishes the screen.
     */
    fun returnResult(){
        val returnIntent = Intent().apply {
            putExtra(
                "INTENT_KEY",
                viewModel.itemReceiveScanResultModel.copy(
                    warehouse = viewModel.selectedWarehouse.value
                )
            )
        }
        setResult(RESULT_CHOICE_ITEM, returnIntent)
    }




    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the grant outcome to the permission helper.
        permissionHelper.onResultGranted(requestCode, permissions, grantResults)
    }

    fun searchCustomers(input:String){
        // Blank input, meaning empty or whitespace only, shows an invalid-text toast instead of
        // searching. searchOrders, searchByNoUpc and makeSalesOrder follow the same rule.
        if (input.isNotBlank()) {
            viewModel.searchCustomers(input)
        } else {
            ErrorDialogHelper.showCustomToast(this, getString(R.string.invalid_text), "CUSTOM_TOAST_RED_ACCURATE_OVAL")
        }
    }

    fun searchOrders(input:String){
        if (input.isNotBlank()) {
            viewModel.searchOrders(input)
        } else {
            ErrorDialogHelper.showCustomToast(this, getString(R.string.invalid_text), "CUSTOM_TOAST_RED_ACCURATE_OVAL")
        }
    }

    fun searchByNoUpc(input: String){
        if (input.isNotBlank()) {
            viewModel.searchByNoUpc(input)
        } else {
            ErrorDialogHelper.showCustomToast(this, getString(R.string.invalid_text), "CUSTOM_TOAST_RED_ACCURATE_OVAL")
        }
    }

    private fun makeSalesOrder(input:String){
        if (input.isNotBlank()) {
            // Outside the customer module, a customer-target code is only shown as a message.
            viewModel.showMessage(input)
        } else {
            ErrorDialogHelper.showCustomToast(this, getString(R.string.invalid_text), "CUSTOM_TOAST_RED_ACCURATE_OVAL")
        }
    }

    private companion object{
        private const val SCAN_PRODUCT = 0
        private const val SCAN_CUSTOMER = 1


        /**
         * Custom result code that separates the order-match result from RESULT_OK.
         */
        private const val RESULT_CHOICE_ITEM = 270
    }
}
