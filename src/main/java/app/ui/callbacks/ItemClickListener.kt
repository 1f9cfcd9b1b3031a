package app.ui.callbacks

import android.view.View
import app.recycler.MultiTypeListAdapter

/**
 * A tap on a one-line sheet's row (kind 0): the sheet hands the item to what it observes (its
 * data loader sets the LiveData) and closes.
 */
class ItemClickListener(
    private val adapter: MultiTypeListAdapter,
    private val position: Int,
    private val kind: Int,
    private val item: Any?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A row without an item has nothing to pick.
        val item = item ?: return
        val delegate = adapter.multiTypeListAdapter as BottomSheetItemDelegate
        when (val sheet = delegate.sheet) {
            is OneLineBottomSheet<*> -> {
                sheet.dataLoader?.accept(item)
                sheet.dismiss()
            }
            is FullOneLineBottomSheet<*> -> {
                sheet.dataLoader?.accept(item)
                sheet.dismiss()
            }
        }
    }
}
