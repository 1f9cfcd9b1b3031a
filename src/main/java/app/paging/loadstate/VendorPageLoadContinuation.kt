/*
 * Forwards each distinct change of the adapter's load states to onLoadStateChanged, collecting
 * within the emitter's lifecycle scope.
 */
package app.paging.loadstate

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

fun LoadStateEmitter.connect(adapter: CustomerAdapter) {
    lifecycleScope.launch {
        adapter.loadStateFlow.distinctUntilChanged().collect { loadStates ->
            onLoadStateChanged(adapter, loadStates)
        }
    }
}
