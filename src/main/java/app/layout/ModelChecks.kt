package app.layout

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

/**
 * Null checks of a named lambda parameter followed by the value the lambda reads from it.
 */
object ModelChecks {

    /** The branch's name as a selection sheet row shows it; a branch without a name shows "". */
    @JvmStatic
    fun nameOf(model: BranchSelectionModel?, paramName: String): String {
        checkNotNull(model) { "Parameter specified as non-null is null: $paramName" }
        return model.name.orEmpty()
    }
}
