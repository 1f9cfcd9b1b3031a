/*
 * Runs a scan screen that collects serial or batch numbers from the camera, an external scanner
 * and a text input. All three sources go through onSerialScanned. That method rejects blank
 * values, and it rejects repeats unless the screen is in batch mode; other values go to the
 * screen's view model. onViewCreated fills that view model from the parcelable argument and wires
 * observers that recount the total quantity. Leaving the screen stores the last chosen mode, posts
 * the collected list to the activity-scoped view model, then pops the back stack.
 */
package com.velsalia.mobile.component.serialnumber.scanner

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText
import com.velsalia.mobile.component.databinding.FragmentSerialNumberScannerBinding
import com.velsalia.mobile.component.serialnumber.SerialNumberDomain
import com.velsalia.mobile.core.appmodule.app
import com.google.zxing.client.android.BeepManager
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper
import com.velsalia.mobile.core.utlis.extension.addAll
import com.velsalia.mobile.core.utlis.extension.clear
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orMutableEmpty
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import com.velsalia.mobile.core.utlis.extension.skip
import app.ui.callbacks.FragmentBindingDelegate
import hardware.ExternalScanner
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.serialnumber3.SerialNumberViewModel as SerialNumberScannerViewModel
import app.serialnumber3.SerialNumberViewModel.Companion.isNotDeleted
import app.serialnumber.SerialNumberViewModel
import app.ui.base.BaseFragment
import app.ui.base.showToast
import app.helpers.postEvent
import app.ui.FocusKeyboardController

