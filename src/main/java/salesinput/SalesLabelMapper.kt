package salesinput

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

/**
 * The sales input's picker rows as text: kind 8 is a branch (a missing name reads empty), any
 * other kind (11) a warehouse.
 */
class SalesLabelMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        8 -> (input as BranchSelectionModel).name.orEmpty()
        else -> (input as ProductWarehouseListModel).name
    }
}
