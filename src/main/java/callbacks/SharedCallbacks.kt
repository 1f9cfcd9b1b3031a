package callbacks

import app.ui.callbacks.ItemBinder
import com.velsalia.mobile.component.ListOneLine

/**
 * The callbacks that capture nothing, under one class: as a row binder (kinds 10 to 12, the
 * one-line sheets' default) it shows the item's text; as a sheet's button or a printer broker's
 * callback (kinds 9, 10, 11, 13, 14, 25, 28) it is the empty default, the sheet closing itself.
 */
class SharedCallbacks(private val kind: Int) : ItemBinder, () -> Unit {

    override fun bind(listOneLine: ListOneLine, obj: Any?) {
        listOneLine.setTextItem(obj?.toString())
    }

    override fun invoke() {
    }
}
