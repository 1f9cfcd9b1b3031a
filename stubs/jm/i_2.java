// Stands for kotlinx.coroutines' flow { } builder flow (SafeFlow, internal to the library) under a shrunk name: the block runs against each collector.
package jm;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

public final class i_2<T> extends AbstractFlow<T> {
    private final Function2<FlowCollector<? super T>, Continuation<? super kotlin.Unit>, Object> block;

    public i_2(Function2<FlowCollector<? super T>, Continuation<? super kotlin.Unit>, Object> block) {
        this.block = block;
    }

    @Override
    public Object collectSafely(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return block.invoke(collector, continuation);
    }
}
