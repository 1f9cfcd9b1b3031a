package app.garredex.result

import com.velsalia.mobile.core.utlis.Event

/**
 * The opname result save's steps on its view model: kind 0 marks the save as running when the
 * chain starts, any other kind reports the failure it is handed.
 */
class SaveStateUpdater(private val viewModel: BrabeDexViewModel, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.savedSource.value = Event(true)
            else -> viewModel.onSaveFailed(value as Throwable)
        }
    }
}
