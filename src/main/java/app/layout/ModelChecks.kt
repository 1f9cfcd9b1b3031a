package app.layout

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

/**
 * A branch row's label in the selection sheets: the branch's name, empty when it has none. The
 * second argument names the row's parameter (as the callers' lambdas call it).
 */
object ModelChecks {

    @JvmStatic
    fun nameOf(model: BranchSelectionModel, parameterName: String): String = model.name.orEmpty()

    @JvmStatic
    fun checkParam(model: BranchSelectionModel, parameterName: String): String = nameOf(model, parameterName)

    @JvmStatic
    fun checkParameter(model: BranchSelectionModel, parameterName: String): String = nameOf(model, parameterName)

    @JvmStatic
    fun validate(model: BranchSelectionModel, parameterName: String): String = nameOf(model, parameterName)

    @JvmStatic
    fun check(model: BranchSelectionModel, parameterName: String): String = nameOf(model, parameterName)

    /** A label being built: [text] then [suffix], to append more to (Java callers). */
    @JvmStatic
    fun newBuilderWith(text: String?, suffix: String): StringBuilder = StringBuilder().append(text).append(suffix)
}
