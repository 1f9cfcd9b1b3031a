/*
 * Holds the suspended state of CostErrorHandler.fetch. The fields keep its values across a
 * suspension, and resuming re-enters fetch with this object.
 */
package app.image;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import callbacks.Callback;
import app.requests.Request;

public final class FetchContinuation extends ContinuationImpl {
    public CostErrorHandler savedHandler;
    public Request request;
    public Callback callback;
    public ComponentDefaults defaults;
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final CostErrorHandler handler;

    public FetchContinuation(CostErrorHandler costErrorHandler, Continuation completion) {
        super(completion);
        this.handler = costErrorHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the low bits; label 1 becomes 1 | Integer.MIN_VALUE,
        // which is -2147483647.
        this.label |= Integer.MIN_VALUE;
        return CostErrorHandler.fetch(this.handler, null, this);
    }
}
