/*
 * Handles focus changes in one of three ways, chosen by variant, first casting target to the type
 * that branch expects. Variant 2 recolours the view's background, 7 pulls focus back, and 9 hides
 * the soft keyboard. Any other variant does nothing.
 */
package app.dispatch11

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.FocusKeyboardController
import app.unitinput.AddUnitBottomSheet
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.setCompatColorFilter
import com.velsalia.mobile.useraccess.create.CreateUserAccessActivity

class FocusChangeListener(private val target: Any, private val variant: Int) : View.OnFocusChangeListener {
	override fun onFocusChange(p1: View?, hasFocus: Boolean) {
		when(variant) {
			2 -> {
				val sheet = target as AddUnitBottomSheet
				// The background filter uses one of two fixed ids resolved through getCompatColor,
				// picked by whether the view now has focus.
				p1!!.background.setCompatColorFilter(sheet.requireContext().getCompatColor(if (!hasFocus) 2131100742 else 2131099711))
			}
			7 -> {
				val controller = target as FocusKeyboardController
				// Keeps focus on the view until the controller's focusCleared flag is set: losing
				// focus while it is false requests focus again at once.
				if(!hasFocus && !controller.focusCleared) {
					p1!!.requestFocus()
				}
			}
			9 -> {
				val activity = target as CreateUserAccessActivity
				// Gaining focus hides the soft keyboard for the view's window, passing 0 as the
				// flags.
				if(hasFocus) {
					(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(p1!!.windowToken, 0)
				}
			}
		}
	}
}
