package app.dispatch11

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.FocusKeyboardController
import app.login.InputAuthBottomSheet
import app.unitinput.AddUnitBottomSheet
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerActivity
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity
import com.velsalia.mobile.component.InlineSearch
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.InputFieldQuantityBasic
import com.velsalia.mobile.component.serialnumber.scanner.SerialNumberScannerFragment
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.setCompatColorFilter
import com.velsalia.mobile.core.utlis.extension.hideKeyboard
import com.velsalia.mobile.useraccess.create.CreateUserAccessActivity

/**
 * variant picks the branch, and target must be that branch's type or the cast throws
 * ClassCastException.
 */
class FocusChangeListener(private val target: Any, private val variant: Int) : View.OnFocusChangeListener {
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
			2 -> {
				val sheet = target as AddUnitBottomSheet
				// p1 must be non-null. The colour resource switches between the focused and
				// unfocused states.
				p1!!.background.setCompatColorFilter(sheet.requireContext().getCompatColor(if (!hasFocus) 2131100742 else 2131099711))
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
			7 -> {
				val controller = target as FocusKeyboardController
				// Takes focus back whenever it is lost, unless focusCleared is set. Without that
				// check two such views would keep pulling focus from each other.
				if(!hasFocus && !controller.focusCleared) {
					p1!!.requestFocus()
				}
			}
			8 -> {
				val input = target as InputAuthBottomSheet
				if(!hasFocus) {
					input.binding.etCode.hideKeyboard()
				}
			}
			9 -> {
				val activity = target as CreateUserAccessActivity
				// Hides the soft keyboard as soon as this view gains focus, not when it loses it.
				if(hasFocus) {
					(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(p1!!.windowToken, 0)
				}
			}
		}
	}
}
