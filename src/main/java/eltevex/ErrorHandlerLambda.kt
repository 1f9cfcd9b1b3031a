package eltevex

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a caught error on to the view model as a [MenuError].
 */
class ErrorHandlerLambda(
    val menuViewModel: MenuViewModel
) {

    /**
     * Emits nothing downstream; only the view model receives the wrapped error.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        this.menuViewModel.callbacks.events(MenuError(error))
    }
}
