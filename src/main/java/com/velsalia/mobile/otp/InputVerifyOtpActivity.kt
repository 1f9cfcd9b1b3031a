/*
 * Collects a five-character one-time code in five single-character fields and verifies it through
 * ForgotOtpViewModel. Intent extras give the target, token, countdown length and a WhatsApp flag.
 * onCreate binds the view model, forwards loading and verification results to
 * InputVerifyOtpCallback, and enables the resend and switch texts only when their countdowns reach
 * zero. Text-change streams push focus forward after each typed character, delete-key listeners
 * clear a field or step back, and the verify button sends target, joined code and token to
 * confirmOtp.
 */
package com.velsalia.mobile.otp

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.WindowCompat
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.showKeyboard
import com.velsalia.mobile.core.utlis.extension.stringIntent
import com.velsalia.mobile.login.R
import com.velsalia.mobile.login.databinding.ActivityInputVerifyOtpBinding
import androidx.databinding.DataBindingUtil
import app.otp.listeners.ForgotOtpViewModel
import app.otp.listeners.InputVerifyOtpCallback
import app.otp.listeners.OtpActionSupplier
import streams.SkipInitialSource
import util.ListUtils
import app.deliveryorder2.CountDownActionTimer
import app.ui.callbacks.HeaderListener

class InputVerifyOtpActivity : BaseActivity() {

    lateinit var binding: ActivityInputVerifyOtpBinding

    /** What the code is for, as ForgotPasswordActivity passes it; the listeners read the Lazy itself. */
    @JvmField
    val otpTarget: Lazy<String> = stringIntent("INTENT_KEY")
    /**
     * Scoped to this activity, so its countdown and WhatsApp state survive configuration changes.
     */
    val viewModel by viewModels<ForgotOtpViewModel>()

    /**
     * These four are read from the launching intent under the keys shown.
     */
    val token by stringIntent("EXTRA_TOKEN")
    val remainingTime by longIntent("EXTRA_REMAINING_TIME")
    val useWhatsApp by boolIntent("EXTRA_USE_WA")
    val useTotp by boolIntent("EXTRA_USE_TOTP")

    /**
     * Joins the five fields in order with no separator; an empty field adds nothing, so fields
     * holding 1, 2, empty, 4, 5 give "1245".
     */
    val otpCode
        get() = with(binding) {
            "${digitInput1.text}${digitInput2.text}${digitInput3.text}${digitInput4.text}${digitInput5.text}"
        }
    /**
     * A countdown reaching zero clears the fields only while this is true; onCreate resets it to
     * false before starting the timer.
     */
    @JvmField
    var otpExpired = false

    /**
     * Focus moves to the first field before clearing, so any empty-text change from the cleared
     * fields has length 0, pushes no focus forward, and the user restarts at field 1 with the
     * keyboard shown.
     */
    fun clearOtpFields() {
        binding.digitInput1.requestFocus()
        binding.digitInput1.text?.clear()
        binding.digitInput2.text?.clear()
        binding.digitInput3.text?.clear()
        binding.digitInput4.text?.clear()
        binding.digitInput5.text?.clear()
        showKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and setContentView, so the window already uses this inset mode
        // when the content is attached.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityInputVerifyOtpBinding>(
            this,
            R.layout.activity_input_verify_otp
        )

        this.binding = binding
        binding.root.setFitToSystemBar()
        binding.header.setPaddingTop(24)
        binding.setViewState(viewModel)
        binding.setLifecycleOwner(this)
        binding.setFirstValue(otpTarget.value)

        with(binding) {
            digitInput1.requestFocus()
            showKeyboard()
        }

        // A new callback object is built for every emission and given the emitted value.
        viewModel.loading.observe(this) { loading ->
            InputVerifyOtpCallback(this, 0).invoke(loading)
        }

        viewModel.otpVerified.observe(this) { result ->
            InputVerifyOtpCallback(this, 1).invoke(result)
        }

        // Inside these observers remainingTime is the emitted value, not the intent extra. Resend
        // is enabled only at exactly 0L, and at 0L with otpExpired true the fields are also
        // cleared.
        viewModel.resendCountdown.observe(this) { remainingTime ->
            if (remainingTime == 0L) {
                if (otpExpired) {
                    clearOtpFields()
                }
            }
            binding.resendText.isEnabled = remainingTime == 0L
        }

        viewModel.switchCountdown.observe(this) { remainingTime ->
            binding.secondText.isEnabled = remainingTime == 0L
        }

        // The extra is treated as seconds: 60 becomes 60000 ms for the timer.
        val millis = remainingTime * 1000
        otpExpired = false
        CountDownActionTimer(millis, this, 3).start()
        // Copies the intent's WhatsApp flag into the view model, which the switch text later
        // toggles.
        viewModel.useWhatsapp.value = useWhatsApp

        binding.header.listener = HeaderListener {
            finish()
        }

