package app.common

import app.attachment.handlers.CostInputViewModel
import io.reactivex.rxjava3.functions.Action

/**
 * The small callbacks merged into one class: each caller builds it with a kind (and the object it
 * works on) and hands it on as one interface. Kind 2 ends the cost input's save request.
 */
class ErrorConsumer(val target: Any?, val kind: Int) : Action {

    constructor(kind: Int) : this(null, kind)

    override fun run() {
        when (kind) {
            // The save request finished, with a result or an error: the screen stops showing progress.
            2 -> {
                val viewModel = target as CostInputViewModel
                viewModel.isSaving = false
                viewModel._loadingState.postValue(false)
            }
            else -> throw IllegalArgumentException("ErrorConsumer kind $kind")
        }
    }
}
