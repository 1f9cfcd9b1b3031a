/*
 * Handles the keyboard's editor action for one of several search widgets, with kind deciding how
 * target is cast and what runs. Kind 0 calls s() on a SearchView and reports the action consumed
 * whatever its id; the other kinds act only on IME_ACTION_SEARCH, hiding the soft keyboard, and
 * return false for any other action.
 */
package app.task

import android.content.Context
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.velsalia.mobile.component.AppBarSearch
import com.velsalia.mobile.component.AppBarSearchWithHeadline
import com.velsalia.mobile.component.InlineSearch
import com.velsalia.mobile.core.utlis.extension.hideKeyboard

class SearchEditorActionListener(
    val target: ViewGroup,
    val kind: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        when (kind) {
            0 -> {
                // Throws ClassCastException if target is not a SearchView, so kind and target type
                // must match.
                val v = target as SearchView
                v.s()
                return true
            }
            1 -> {
                // The else arm returns false from onEditorAction itself, so nothing below runs for
                // actions other than search.
                val handled = when (actionId) {
                    IME_ACTION_SEARCH -> true
                    else -> return false
                }
                val v = target as AppBarSearch
                val inputMethodManager =
                    v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.binding.searchInput.windowToken, 0)
                handled
            }
            2 -> {
                val handled = when (actionId) {
                    IME_ACTION_SEARCH -> true
                    else -> return false
                }
                val v = target as AppBarSearchWithHeadline
                val inputMethodManager =
                    v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.binding.searchInput.windowToken, 0)
                handled
            }
            else -> {
                val handled = when (actionId) {
                    IME_ACTION_SEARCH -> true
                    else -> return false
                }
                val v = target as InlineSearch
                v.hideKeyboard()
                handled
            }
        }
        // The handled values from the branches for kind 1, kind 2 and the other kinds are
        // discarded, so reaching this line always yields true.
        return true
    }
}
