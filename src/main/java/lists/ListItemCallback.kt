package lists

import app.ui.callbacks.ItemBinder
import com.velsalia.mobile.component.ListOneLine
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel

/** Row text of the product input's picker sheets, chosen by kind: 17 a department, 18 a salesman. */
class ListItemCallback(private val kind: Int) : ItemBinder {

    override fun bind(listOneLine: ListOneLine, obj: Any?) {
        when (kind) {
            17 -> listOneLine.setTextItem((obj as DepartmentModel?)?.name)
            else -> listOneLine.setTextItem((obj as SalesmanModel?)?.name)
        }
    }
}