        with(binding) {
            // Clears the entry, asks for a new code, then sets both countdowns to remainingTime *
            // 1000. A value of 60 gives 60000, which the observers above see as non-zero, so
            // resend and switch stay disabled until they count back to 0.
            resendText.clicks {
                clearOtpFields()
                OtpActionSupplier(this@InputVerifyOtpActivity, 0).invoke()
                this@InputVerifyOtpActivity.viewModel.resendCountdown.value = remainingTime * 1000L
                this@InputVerifyOtpActivity.viewModel.switchCountdown.value = remainingTime * 1000L
            }
            // Flips the WhatsApp flag when it is non-null, then asks for a new code; a null flag
            // is left as is, but the request still runs.
            secondText.clicks {
                this@InputVerifyOtpActivity.viewModel.useWhatsapp.value?.let { useWhatsApp ->
                    this@InputVerifyOtpActivity.viewModel.useWhatsapp.value = !(useWhatsApp as Boolean)
                }
                OtpActionSupplier(this@InputVerifyOtpActivity, 0).invoke()
            }

            var digitsBuffer: String? = null

            with(binding) {
                // Sends the code exactly as otpCode joins it at click time, together with the
                // intent's target and token.
                verifyButton.clicks {
                    this@InputVerifyOtpActivity.viewModel.confirmOtp(otpTarget.value, otpCode, token)
                }
            }

            // Each stream moves focus to the next field once its field holds exactly one
            // character; a cleared field (length 0) leaves focus where it is. Field 5 has no
            // successor, so its stream moves nothing.
            SkipInitialSource(ListUtils.textChanges(digitInput1))
                .subscribe { character ->
                    digitsBuffer = character.toString()
                    if (character.length == 1) {
                        focusEditText(digitInput2)
                    }
                }

            SkipInitialSource(ListUtils.textChanges(digitInput2))
                .subscribe { character ->
                    digitsBuffer = character.toString()
                    if (character.length == 1) {
                        focusEditText(digitInput3)
                    }
                }

            SkipInitialSource(ListUtils.textChanges(digitInput3))
                .subscribe { character ->
                    digitsBuffer = character.toString()
                    if (character.length == 1) {
                        focusEditText(digitInput4)
                    }
                }

            SkipInitialSource(ListUtils.textChanges(digitInput4))
                .subscribe { character ->
                    digitsBuffer = character.toString()
                    if (character.length == 1) {
                        focusEditText(digitInput5)
                    }
                }

            SkipInitialSource(ListUtils.textChanges(digitInput5))
                .subscribe { character ->
                    digitsBuffer = character.toString()
                }

            // On a delete key-down, a non-empty field is cleared in place and an empty one hands
            // focus to the previous field. Field 1 has no predecessor, so it only stays enabled.
            // Returning false leaves the event unconsumed. Example: with "1" and "2" entered and
            // focus on empty field 3, one delete moves focus to field 2 and a second delete clears
            // its "2".
            digitInput1.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                    if (digitInput1.text.isNullOrEmpty()) {
                        digitInput1.isEnabled = true
                    } else {
                        digitInput1.setText("")
                    }
                }
                false
            }
            digitInput2.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                    if (digitInput2.text.isNullOrEmpty()) {
                        digitInput1.requestFocus()
                        digitInput2.isEnabled = true
                    } else {
                        digitInput2.setText("")
                    }
                }
                false
            }
            digitInput3.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                    if (digitInput3.text.isNullOrEmpty()) {
                        digitInput2.requestFocus()
                        digitInput3.isEnabled = true
                    } else {
                        digitInput3.setText("")
                    }
                }
                false
            }
            digitInput4.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                    if (digitInput4.text.isNullOrEmpty()) {
                        digitInput3.requestFocus()
                        digitInput4.isEnabled = true
                    } else {
                        digitInput4.setText("")
                    }
                }
                false
            }
            digitInput5.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                    if (digitInput5.text.isNullOrEmpty()) {
                        digitInput4.requestFocus()
                        digitInput5.isEnabled = true
                    } else {
                        digitInput5.setText("")
                    }
                }
                false
            }

            // Whenever a field gains focus, by tap or through the listeners above, focusEditText
            // puts the caret after its text.
            digitInput1.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    with(view as AppCompatEditText) { focusEditText(this@with) }
                }
            }
            digitInput2.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    with(view as AppCompatEditText) { focusEditText(this@with) }
                }
            }
            digitInput3.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    with(view as AppCompatEditText) { focusEditText(this@with) }
                }
            }
            digitInput4.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    with(view as AppCompatEditText) { focusEditText(this@with) }
                }
            }
            digitInput5.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    with(view as AppCompatEditText) { focusEditText(this@with) }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun focusEditText(editText: AppCompatEditText) {
            editText.run {
                isEnabled = true
                requestFocus()
                setSelection(length())
            }
        }
    }
}
