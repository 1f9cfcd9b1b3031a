/*
 * Continuation for the suspending a of DecodingFlow. When resumed, it stores the result and calls
 * a again with this continuation.
 */
package app.data.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DecodingFlow collector;

    public ResultContinuation(DecodingFlow decodingFlow, Continuation continuation) {
        super(continuation);
        this.collector = decodingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine state-machine flag for a resumed
        // call, and it is set before re-entering with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.a(null, this);
    }
}
