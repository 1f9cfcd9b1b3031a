package analytics.events

import app.ui.callbacks.ItemBinder
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.ListOneLine
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.industrytype.IndustryTypeModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel

/**
 * The one-line pickers' rows as text, by the kind the opener builds it with: 0 a project, 1 a
 * warehouse, 3 a price category, 13 and 15 an industry type, any other kind (2, 7, 14) a branch; a missing
 * name reads empty.
 */
class ItemFormatter(val kind: Int) : ItemBinder {
    override fun bind(listOneLine: ListOneLine, obj: Any?) {
        listOneLine.setTextItem(
            when (kind) {
                0 -> (obj as ProjectModel).name
                1 -> (obj as ProductWarehouseListModel).name
                3 -> (obj as GenericIdAndNameModel).name
                13, 15 -> (obj as IndustryTypeModel).name.orEmpty()
                else -> (obj as BranchSelectionModel).name.orEmpty()
            }
        )
    }
}
