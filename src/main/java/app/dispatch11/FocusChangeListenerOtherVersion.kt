package app.dispatch11

import android.view.View
import app.ui.FocusKeyboardController
import app.login.InputAuthBottomSheet
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerActivity
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity
import com.velsalia.mobile.component.InlineSearch
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.InputFieldQuantityBasic
import com.velsalia.mobile.component.serialnumber.scanner.SerialNumberScannerFragment
import com.velsalia.mobile.core.utlis.extension.hideKeyboard

/**
 * Kinds of FocusChangeListener's merged onFocusChange, moved aside: focus handlers of another
 * version of the multiple scanner screens, the serial number scanner, an inline search, outline
 * and quantity fields and the sign-in code sheet, naming members they do not hold in this version
 * (scanner managers, drop-down resources, borders, broadcast hubs, the code field); nothing builds
 * a FocusChangeListener of these kinds. Stays out of the build (README, What stays out).
 */
class FocusChangeListenerOtherVersion(private val target: Any, private val variant: Int) : View.OnFocusChangeListener {
	override fun onFocusChange(p1: View?, hasFocus: Boolean) {
		when(variant) {
			0 -> {
				val activity = target as MultipleScannerActivity
				// When this field loses focus, focus is handed back to the scanner controller.
				if(!hasFocus) {
					(activity.scanner.value as FocusKeyboardController).setFocused(true)
				}
			}

			1 -> {
				val activity = target as MultipleScannerItemActivity
				if(!hasFocus) {
					(activity.scannerManager.value as FocusKeyboardController).setFocused(true)
				}
			}

			3 -> {
				val inline = target as InlineSearch
				inline.dropDownResources(hasFocus)
			}

			4 -> {
				val inputField = target as InputFieldOutline
				inputField.border(hasFocus)
			}

			5 -> {
				val inputField = target as InputFieldQuantityBasic
				inputField.focusOutStateChange(hasFocus)
			}

			6 -> {
				val fragment = target as SerialNumberScannerFragment
				if(!hasFocus) {
					(fragment.broadcastHub.value as FocusKeyboardController).setFocused(true)
				}
			}

			8 -> {
				val input = target as InputAuthBottomSheet
				if(!hasFocus) {
					input.binding.etCode.hideKeyboard()
				}
			}
        }
    }
}
