/*
 * Lets a flow be collected at most once per shared BindingMarker: its started flag is flipped
 * atomically, and only the winning call passes the flow through TransformedFlow into the
 * collector.
 */
package app.paging

import app.flow.TransformedFlow
import app.state.BindingMarker
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GuardedCollector(
    private val state: BindingMarker,
    private val flow: Flow<Any?>
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>
    ) {
        // Only the first collection is forwarded; later ones complete without emitting.
        if ((state.started as AtomicBoolean).compareAndSet(false, true)) {
            TransformedFlow(flow, 5).collect(collector)
        }
    }
}
