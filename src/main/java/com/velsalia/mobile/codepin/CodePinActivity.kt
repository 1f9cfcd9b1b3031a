/*
 * Shows the PIN setting switch and keeps its state in the view model's pinState, which the layout
 * reads through data binding. onCreate starts pinState from whether NucleusModule holds a
 * non-blank PIN and copies it into pinEnabled. handleResult then resets pinState from what the PIN
 * screen returned.
 */
package com.velsalia.mobile.codepin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import codepin.CodePinViewModel
import com.velsalia.mobile.codepin.activationcodepin.ActivationCodePinActivity
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ActivityCodePinBinding
import app.ui.callbacks.HeaderListener
import app.presentation.observers.BranchInputCheckedListener
import com.google.android.material.internal.EdgeToEdgeUtils

class CodePinActivity : BaseActivity() {
    private val viewModel: CodePinViewModel by viewModels()
    private lateinit var binding: ActivityCodePinBinding
    @JvmField var pinEnabled : Boolean = true

    companion object {
        const val DEFAULT_RESULT = 0
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val getPin = data?.getBooleanExtra("INTENT_KEY_PIN", false)
        when (resultCode) {

            10 -> { // Returned when the activation PIN screen is left with back
                // Setting pinEnabled before pinState lets the switch follow the stored PIN again,
                // and a null PIN leaves pinState null.
                pinEnabled = true
                viewModel.pinState.value = NucleusModule.pin?.let { !it.isBlank() }
            }

            else -> when (requestCode) {
                // Request 200 with RESULT_OK takes the PIN screen's INTENT_KEY_PIN flag, which is
                // null when no data Intent came back. Any other result, or any other request code,
                // turns pinState off.
                200 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        viewModel.pinState.value = getPin
                    } else {
                        viewModel.pinState.value = false
                    }

                }

                else -> viewModel.pinState.value = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        EdgeToEdgeUtils.applyEdgeToEdge(window, true)

        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.setContentView(this, R.layout.activity_code_pin)
        binding.root.setFitToSystemBar()
        binding.header.setPaddingTop(24)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // A null PIN gives a null pinState, which orFalse turns into a false pinEnabled. A stored
        // PIN of "1234" gives true, and a blank one gives false.
        viewModel.pinState.value = NucleusModule.pin?.let { !it.isBlank() }
        pinEnabled = viewModel.pinState.value.orFalse()

        // The header's left (previous) button closes the screen.
        binding.header.listener = HeaderListener {
            this@CodePinActivity.supportFinishAfterTransition()
        }

        // A change opens the PIN screen (to create one, or to enter the stored one to turn it
        // off), except the one change after pinEnabled is set: the switch following the stored PIN.
        binding.pinSwitch.setOnCheckedChangeListener(BranchInputCheckedListener(this, 4))
    }
}
