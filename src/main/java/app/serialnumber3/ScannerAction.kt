/*
 * Runs one action of the serial number scanner fragment, picked by type, when invoked as a
 * Function0. Type 4 builds a PermissionHelper for the fragment's permissions. Type 3 opens a digit
 * keyboard prefilled with the current input. Types 2 and 1 set that scan mode on the view model,
 * and type 0 calls build(). Any other value wraps etExtScan in a FocusKeyboardController.
 */
package app.serialnumber3

import android.os.Bundle
import com.velsalia.mobile.component.serialnumber.scanner.SerialNumberScannerFragment
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.extension.skip
import app.ui.FocusKeyboardController
import app.ui.callbacks.DigitKeyboardSheet
import app.callback.ActionDispatcher

class ScannerActions(
    private val view: SerialNumberScannerFragment,
    private val type: Int
) : Function0<Any> {

    override fun invoke(): Any {

        return if(type == 4){
            PermissionHelper(view.requireActivity(), view.permissions)
        } else if(type == 3){
            // Opens the digit keyboard prefilled with the current input
            val etInput = view.etInput
            val strEtInput = etInput.text.toString()
            val keyboard = DigitKeyboardSheet()
            val arguments = Bundle()
            arguments.putString("extra_value", strEtInput)
            arguments.putBoolean("", true)
            keyboard.arguments = arguments
            keyboard.listener = ActionDispatcher(view, 2)
            // Any change of serialList that passes skip() closes the keyboard; the keyboard's own
            // lifecycle bounds the observation.
            view.viewModel.serialList.skip().observe(keyboard) { keyboard.dismiss() }
            keyboard.show(view.parentFragmentManager, "digitKeyboard")
        }else if(type == 2){
            view.viewModel.setScanMode(2)
        }else if(type == 1){
            view.viewModel.setScanMode(1)
        }else if(type == 0){
            view.build()
        }else {
            val x = view.binding.etExtScan
            FocusKeyboardController(x)
        }
    }


}
