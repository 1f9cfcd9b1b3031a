package com.velsalia.mobile.component.switchscanner

import app.ui.base.showCustomToast
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import com.bumptech.glide.Glide
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.ScannerSwitchBinding
import com.velsalia.mobile.core.appmodule.app
import com.google.zxing.client.android.BeepManager
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.isZero
import com.velsalia.mobile.core.utlis.extension.skip
import com.velsalia.mobile.core.utlis.extension.viewVisible
import common.GeneralHelper
import app.ui.FocusKeyboardController
import dialog.DialogFactory
import app.dispatch11.BoundCallback
import java.util.concurrent.Executors

/**
 * This class is the component for barcode scanner which supports switch between
 * internal camera scanner or external hardware scanner
 */
class ScannerSwitch(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    companion object {
        private const val INTERNAL_SCANNER = 1
        private const val EXTERNAL_SCANNER = 2

        /**
         * The hardware reader's way in: OtpKeyListener hands a finished scan to every BoundCallback
         * of kind 6 or above through here, and only while [scannerMode] is external.
         */
        @JvmStatic
        fun handleScanResult(view: ScannerSwitch, result: String) = view.handleScanResult(result)

        /** A scanner mode picked for [view] (1 camera, 2 external reader) on [act]; null changes nothing. */
        @JvmStatic
        fun applyValue(view: ScannerSwitch, act: BaseActivity, mode: Int?) {
            if (mode != null) view.handleModeChange(act, mode)
        }
    }

    lateinit var binding: ScannerSwitchBinding

    /**
     * 1 for internal scanner, 2 for external scanner
     */
    @JvmField
    var scannerMode = INTERNAL_SCANNER

    /**
     * This would be triggered whenever it need to update the scan active state
     */
    private val scanActiveState = MutableLiveData<Boolean>(false)
    private val scanResult = MutableLiveData<Event<String>>()
    val onScanSuccessEvent: LiveData<Event<String>> = scanResult

    // the filter keywords when scan a code
    var keywords = MutableLiveData<String>("")

    var onScanCallback: (value: Any) -> Unit = {}
    var onModeChangeCallback: (mode: Int) -> Unit = {}
    var resultHandler: (result: String) -> Unit = {}

    /** A scan came in: the scanned text and the mode (1 camera, 2 external scanner) that read it. */
    var onHandleResult: (result: String, mode: Int) -> Unit = { _, _ -> }

    /** Codes read from a picked gallery image, for screens that let one be picked. */
    var onGalleryResult: (codes: List<String>) -> Unit = {}

    /** The scanner's mode changed (1 camera, 2 external scanner). */
    var onModeChangedResult: (mode: Int?) -> Unit = {}

    /** Sets in one call what a scan ([resultHandler]), a mode switch and a gallery pick run. */
    fun setCallbacks(onResult: (String) -> Unit, onModeChange: (Int) -> Unit, onGallery: (List<String>) -> Unit) {
        resultHandler = onResult
        onModeChangeCallback = onModeChange
        onGalleryResult = onGallery
    }
    /**
     * Reads an external (keyboard) scanner's keys from the layout's input field; created on first
     * use, in bindActivity at the latest.
     */
    private val scannerReader: FocusKeyboardController by lazy {
        FocusKeyboardController(binding.inputEditText)
    }
    @JvmField internal var activity: BaseActivity? = null
    @JvmField var beepManager: BeepManager? = null
    @JvmField internal var barcodeHelper: BarcodeHelper? = null
    private var hasCursor = false

    private val requiredPermissions: Array<String> = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"
    )

    /**
     * Pausing is skipped until every permission in requiredPermissions is granted. startScanner
     * applies the same rule.
     */
    internal fun pauseScanner() {
        activity?.let {
            if (permissionHelper.isPermissionGranted(it)) {
                barcodeHelper?.pause()
            }
        }
    }

    internal fun startScanner() {
        activity?.let {
            if (permissionHelper.isPermissionGranted(it)) {
                // An inactive state creates the helper only once and starts continuous decoding.
                // An active state only resumes an existing helper.
                if (!scanActiveState.getBoolean()) {
                    // Create new BarcodeHelper instance
                    if (barcodeHelper == null) {
                        barcodeHelper = BarcodeHelper(binding.barcodeScanner)
                        barcodeHelper?.let { helper ->
                            helper.decodeContinuous { result -> handleScanResult(result.text) }
                        }
                    }
                } else {
                    barcodeHelper?.resume()
                }
            }
        }
    }

    fun toggleScanning() {
        // A null state counts as false, so the first toggle turns scanning on.
        scanActiveState.value = !(scanActiveState.value ?: false)
    }

    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(
            context as Activity, requiredPermissions
        )
    }

    init {
        val view = inflate(context, R.layout.scanner_switch, this)
        binding = ScannerSwitchBinding.bind(view)
        binding.buttonSacnnerActivation.backgroundTintList = ColorStateList.valueOf(
            view.context.getColor(R.color.success)
        )
    }

    fun bindActivity(act: BaseActivity) {
        activity = act
        beepManager = BeepManager(act)
        // An existing helper is paused before new observers are attached for this activity.
        barcodeHelper?.pauseAndWait()
        act.also {
            scanActiveState.skip().observe(it, { isActive ->
                if (isActive) startScanner() else pauseScanner()
            })

            scannerSwitchButtonEvent.observe(it, EventObserver<Int> { mode ->
                handleModeChange(it, mode)
            })

            switchInternalBackgroundDrawable.observe(it, { drawable ->
                binding.buttonInternalScan.background = drawable
            })
            switchInternalScannerDrawableStart.observe(it, { startIcon ->
                binding.buttonInternalScan.setCompoundDrawablesWithIntrinsicBounds(startIcon, 0, 0, 0)
            })
            switchInternalScannerTextColor.observe(it, { textColor ->
                binding.buttonInternalScan.setTextColor(textColor)
            })
            switchExternalBackgroundDrawable.observe(it, { drawable ->
                binding.buttonExternalScan.background = drawable
            })
            switchExternalScannerDrawableStart.observe(it, { startIcon ->
                binding.buttonExternalScan.setCompoundDrawablesWithIntrinsicBounds(startIcon, 0, 0, 0)
            })
            switchExternalScannerTextColor.observe(it, { textColor ->
                binding.buttonExternalScan.setTextColor(textColor)
            })
            // keywords starts as "", so once the activity is started this observer calls
            // onScanCallback with "" before any scan arrives.
            keywords.observe(it, { value ->
                onScanCallback(value)
            })

            onScanSuccessEvent.observe(it, EventObserver<String> {
                beepManager?.playBeepSoundAndVibrate()
            })
        }
        binding.also {
            it.buttonSacnnerActivation.clicks {
                startInternalScan()
            }
            it.buttonInternalScan.clicks {
                setSwitchScannerEvent(INTERNAL_SCANNER)
            }
            it.buttonExternalScan.clicks {
                setSwitchScannerEvent(EXTERNAL_SCANNER)
            }
            it.secondLayout.clicks {
                setSwitchScannerEvent(EXTERNAL_SCANNER)
            }
            it.firstLayout.clicks {
                scannerReader.setFocused(true)
            }
        }

        // Request permission
        permissionHelper.execute {
            binding.view.postDelayed({
                startScanner()
            }, 200)
        }
        // Kind 6 (any kind above 5) makes OtpKeyListener deliver hardware scans to this switch.
        scannerReader.addListener(BoundCallback(this, 6))
        // A stored 0 means no mode has been saved yet, so internal mode is the fallback. The value
        // is written at the end of handleModeChange.
        val latestScannedSwitch = PreferenceUtil.getPreferencesInt("USER_LATEST_SCANNED_SWITCH")
        setSwitchScannerEvent(if (!latestScannedSwitch.isZero()) latestScannedSwitch else INTERNAL_SCANNER)
    }

    /**
     * The host activity has to forward its permission results here. Otherwise the callback passed
     * to permissionHelper.execute is never run.
     */
    fun onPermissionResult(requestCode: Int, permissions: Array<out String>, results: IntArray) {
        permissionHelper.onResultGranted(requestCode, permissions, results)
    }

    // Publishes a non-blank scan result, otherwise shows an error toast
    internal fun handleScanResult(result: String) {
        // A blank result leaves keywords unchanged, publishes no event, and so plays no beep. It
        // only shows the error toast, and only once an activity is bound.
        if (!result.isBlank()) {
            // Setting keywords triggers onScanCallback, and posting to scanResult triggers the
            // beep in bindActivity.
            keywords.value = result
            app.helpers.postEvent(result, scanResult)
            resultHandler(result)
            onHandleResult(result, scannerMode)
        } else {
            activity?.let {
                val mes = it.getString(R.string.ERR_SCANNING)
                it.showCustomToast(mes, "CUSTOM_TOAST_RED_ACCURATE_OVAL")
            }
        }
    }

    /** A scan that matched: the beep and vibration of a good read. */
    fun showSuccess() {
        beepManager?.playBeepSoundAndVibrate()
    }

    /** A scan that matched nothing: [message] in the red toast that a failed read shows. */
    fun showError(message: Int) {
        activity?.let { it.showCustomToast(it.getString(message), "CUSTOM_TOAST_RED_ACCURATE_OVAL") }
    }

    /** Clears the last scanned keywords, ready for the next scan. */
    fun reset() {
        keywords.value = ""
    }

    val readerCallback: (String) -> Unit = { keyword ->
        handleScanResult(keyword)
    }

    /**
     * This does nothing in external mode, where the activation button is hidden anyway. The start
     * is requested three times: right away through the state observer, then through
     * runInBackground, then after 200 ms.
     */
    internal fun startInternalScan() {
        if (scannerMode == INTERNAL_SCANNER) {
            binding.view.postDelayed({
                startScanner()
            }, 200)

            runInBackground()
            // Toggle scanning
            toggleScanning()
        }
    }

    /** Stops the internal scan that startInternalScan began (the camera pauses, scanning is off). */
    fun stopInternalScan() {
        if (scannerMode == INTERNAL_SCANNER) {
            pauseScanner()
            scanActiveState.value = false
        }
    }

    internal fun showPermissionDialog(message: Int) {
        activity?.let {
            DialogFactory.create(
                icon = R.drawable.ic_cancel_rounded,
                title = it.getString(R.string.permission_denied),
                message = it.getString(message),
                buttonTitle = it.getString(R.string.action_settings),
            ).apply {
                onApplyClicked = {
                    permissionHelper.execute {
                        startScanner()
                    }
                }
                // Closing the sheet falls back to internal mode.
                onCloseClicked = {
                    setSwitchScannerEvent(INTERNAL_SCANNER)
                }
                show(it.supportFragmentManager, this.tag)
            }
        }
    }

    /**
     * Each call creates a new single-thread executor, and its only task shuts it down. The actual
     * work is posted back to the UI thread.
     */
    internal fun runInBackground() {
        val executor = Executors.newSingleThreadExecutor()

        activity?.let { act ->
            executor.execute {
                act.runOnUiThread {
                    startScanner()
                }
                executor.shutdown()
            }
        }
    }

    fun setScannerImage(hasCursor: Boolean) {
        this.hasCursor = hasCursor
        // The animation is shown only without a cursor. The label is updated only when an activity
        // is bound.
        binding.imageAnim.viewVisible(!hasCursor)
        if (hasCursor) {
            binding.secondIcon.setImageResource(R.drawable.ic_scan_barcode_dark)
            activity?.let {
                binding.secondLabel.text = it.getString(R.string.DISP_SCAN_BARCODE)
            }
        } else {
            binding.secondIcon.setImageResource(R.drawable.ic_scan_hardware_dark)
            activity?.let {
                binding.secondLabel.text = it.getString(R.string.DISP_SCAN_HARDWARE)
            }
            Glide.with(context).load(R.drawable.anim_external_scanner_icon).into(binding.imageAnim)
        }
    }

    /**
     * Scanner color in switch mode
     */

    private val textColors = listOf(
        app().context.getCompatColor(R.color.inverse),
        app().context.getCompatColor(R.color.primary)
    )
    private val startIconResIds = listOf(R.drawable.ic_camera_scanner_enable, R.drawable.ic_camera_scanner_disable)
    private val externalIconResIds = listOf(R.drawable.ic_external_dark, R.drawable.ic_external)
    private val backgroundDrawables = listOf(
        GeneralHelper.getCompatDrawable(R.drawable.scanner_enabled_icon_background),
        GeneralHelper.getCompatDrawable(R.drawable.scanner_unselected_icon_background)
    )

    /**
     * Kotlin runs property initializers and init blocks in source order, so these fields and those
     * below are still null while the init block above runs. Only touch them from bindActivity or
     * later.
     */
    var switchInternalScannerTextColor = MutableLiveData(textColors[0])
    var switchExternalScannerTextColor = MutableLiveData(textColors[1])

    var switchInternalScannerDrawableStart = MutableLiveData(startIconResIds[0])
    var switchExternalScannerDrawableStart = MutableLiveData(externalIconResIds[1])

    var switchInternalBackgroundDrawable = MutableLiveData(backgroundDrawables[0])
    var switchExternalBackgroundDrawable = MutableLiveData(backgroundDrawables[1])

    /**
     * @param mode Std value is 1 for internal scanner and 2 for external scanner
     * @see setSwitchColor Set color for each scanner to indicate that it is currently enabled
     */
    fun setSwitchColor(mode: Int) {
        val isInternal = mode == INTERNAL_SCANNER
        if (isInternal) {
            switchInternalBackgroundDrawable.value = backgroundDrawables[0]
            switchInternalScannerDrawableStart.value = startIconResIds[0]
            switchInternalScannerTextColor.value = textColors[0]

            switchExternalBackgroundDrawable.value = backgroundDrawables[1]
            switchExternalScannerDrawableStart.value = externalIconResIds[1]
            switchExternalScannerTextColor.value = textColors[1]
        } else {
            switchInternalBackgroundDrawable.value = backgroundDrawables[1]
            switchInternalScannerDrawableStart.value = startIconResIds[1]
            switchInternalScannerTextColor.value = textColors[1]

            switchExternalBackgroundDrawable.value = backgroundDrawables[0]
            switchExternalScannerDrawableStart.value = externalIconResIds[0]
            switchExternalScannerTextColor.value = textColors[0]
        }
        // This is written after the colors so that observers see a consistent switch state.
        showSwitchInternalScanner.value = isInternal
    }

    var showSwitchInternalScanner = MutableLiveData<Boolean>()

    private val scannerSwitchButtonEventSource = MutableLiveData<Event<Int>>()
    val scannerSwitchButtonEvent: LiveData<Event<Int>> = scannerSwitchButtonEventSource

    fun setSwitchScannerEvent(mode: Int) {
        scannerSwitchButtonEventSource.value = Event(mode)
    }

    private fun handleModeChange(act: BaseActivity, mode: Int) {
        // This must be read before scannerMode is overwritten on the next line, because it
        // compares the old mode with the new one.
        val needResumeScanner = scannerMode == EXTERNAL_SCANNER && mode == INTERNAL_SCANNER
        scannerMode = mode
        barcodeHelper?.let {
            // External mode always pauses the camera helper. Internal mode resumes it only if
            // scanning is active.
            if (mode == EXTERNAL_SCANNER) {
                it.pause()
            } else if (scanActiveState.getBoolean()) {
                it.resume()
            }
        }

        setSwitchColor(mode)

        binding.buttonSacnnerActivation.viewVisible(mode == INTERNAL_SCANNER)
        binding.centerExternalGroup.viewVisible(mode == EXTERNAL_SCANNER)
        if (mode == EXTERNAL_SCANNER) {
            binding.centerGroup.gone()
            Glide.with(act).load(R.drawable.anim_external_scanner_icon).into(binding.imageAnim)
        } else {
            // Show the center group only while scanning is inactive
            binding.centerGroup.viewVisible(!scanActiveState.getBoolean())
            // Reset the scan state when coming back from external scanner mode
            if (needResumeScanner && scanActiveState.getBoolean()) {
                // Coming back from external mode while active flips the state to inactive. The
                // observer in bindActivity then calls pauseScanner().
                toggleScanning()
            }
        }

        // Focusing
        scannerReader.setFocused(mode == EXTERNAL_SCANNER)

        onModeChangeCallback(mode)
        onModeChangedResult(mode)

        // Save scanner mode
        PreferenceUtil.setPreferencesInt("USER_LATEST_SCANNED_SWITCH", scannerMode)
    }

    /** The scanner switch as its callers name it (SelectSalesOrderCallback). */
    fun toggle() = toggleScanning()

    /** The names the switch's callbacks use: whether a scan may be asked for, what asks for one, the camera's permissions and its start. */
    @JvmField var scanEnabled = true
    @JvmField var onScanRequested: () -> Unit = { startInternalScan() }
    @JvmField val permissions: Array<String> = requiredPermissions
    fun refreshScanner() = startScanner()
}
