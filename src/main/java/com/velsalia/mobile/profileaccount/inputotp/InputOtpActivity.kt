/*
 * Drives a five-box OTP screen reached by a deep link or by intent extras, choosing between email
 * and phone verification from the link's status or the extras. onCreate reads those inputs, labels
 * the header and button, starts a countdown, and wires each box so typing moves focus forward and
 * rebuilds one shared code string. The submit button, resend text and edit text then route to
 * submitOtp, the view model or finishWithResult. A per-phone timestamp in PreferenceUtil, keyed by
 * binding.otp, is written when leaving or restarting the timer.
 */
package com.velsalia.mobile.profileaccount.inputotp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getErrorDraw
import com.velsalia.mobile.core.utlis.extension.or
import com.velsalia.mobile.core.utlis.extension.orTrue
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.showKeyboard
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ActivityInputOtpBinding
import com.jakewharton.rxbinding4.widget.textChanges
import app.observer.ChangeObserver
import app.otp.listeners2.InputOtpViewModel
import app.otp.listeners2.OtpBackspaceKeyListener
import app.otp.listeners2.OtpFocusListener
import app.otp.listeners2.OtpResultCallback
import app.deliveryorder2.CountDownActionTimer
import app.ui.callbacks.HeaderListener
import com.google.android.material.internal.EdgeToEdgeUtils

class InputOtpActivity : BaseActivity() {

