package app.paging

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory

/** A failed action to report: the module it belongs to, the action that failed and its error. */
data class ErrorResult(
    val module: ErrorModuleCategory,
    val action: ErrorActionCategory,
    val throwable: Throwable
)
