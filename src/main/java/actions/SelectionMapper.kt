package actions

import com.velsalia.mobile.core.appmodule.StaticData

/**
 * A selection sheet's row text. Kind 14 (the latest-price branch picker, whose rows are branch
 * ids) shows the name of the branch with that id, or nothing for an id no branch has.
 */
class SelectionMapper(val kind: Int) : (Any?) -> String? {
    override fun invoke(item: Any?): String? =
        StaticData.branchSelectionAllDefaultList.firstOrNull { it.id == item }?.name
}