    /**
     * Scoped to this activity by viewModels(), so the instance and its LiveData survive
     * configuration changes.
     */
    val viewModel: InputOtpViewModel by viewModels()
    lateinit var binding: ActivityInputOtpBinding
    /**
     * Cleared to false each time a CountDownActionTimer is started here; public and JVM-visible so
     * code outside this class can read or set it.
     */
    @JvmField
    var isTimerFinished: Boolean = false
    /**
     * Read from the link's flagActivity query; when non-empty, resend closes the screen instead of
     * requesting a new code.
     */
    @JvmField var flagActivity: String? = ""
    /**
     * Left null when there is no link data and the update-use-wa extra is false, since the query
     * lookup then yields null.
     */
    private var useWa: Boolean? = true
    /**
     * Countdown length in seconds; stays 300 when parsing the link value throws, because
     * runCatching swallows the error.
     */
    private var remainingTime : Long? = 300

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the window is edge-to-edge before any content view is
        // set.
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_otp)
        binding.root.setFitToSystemBar()
        binding.headerTransactionResult2.setPaddingTop(24)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.otpDigit1.requestFocus()
        showKeyboard()
        flagActivity = intent.data?.getQueryParameter("flagActivity")
        // The update-use-wa extra, when true, lets the use-wa extra override the link's useWa
        // query, which otherwise defaults to true.
        runCatching {
            useWa = if (intent.getBooleanExtra("update-use-wa", false)){
                intent.getBooleanExtra("use-wa", false)
            }else{
                intent.data?.getBooleanQueryParameter("useWa", true)
            }
            remainingTime = intent.data?.getQueryParameter("remainingTime").or("300").toLong()
        }
        viewModel.otpWifiPhone.setValue(useWa.orTrue())
        // Only the whole URI text is searched for status=, so a link holding that substring in any
        // position takes the first branch.
        val firstURL = Uri.parse("${intent.data}")
        if (intent.data != null) {
            val segmentTitle = firstURL.toString()
            if (segmentTitle.contains("status=")) {
                if(intent.data?.getQueryParameter("status") == "validation_email"){
                    viewModel.isEmailStatus.setValue(true)
                    binding.headerTransactionResult2.setTextInput(getString(R.string.email_verification))
                    binding.button.text = getString(R.string.account_otp_link)
                } else {
                    binding.button.text = getString(com.velsalia.mobile.rfs.R.string.submit)
                }
            } else {
                // A missing phone parameter gives null, which is not equal to "", so the phone
                // header is set unless the parameter is present but empty.
                if(intent.data?.getQueryParameter("phone") != ""){
                    viewModel.isEmailStatus.setValue(false)
                    binding.headerTransactionResult2.setTextInput(getString(R.string.phone_number_verification))
                }
                binding.button.text = getString(com.velsalia.mobile.rfs.R.string.submit)
            }
        } else {
            // Without link data only the validation_email extra changes the screen; any other
            // status keeps the layout's own header and button text.
            if (intent.getStringExtra("status") == "validation_email") {
                viewModel.isEmailStatus.setValue(true)
                binding.headerTransactionResult2.setTextInput(getString(R.string.email_verification))
                binding.button.text = getString(R.string.account_otp_link)
            }
        }
        // The phone extra wins over the link's phone query; the chosen value is the key for the
        // stored OTP timestamp.
        if (intent.getStringExtra("phone") != null) {
            binding.otp = intent.getStringExtra("phone")
        } else {
            if (intent.data?.getQueryParameter("phone") != null) {
                binding.otp = intent.data?.getQueryParameter("phone")
            }
        }
        // Elapsed time since the stored OTP timestamp; the result is not used
        if (PreferenceUtil.getPreferencesTimeRemainingOtp(
                binding.otp ?: ""
            ) != 0L
        ) {
            System.currentTimeMillis() - PreferenceUtil.getPreferencesTimeRemainingOtp(
                binding.otp ?: ""
            )
        }
        // Seconds to milliseconds, e.g. a remainingTime of 300 gives 300000.
        val timeOutMillis = remainingTime.orZero() * 1000
        isTimerFinished = false
        CountDownActionTimer(timeOutMillis, this@InputOtpActivity, 4).start()
        binding.resendCodeText.apply {
            clicks {
                // Re-read on every click so the decision uses the current intent data.
                flagActivity = intent.data?.getQueryParameter("flagActivity")
                if (!flagActivity.isNullOrEmpty()) {
                    finishWithResult("OTP_RESULT", false, "", flagActivity ?: "")
                } else {
                    // With otpWifiPhone true the boxes are cleared with the error background
                    // before requesting a new code; otherwise a toast is shown and the timer
                    // restarts first.
                    if(viewModel.otpWifiPhone.getBoolean()){
                        clearAllOtpFields()
                        viewModel.execute()
                    }else {
                        showResendAndRestartTimer(
                            intent.data?.getQueryParameter("remainingTime").or("300").toLongOrNull() ?: 300L
                        )
                        viewModel.execute()
                    }
                }
            }
        }
        binding.textView91.apply {
            clicks {
                // The email path also sets the boolean extra to true, so the caller can tell the
                // two edit choices apart by it as well as by the text.
                if (viewModel.isEmailStatus.getBoolean().orTrue()) {
                    finishWithResult("CANCEL_OTP", true, "edit-email")
                } else {
                    finishWithResult("CANCEL_OTP", false, "edit-phone")
                }
            }
        }
        binding.headerTransactionResult2.listener = HeaderListener {
            // Records the first exit time for this phone only; an earlier stored timestamp is
            // kept.
            saveRemainingTimeIfAbsent()
            finishWithResult("CANCEL_OTP", false, "")
        }
        // OTP assembled from the five input boxes, kept in sync by the text change subscriptions
        var otpCode: String? = null
        binding.button.apply {
            clicks {
                val otpFields = listOf(binding.otpDigit1, binding.otpDigit2, binding.otpDigit3, binding.otpDigit4, binding.otpDigit5)
                // Blocks a partial code: with boxes one to three filled, box four is enabled and
                // focused and nothing is sent.
                val emptyField = otpFields.firstOrNull { it.text.isNullOrEmpty() }
                if (emptyField == null) {
                    // otpCode is null only if no box ever changed after subscription, so orEmpty
                    // makes it an empty string.
                    submitOtp(otpCode.orEmpty())
                } else {
                    enableAndFocusEnd(emptyField)
                }
            }
        }

        // skipInitialValue stops the text present at subscription from moving focus; each change
        // rebuilds the code from all five boxes, so editing any box keeps otpCode current.
        binding.otpDigit1.textChanges().skipInitialValue().subscribe { text ->
            otpCode = listOf(binding.otpDigit1, binding.otpDigit2, binding.otpDigit3, binding.otpDigit4, binding.otpDigit5)
                .joinToString("") { it.text?.toString().orEmpty() }
            if (text.isNotEmpty()) {
                enableAndFocusEnd(binding.otpDigit2)
            }
        }
        binding.otpDigit2.textChanges().skipInitialValue().subscribe { text ->
            otpCode = listOf(binding.otpDigit1, binding.otpDigit2, binding.otpDigit3, binding.otpDigit4, binding.otpDigit5)
                .joinToString("") { it.text?.toString().orEmpty() }
            if (text.isNotEmpty()) {
                enableAndFocusEnd(binding.otpDigit3)
            }
        }
        binding.otpDigit3.textChanges().skipInitialValue().subscribe { text ->
            otpCode = listOf(binding.otpDigit1, binding.otpDigit2, binding.otpDigit3, binding.otpDigit4, binding.otpDigit5)
                .joinToString("") { it.text?.toString().orEmpty() }
            if (text.isNotEmpty()) {
                enableAndFocusEnd(binding.otpDigit4)
            }
        }
        binding.otpDigit4.textChanges().skipInitialValue().subscribe { text ->
            otpCode = listOf(binding.otpDigit1, binding.otpDigit2, binding.otpDigit3, binding.otpDigit4, binding.otpDigit5)
                .joinToString("") { it.text?.toString().orEmpty() }
            if (text.isNotEmpty()) {
                enableAndFocusEnd(binding.otpDigit5)
            }
        }
        // The last box has no next box to focus and does not submit by itself; the button or
        // handleOtpSubmission sends the code.
        binding.otpDigit5.textChanges().skipInitialValue().subscribe {
            otpCode = listOf(binding.otpDigit1, binding.otpDigit2, binding.otpDigit3, binding.otpDigit4, binding.otpDigit5)
                .joinToString("") { it.text?.toString().orEmpty() }
        }

        // Indices 0 to 4 follow the box order, matching the indices given to the focus listeners
        // below.
        binding.otpDigit1.setOnKeyListener(OtpBackspaceKeyListener(this, 0))
        binding.otpDigit2.setOnKeyListener(OtpBackspaceKeyListener(this, 1))
        binding.otpDigit3.setOnKeyListener(OtpBackspaceKeyListener(this, 2))
        binding.otpDigit4.setOnKeyListener(OtpBackspaceKeyListener(this, 3))
        binding.otpDigit5.setOnKeyListener(OtpBackspaceKeyListener(this, 4))
        binding.otpDigit1.onFocusChangeListener = OtpFocusListener(binding.otpDigit1, this@InputOtpActivity, 0)
        binding.otpDigit2.onFocusChangeListener = OtpFocusListener(binding.otpDigit2, this@InputOtpActivity, 1)
        binding.otpDigit3.onFocusChangeListener = OtpFocusListener(binding.otpDigit3, this@InputOtpActivity, 2)
        binding.otpDigit4.onFocusChangeListener = OtpFocusListener(binding.otpDigit4, this@InputOtpActivity, 3)
        binding.otpDigit5.onFocusChangeListener = OtpFocusListener(binding.otpDigit5, this@InputOtpActivity, 4)
        with(viewModel) {
            // Observed with this activity as lifecycle owner, so callbacks stop once it is
            // destroyed; each callback gets a distinct index.
            successLiveData.observe(this@InputOtpActivity, OtpResultCallback(this@InputOtpActivity, 0))
            loadingLiveData.observe(this@InputOtpActivity, OtpResultCallback(this@InputOtpActivity, 1))
            successEmailLiveData.observe(this@InputOtpActivity, OtpResultCallback(this@InputOtpActivity, 2))
            isDeactivate.observe(this@InputOtpActivity, ChangeObserver(this@InputOtpActivity, 10))
            errorLiveData.observe(this@InputOtpActivity, OtpResultCallback(this@InputOtpActivity, 3))
            errorEmailLiveData.observe(this@InputOtpActivity, OtpResultCallback(this@InputOtpActivity, 4))
        }
    }

    /**
     * Clearing each box fires its text change subscription, which resets otpCode to an empty
     * string without moving focus, because the new text is empty.
     */
    fun clearAllOtpFields() {
        binding.otpDigit1.requestFocus()
        binding.otpDigit1.text?.clear()
        binding.otpDigit1.background = binding.otpDigit1.getErrorDraw()
        binding.otpDigit2.text?.clear()
        binding.otpDigit2.background = binding.otpDigit2.getErrorDraw()
        binding.otpDigit3.text?.clear()
        binding.otpDigit3.background = binding.otpDigit3.getErrorDraw()
        binding.otpDigit4.text?.clear()
        binding.otpDigit4.background = binding.otpDigit4.getErrorDraw()
        binding.otpDigit5.text?.clear()
        binding.otpDigit5.background = binding.otpDigit5.getErrorDraw()
        showKeyboard()
    }

    /**
     * The sent-code toast appears only for exactly 300 seconds, so a shorter resumed countdown
     * restarts silently.
     */
    fun startCountdown(remainingTime: Long) {
        if (remainingTime == 300L) {
            val toastMessage = getString(R.string.we_has_send_your)
            showCustomToast(toastMessage, "CUSTOM_TOAST_BLUE_LITE_OVAL")
        }

        val timeRemaining = System.currentTimeMillis()
        // Unlike saveRemainingTimeIfAbsent, this overwrites any stored timestamp for the phone.
        PreferenceUtil.setPreferencesTimeRemainingOtp(
            timeRemaining,
            binding.otp ?: ""
        )
        clearOtpInputs()
        isTimerFinished = false
        CountDownActionTimer(remainingTime * 1000, this@InputOtpActivity, 4).start()
        // Both action texts return to the primary colour while the new countdown runs.
        val color = ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.textView91.setTextColor(color)
        binding.resendCodeText.setTextColor(ContextCompat.getColorStateList(this, R.color.colorPrimary))
    }

    /**
     * Restarts the countdown without writing a timestamp to preferences; the toast wording follows
     * otpWifiPhone.
     */
    fun showResendAndRestartTimer(timeInSeconds: Long) {
        val toastMessage = getString(
            if (viewModel.otpWifiPhone.getBoolean()) {
                R.string.we_has_send_your_email
            } else {
                R.string.we_has_send_your_phone
            }
        )
        showCustomToast(toastMessage, "CUSTOM_TOAST_BLUE_LITE_OVAL")

        val color = ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.textView91.setTextColor(color)
        binding.resendCodeText.setTextColor(ContextCompat.getColorStateList(this, R.color.colorPrimary))
        clearOtpInputs()
        isTimerFinished = false

        CountDownActionTimer(timeInSeconds * 1000, this@InputOtpActivity, 4).start()

    }

    /**
     * Same reset as clearAllOtpFields but keeps the boxes' current backgrounds.
     */
    fun clearOtpInputs() {
        binding.otpDigit1.requestFocus()
        binding.otpDigit1.text?.clear()
        binding.otpDigit2.text?.clear()
        binding.otpDigit3.text?.clear()
        binding.otpDigit4.text?.clear()
        binding.otpDigit5.text?.clear()
        showKeyboard()
    }

    /**
     * A stored value of 0 is taken to mean no timestamp exists yet for this phone.
     */
    fun saveRemainingTimeIfAbsent() {
        if (PreferenceUtil.getPreferencesTimeRemainingOtp(
                binding.otp ?: ""
            ) == 0L
        ) {
            PreferenceUtil.setPreferencesTimeRemainingOtp(
                System.currentTimeMillis(),
                binding.otp ?: ""
            )
        }
    }

    /**
     * With link data, a status= link containing validation_email anywhere, or a link without
     * status whose phone equals validation_email, goes to the email call; every other link goes to
     * submitOtp. Without link data only the validation_email extra submits anything.
     */
    fun submitOtp(otp: String) {
        val uri = Uri.parse("${intent.data}")
        if (intent.data != null) {
            if (uri.toString().contains("status=")) {
                if (uri.toString().contains("validation_email")) {
                    viewModel.submitEmailOtp(otp)
                    return
                }
            } else if (intent.data?.getQueryParameter("phone") == "validation_email") {
                viewModel.submitEmailOtp(otp)
                return
            }
            viewModel.submitOtp(otp)
            return
        }
        if (intent.getStringExtra("status") == "validation_email") {
            viewModel.submitEmailOtp(otp)
        }
    }

    /**
     * super is not called, so leaving always goes through finishWithResult with CANCEL_OTP.
     */
    override fun onBackPressed() {
        saveRemainingTimeIfAbsent()
        finishWithResult("CANCEL_OTP", false, "")
    }

    /**
     * Always returns RESULT_OK; the caller tells outcomes apart by INTENT_KEY and the edit-account
     * text, and setResult runs before finish so the result reaches it.
     */
    fun finishWithResult(key: String, value: Boolean, editAccount: String, flagActivity: String = "") {
        Intent().apply {
            putExtra("INTENT_KEY", key)
            putExtra("EXTRA_MESSAGE_EDIT_ACCOUNT", editAccount)
            putExtra("EXTRA_FLAG_ACTIVITY", flagActivity)
            putExtra("EXTRA_FLAG_BOTH_VERIFICATION", value)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    /** The five digits typed, as the OTP text handler (OtpTextWatcher) hands them on: submitted as the button does. */
    fun handleOtpSubmission(otp: String) = submitOtp(otp)

    companion object{
        const val DEFAULT_VALUE: Int = 0

        // Enables the box before focusing, since a disabled view cannot take focus; the cursor
        // goes after any text, e.g. a box holding one digit gets selection 1.
        fun enableAndFocusEnd(editText: AppCompatEditText) {
            editText.isEnabled = true
            editText.requestFocus()
            editText.setSelection(editText.length())
        }
    }
}
