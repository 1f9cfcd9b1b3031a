package app.dispatch11

import android.view.View
import app.textfield.DropdownMenuEndIconDelegate
import app.textfield.EndIconDropdownDelegate

/**
 * Material's text-field end-icon focus handling (the dropdown and clear-text icons' animation and
 * popup state), which shared the merged FocusChangeListener as variants 10 and up: moved aside,
 * since the library's text field does this itself and the program builds the listener only for
 * its own views (variants 0 to 9).
 */
internal class FocusChangeListenerLibraryCopies(private val target: Any, private val variant: Int) : View.OnFocusChangeListener {
	override fun onFocusChange(p1: View?, hasFocus: Boolean) {
		when(variant) {
			10 -> {
				val delegate = target as EndIconDropdownDelegate
				delegate.animateToState(delegate.shouldShowIcon())
			}
			else -> {
				// Every variant above 10 lands here.
				val delegate = target as DropdownMenuEndIconDelegate
				delegate.isFocused = hasFocus
				delegate.refreshIconState()
				// Losing focus closes the popup and resets skipNextPopup, so the flag never
				// carries over to the next focus.
				if (!hasFocus) {
					delegate.setPopupShown(false)
					delegate.skipNextPopup = false
				}
			}
		}
	}
}
