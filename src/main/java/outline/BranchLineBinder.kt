package outline

import com.velsalia.mobile.component.ListOneLine
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

/**
 * A branch row of the branch pickers: the row shows the branch's name. The name argument is the
 * caller's parameter name for the null check, as the branch row binders pass it.
 */
object BranchLineBinder {

    @JvmStatic
    fun bind(model: BranchSelectionModel?, name: String, line: ListOneLine) {
        requireNotNull(model) { "Parameter specified as non-null is null: parameter $name" }
        line.setTextItem(model.name)
    }
}
