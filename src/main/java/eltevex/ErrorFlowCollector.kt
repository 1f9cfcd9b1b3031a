package eltevex

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class ErrorFlowCollector(
    val menuLoader: MenuLoader,
    val onStateChange: SendChannel<Any?>
) {

    // Runs when the flow completes, normally or with an error.
    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable?) {
        // The error is not inspected; onCompletion still rethrows it after this returns.
        menuLoader.arguments.state.value.events.source
            .collect(CompletionMessage(this.onStateChange))
    }
}
