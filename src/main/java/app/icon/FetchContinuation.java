/*
 * Keeps the state of a suspended IconFetcher.fetch call; on resume it stores the result, sets the
 * top bit of flags and calls fetch again with a null request and this continuation.
 */
package app.icon;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public IconFetcher savedFetcher;
    public IconRequest request;
    public final IconFetcher fetcher;
    public Object result;
    public int flags;
    public FetchContinuation(IconFetcher fetcher, Continuation completion) {
        super(completion);
        this.fetcher = fetcher;
    }
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.fetcher.fetch(null, this);
    }
}