class SerialNumberScannerFragment : BaseFragment(R.layout.fragment_serial_number_scanner) {
    val binding: FragmentSerialNumberScannerBinding by FragmentBindingDelegate(
        FragmentSerialNumberScannerBinding::class.java,
        this,
        null,
    )
    /**
     * Stays null until onResume runs with permissions granted, or until build() runs; every use
     * goes through ?., so calls made before then are skipped.
     */
    @JvmField
    var barcodeHelper: BarcodeHelper? = null
    @JvmField
    var beepManager: BeepManager? = null
    /**
     * Assigned in onViewCreated, so the focus observers and click handlers only touch it after
     * that point.
     */
    lateinit var etInput: CurrencyEditText
    /**
     * Activity-scoped, so the list posted in submitAndClose outlives this fragment once it is
     * popped.
     */
    private val serialNumberViewModel: SerialNumberViewModel by activityViewModels()
    val viewModel: SerialNumberScannerViewModel by viewModel()
    val permissions =
        arrayOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA,
        )

    /**
     * Lazy because requireActivity() throws before the fragment is attached.
     */
    private val permissionHelper by lazy {
        PermissionHelper(requireActivity(), permissions)
    }

    /**
     * May be null; every read below falls back to an empty value or a default.
     */
    private val arg: SerialNumberScannerFragmentDomain? by parcelableArgument("serial_number_domain")

    /**
     * Set to 1 when the title is tapped, which resumes the camera, and to 2 when the subtitle is
     * tapped, which pauses it; submitAndClose stores the value.
     */
    @JvmField
    var latestScanned = 1

    private val externalScanner by lazy {
        ExternalScanner(requireActivity())
    }

    /**
     * The app bar back button and the system back press both end in submitAndClose, so every exit
     * posts the list.
     */
    private val onBackClick = { submitAndClose() }

    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                submitAndClose()
            }
        }

    private val onExternalScan = { serial: String -> onSerialScanned(serial) }

    private val onSerialInput = { serial: String -> onSerialScanned(serial) }

    fun onSerialScanned(serial: String) {
        val scannerViewModel = viewModel
        // an already scanned serial number may only be scanned again for batches
        if (scannerViewModel.isSerialFilled(serial).orFalse() && !scannerViewModel.isBatch.getBoolean()) {
            showToast(getString(2132018304), "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12)
            // Resumes the camera decoder so scanning can go on after the refusal.
            barcodeHelper?.resume()
        } else if (serial.isNotBlank()) {
            scannerViewModel.serialNumber.value = serial
            // The scanResult observer below later recounts the total and resumes the decoder.
            postEvent(serial, scannerViewModel.scanEvent)
        } else {
            showToast(getString(2132018341), "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val lifecycleOwner = viewLifecycleOwner
        // Giving the binding the view model and lifecycle owner lets layout expressions follow its
        // LiveData.
        val viewBinding = binding.apply {
            viewModel = this@SerialNumberScannerFragment.viewModel
            this.lifecycleOwner = lifecycleOwner
        }

        viewBinding.quantityInput.apply {
            minValue = BigDecimal.ONE
        }
        // Created here so it is bound to the current activity.
        beepManager = BeepManager(requireActivity())
        externalScanner.setOnScanListener(onExternalScan)

        viewBinding.appBar.apply {
            setListener { onBackClick() }
            setPaddingTop(24)
        }
        // The camera view becomes visible only inside the callback passed to permissionHelper.
        permissionHelper.execute({
            viewBinding.barcodeView.visibility = View.VISIBLE
        })
        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback,
        )
        viewBinding.serialInput.setOnInputListener(onSerialInput)
        etInput = viewBinding.quantityInput.binding.quantityStepperView.binding.inputfieldQuantityText
        etInput.apply {
            // With no soft keyboard and input type 0, the quantity field takes no typed text.
            showSoftInputOnFocus = false
            inputType = 0
            // Focusing the quantity field pauses the camera so scans do not arrive mid-edit.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    barcodeHelper?.pause()
                }
            }

            // Any editor action just drops focus and consumes the event.
            setOnEditorActionListener { _, _, _ ->
                etInput.clearFocus()
                true
            }
        }
        viewModel.apply {
            val serialType = this@SerialNumberScannerFragment.arg?.serialType.orEmpty()

            // Only the exact value "BATCH" selects batch mode; any other value, including a
            // missing argument, selects serial mode and its title.
            isBatch.value =
                if (serialType == "BATCH") {
                    title.value =
                        app()
                            .contextLanguage
                            .getString(R.string.dim_batch_number)
                    true
                } else {
                    title.value =
                        app()
                            .contextLanguage
                            .getString(R.string.dim_serial_number)
                    false
                }

            val serialNumberList = this@SerialNumberScannerFragment.arg?.serialNumberList.orMutableEmpty()
            // Replaces the contents of the existing list holder rather than assigning a new one.
            serialNumbers.run {
                clear()
                addAll(serialNumberList)
            }
            // Counts only entries that are not deleted; for example, 5 entries with 2 deleted give
            // 3.
            qty.value =
                BigDecimal(
                    serialNumbers.value?.filter { it.isNotDeleted() }?.size.orZero(),
                )
            updateTotalQty()
            selectedSerial.value = this@SerialNumberScannerFragment.arg?.serialNumberDomain ?: SerialNumberDomain()
        }
        val viewLifecycleOwner = viewLifecycleOwner
        val viewModels = viewModel
        // Messages from the view model are shown as red toasts.
        viewModels.dialog.observe(
            viewLifecycleOwner,
            EventObserver { message ->
                showToast(message, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12)
            },
        )
        // Stepper changes are passed to setQuantity.
        binding.quantityInput.value.skip().observe(viewLifecycleOwner) {
            viewModels.setQuantity(it)
        }
        // The view model's focus flag moves focus on the quantity field; losing focus also
        // recomputes the total.
        viewModels.inputFocus.isFocused
            .observe(viewLifecycleOwner) { isFocused ->
                if (isFocused == true) {
                    etInput.requestFocus()
                } else {
                    etInput.clearFocus()
                    viewModels.updateTotalQty()
                }
            }
        // Any change to the scanned or selected serials recounts the total.
        viewModels.scannedSerials.skip()
            .observe(viewLifecycleOwner) {
                viewModel.updateTotalQty()
            }
        viewModels.selectedSerials.skip()
            .observe(viewLifecycleOwner) {
                viewModels.updateTotalQty()
            }
        // Each scan result recounts the total and restarts the camera decoder.
        viewModels.scanResult.observe(
            viewLifecycleOwner,
            EventObserver {
                viewModels.updateTotalQty()
                barcodeHelper?.resume()
            },
        )
        binding.apply {
            floatingCartContainer.clicks {
                submitAndClose()
            }
            titleText.clicks {
                latestScanned = 1
                barcodeHelper?.resume()
            }
            subtitleText.clicks {
                latestScanned = 2
                barcodeHelper?.pause()
            }
            viewKeyboardClick.clicks {
                etInput.requestFocus()
            }
        }
    }

    fun submitAndClose() {
        // Saved before navigating away, so the mode is still stored after this fragment is gone.
        PreferenceUtil.setPreferencesInt(
            "USER_LATEST_SCANNED",
            latestScanned,
        )
        // Falls back to an empty list so the activity view model always receives an event.
        serialNumberViewModel.dialogEvents.value = Event(viewModel.serialNumbers.value ?: ArrayList())
        // leave the scanner screen
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the results on so the helper can act once permission is granted.
        permissionHelper.onResultGranted(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // The decoder is created once, on the first resume with permissions granted, and reused
        // after that.
        val isResume =
            permissionHelper.isPermissionGranted(
                requireContext(),
            )
        if (isResume) {
            val helper =
                barcodeHelper ?: BarcodeHelper(binding.barcodeView).also {
                    barcodeHelper = it
                    it.decodeContinuous { result -> onSerialScanned(result.text) }
                }
            helper.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only under the same permission check that guards resuming.
        val isResume =
            permissionHelper.isPermissionGranted(
                requireContext(),
            )
        if (isResume) {
            barcodeHelper?.pause()
        }
    }

    /** The binding under the name that the serial-number callbacks call. */
    fun getBinding9(): FragmentSerialNumberScannerBinding = binding

    /** Builds the camera's continuous decoder, as the scanner actions' start step asks. */
    fun build() {
        // Unlike onResume, this replaces any existing helper rather than reusing it.
        barcodeHelper = BarcodeHelper(binding.barcodeView).also {
            it.decodeContinuous { result -> onSerialScanned(result.text) }
        }
    }

    /** The external scanner's field's focus, made on first use (mode 2 focuses it). */
    @JvmField
    val broadcastHub: Lazy<FocusKeyboardController> = lazy { FocusKeyboardController(binding.etExtScan) }
}
