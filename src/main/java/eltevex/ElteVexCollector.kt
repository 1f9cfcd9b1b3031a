/*
 * Collects the producer flow, handing each value to a Composer built from this and the downstream
 * collector.
 */
package eltevex

import collectors.Composer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ElteVexCollector(
    val producerFlow: Flow<Any?>
) {

    suspend operator fun invoke(suspended: FlowCollector<Any?>) {
        producerFlow.collect(Composer(this, suspended))
    }
}
