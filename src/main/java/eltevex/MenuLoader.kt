/*
 * Builds a flow from an unlimited channel that start and completion hooks fill with messages from
 * the menu state's event source, then collects it into the given collector.
 */
package eltevex

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MenuLoader(val arguments: MenuArguments) {

    // Emits the channel's values into the collector, with hooks on start and on completion.
    suspend fun load(suspended: FlowCollector<Any?>) {
        // Unlimited capacity, so the hooks' sends never suspend waiting for a reader.
        val eventFlow = Channel<Any?>(Channel.UNLIMITED)
        val producerFlow = eventFlow.consumeAsFlow().onStart(StateFlowCollector(this, eventFlow)::invoke)
        val forwardFlow = flow<Any?>(ElteVexCollector(producerFlow)::invoke)
        forwardFlow.onCompletion(ErrorFlowCollector(this, eventFlow)::invoke).collect(suspended)
    }
}
