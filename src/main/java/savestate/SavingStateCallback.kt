package savestate

import app.detail.handlers.SalesmanDetailViewModel
import com.velsalia.mobile.core.utlis.Event

/**
 * Success of a detail sheet's confirmed suspend toggle (kind 4: the salesman detail). The saved
 * suspended value goes to the screen's note event, and the detail is loaded again so that it
 * shows the saved state.
 */
class SavingStateCallback(
    private val kind: Int,
    private val viewModel: SalesmanDetailViewModel,
    private val checked: Boolean
) : (Any?) -> Unit {

    override fun invoke(saved: Any?) {
        viewModel.mutableNote.value = Event(checked)
        viewModel.loadDetail()
    }
}
