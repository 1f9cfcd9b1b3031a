/*
 * Hosts the PIN pad screen and picks its mode from the launching Intent. isFromSplash comes from a
 * query parameter when the Intent has data, and from the INTENT_KEY_ACTIVATION extra otherwise.
 * From splash the header is hidden and the status bar made transparent; otherwise INTENT_KEY picks
 * between the enter and create prompts and sets isNewCode. Key presses go to
 * SelleTixClickListener, which is given this activity, and back returns result 10 to the caller.
 */
package com.velsalia.mobile.codepin.activationcodepin

import app.selletix.SelleTixClickListener
import app.selletix.PinValueViewModel
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ActivityActivationCodePinBinding
import app.splash2.NavigationActivity
import app.ui.callbacks.HeaderListener
import com.google.android.material.internal.EdgeToEdgeUtils

class ActivationCodePinActivity : NavigationActivity() {
    private val viewModel: PinValueViewModel by viewModels()
    lateinit var binding: ActivityActivationCodePinBinding
    @JvmField var isNewCode = false
    private var isFromIntentKey = false

    @JvmField var pinCode : String = ""
    @JvmField var isFromSplash = false

    companion object{
        const val DEFAULT_RESULT = 0
    }

    override fun onBackPressed() {
        // Result 10 is the code CodePinActivity.handleResult checks first, to put its switch back
        // to the stored PIN state.
        setResult(10)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activation_code_pin)
        binding.root.setFitToSystemBar()
        binding.header.setPaddingTop(24)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        isFromIntentKey = intent.getBooleanExtra("INTENT_KEY", false)

        isFromSplash = when(intent.data == null) {
            true -> intent.getBooleanExtra("INTENT_KEY_ACTIVATION", false)
            else -> {
                // A query of is_from_splash=true gives true, and a missing parameter gives false.
                intent.data?.getBooleanQueryParameter("is_from_splash",false) ?: false
            }

        }

        when(isFromSplash){
            true -> {
                // This is for Transparent status bar custom implementation.
                binding.header.visibility = View.GONE
                window.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    // Layout fullscreen lets content draw under the now transparent status bar,
                    // since the header is gone in this mode.
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    statusBarColor = Color.TRANSPARENT

                }
            }
            else -> when(isFromIntentKey) {
                true -> {
                    viewModel.pinValue.value = getString(R.string.text_enter_your_pin)
                    // isNewCode keeps its false default on the splash path, so only the INTENT_KEY
                    // false path marks the PIN as new.
                    isNewCode = false
                }
                else -> {
                    viewModel.pinValue.value = getString(R.string.text_create_your_pin)
                    isNewCode = true
                }
            }
        }



        binding.pinLockView.attachIndicatorDots(binding.indicatorDots)
        binding.pinLockView.setPinLockListener(SelleTixClickListener(this))
        // The header's left (previous) button: from splash, every activity in the task is
        // finished. Otherwise only this screen closes, with its transition.
        binding.header.listener = HeaderListener {
                    when(isFromSplash){
                        true -> {
                            // Both branches report DEFAULT_RESULT, which is 0, the same value as
                            // RESULT_CANCELED. Under request 200 this makes CodePinActivity turn
                            // pinState off.
                            setResult(DEFAULT_RESULT)
                            finishAffinity()
                        }
                        else -> {
                            setResult(DEFAULT_RESULT)
                            this@ActivationCodePinActivity.supportFinishAfterTransition()
                        }
                    }
        }
    }
}
