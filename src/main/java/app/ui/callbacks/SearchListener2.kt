package app.ui.callbacks

import android.view.View
import androidx.core.view.isVisible
import app.recycler.MultiTypeListAdapter
import com.velsalia.mobile.component.AppBarSearch
import com.velsalia.mobile.component.databinding.BottomSheetOneLineBinding

/**
 * The search bar of a one-line sheet: each query shows the rows whose text contains it (case
 * ignored), an empty query all rows; cancel hides the bar and shows all rows again.
 */
class SearchListener2(
    private val searchBar: AppBarSearch,
    private val view: View,
    private val sheet: OneLineBottomSheet<*>,
    private val binding: BottomSheetOneLineBinding,
) : SearchListener {

    override fun onQueryChanged(query: CharSequence?) {
        val all = sheet.items.orEmpty()
        val text = query?.toString().orEmpty().trim()
        val rows = if (text.isEmpty()) all else all.filter { it?.toString()?.contains(text, ignoreCase = true) == true }
        show(rows)
    }

    override fun onCancel() {
        searchBar.isVisible = false
        show(sheet.items.orEmpty())
    }

    private fun show(rows: List<Any?>) {
        val adapter = MultiTypeListAdapter(rows, BottomSheetItemDelegate(sheet, 0), sheet.itemName)
        sheet.oneLineAdapter = adapter
        binding.recyclerView.adapter = adapter
    }
}
