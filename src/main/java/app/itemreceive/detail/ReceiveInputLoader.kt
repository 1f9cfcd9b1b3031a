package app.itemreceive.detail

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class ReceiveInputLoader(private val viewModel: ReceiveDetailViewModel
){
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
