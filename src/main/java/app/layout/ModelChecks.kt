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

    /** The same row label under the names the other sheets' lambdas call. */
    @JvmStatic
    fun checkParam(model: BranchSelectionModel?, paramName: String): String = nameOf(model, paramName)

    @JvmStatic
    fun checkParameter(model: BranchSelectionModel?, paramName: String): String = nameOf(model, paramName)

    @JvmStatic
    fun validate(model: BranchSelectionModel?, paramName: String): String = nameOf(model, paramName)

    @JvmStatic
    fun check(model: BranchSelectionModel?, paramName: String): String = nameOf(model, paramName)

    /** A label being built: [text] then [suffix], to append more to (Java callers). */
    @JvmStatic
    fun newBuilderWith(text: String?, suffix: String): StringBuilder = StringBuilder().append(text).append(suffix)
}
