package outline

import app.helpers.BranchSelectionMapper
import com.velsalia.mobile.component.ListOneLine
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

/**
 * A branch row of the branch pickers: the row shows the text BranchSelectionMapper gives the branch
 * (its name). The name argument is the caller's parameter name for the null check.
 */
object BranchLineBinder {

    @JvmStatic
    fun bind(model: BranchSelectionModel?, name: String, line: ListOneLine) {
        line.setTextItem(BranchSelectionMapper.map(model, name))
    }
}
