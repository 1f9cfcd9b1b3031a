/*
 * Continuation that, on resume, stores the result and calls the held collector's emit with null,
 * passing itself to continue.
 */
package app.paging.loadstate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendResultHolder extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector source;

    public SuspendResultHolder(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.source = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, leaving label's lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
