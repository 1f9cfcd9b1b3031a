package appbar

import androidx.databinding.InverseBindingListener
import app.ui.callbacks.SearchListener
import com.velsalia.mobile.component.AppBarSearch

/** Binding adapters of the search app bar: its keyword (two-way) and what follows its typing. */
object AppBarSearchBindings {

    /** Shows [keyword] unless the field already holds it (so typing is not reset). */
    @JvmStatic
    fun setSearchKeyword(view: AppBarSearch, keyword: String?) {
        if (view.getTextInputSearch() != keyword.orEmpty()) view.setTextInputSearch(keyword)
    }

    /** Each typed query tells [listener], which writes the keyword back, then the screen's own listener (its reload). */
    @JvmStatic
    fun setSearchListener(view: AppBarSearch, listener: InverseBindingListener) {
        val screen = view.listener
        view.setListener(object : SearchListener {
            // Cancelling closes the screen through the bar's back listener; the keyword stays.
            override fun onCancel() { screen?.onCancel() }

            override fun onQueryChanged(query: CharSequence) {
                listener.onChange()
                screen?.onQueryChanged(query)
            }
        })
    }
}
