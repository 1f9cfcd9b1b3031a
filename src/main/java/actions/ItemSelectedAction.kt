package actions

import app.ui.callbacks.ItemBinder
import com.velsalia.mobile.component.ListOneLine
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

/**
 * A one-line sheet's row binder, by the kind its opener builds (2: the cost report's branch
 * picker, whose rows show the branch's name).
 */
class ItemSelectedAction(private val kind: Int) : ItemBinder {
    override fun bind(listOneLine: ListOneLine, obj: Any?) {
        listOneLine.setTextItem((obj as? BranchSelectionModel)?.name)
    }
}
