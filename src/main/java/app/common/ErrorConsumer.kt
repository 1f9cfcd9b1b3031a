package app.common

import com.velsalia.mobile.core.utlis.Event
import app.attachment.handlers.CostInputViewModel
import app.cashbank.AccountsViewModel
import app.cashbank.dialog.OpenBalanceViewModel
import io.reactivex.rxjava3.functions.Action

/**
 * The small callbacks merged into one class: each caller builds it with a kind (and the object it
 * works on) and hands it on as one interface. As an Action it is the finally step of a request:
 * kind 2 the cost input's save, kind 5 the opening-balance fetch, kind 6 the accounts load.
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
                viewModel.loadingEvent.postValue(Event(false))
            }
            // The opening balance arrived or failed: the dialog stops showing progress.
            5 -> (target as OpenBalanceViewModel).isLoading.postValue(false)
            // The accounts load ended: the refresh that AccountLoadObserver started is over.
            6 -> (target as AccountsViewModel).refreshFlag.postValue(false)
            else -> throw IllegalArgumentException("ErrorConsumer kind $kind")
        }
    }
}
