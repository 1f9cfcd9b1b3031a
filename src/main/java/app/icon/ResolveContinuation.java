/*
 * Keeps the state of a suspended DatabaseListHandler.resolve call; resuming stores the result,
 * sets the top bit of flags and calls resolve on the same handler with a null argument and this
 * continuation.
 */
package app.icon;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public IconFetcher iconFetcher;
    public DatabaseListHandler listHandler;
    public final DatabaseListHandler handler;
    public Object result;
    public int flags;
    public ResolveContinuation(DatabaseListHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.handler.resolve(null, this);
    }
}
