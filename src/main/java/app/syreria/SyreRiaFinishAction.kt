package app.syreria

import com.velsalia.mobile.core.utlis.Event
import io.reactivex.rxjava3.functions.Action

/** The money-return submit's end (kinds 2 and 3): the loading closes, as the built submit's doFinally. */
class SyreRiaFinishAction(private val viewModel: SyreRiaViewModel, private val kind: Int) : Action {
    override fun run() {
        viewModel.dismissEvent.value = Event(Unit)
    }
}
