package app.helpers

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

/**
 * The text a branch shows as a row of the one-line branch pickers and as a screen's branch title:
 * its name, or empty when it has none. The second argument names the mapped value for the null
 * check, as the pickers' lambdas pass it.
 */
object BranchSelectionMapper {
    @JvmStatic
    fun map(branch: BranchSelectionModel?, paramName: String): String =
        requireNotNull(branch) { paramName }.name.orEmpty()
}
