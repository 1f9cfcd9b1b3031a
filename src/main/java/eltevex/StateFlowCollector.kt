/*
 * Serves as the loader's start hook, passing each value from the menu state's event source to a
 * StartMessage that wraps the channel.
 */
package eltevex

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class StateFlowCollector(
    val menuLoader: MenuLoader,
    val onStateChange: SendChannel<Any?>
) {

    // Runs when collection of the channel flow starts.
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        menuLoader.arguments.state.value.events.source
            .collect(StartMessage(this.onStateChange))
    }
}
