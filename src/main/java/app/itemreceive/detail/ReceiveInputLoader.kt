package app.itemreceive.detail

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class ReceiveInputLoader(private val viewModel: ReceiveDetailViewModel
) : (Any?) -> Unit {

    /** The detail screen's observer of its detail key (kind 0). */
    constructor(viewModel: ReceiveDetailViewModel, kind: Int) : this(viewModel)

    private var loadJob: Job? = null

    /** Each detail key the screen is opened with reads the saved inputs again, in the view model's scope. */
    override fun invoke(key: Any?) {
        loadJob?.cancel()
        loadJob = viewModel.viewModelScope.launch { load() }
    }

    /**
     * Suspends for as long as the flow emits. collectLatest cancels work on an older value once a
     * newer one arrives. loadingState is set true on start and is not cleared here.
     */
    suspend fun load() {
        // This key name must match the one the inputs were stored under.
        val key = stringPreferencesKey("DATA_STORE_RI_KEY")
        viewModel.receiveDataSource
            .createCollector(key, ReceiveInputListType().type)
            .onStart { viewModel.loadingState.value = true }
            .collectLatest { inputs ->
                viewModel.receiveInputs.value = inputs
            }
    }
}
