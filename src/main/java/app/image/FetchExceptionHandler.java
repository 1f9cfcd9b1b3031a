/*
 * A coroutine context element registered under ExceptionHandlerKey that holds a CostErrorHandler
 * for fetches.
 */
package app.image;

import coroutines.ContextElement;
import kotlin.coroutines.CoroutineContext;

import exceptions.CoroutineExceptionHandler;
import exceptions.ExceptionHandlerKey;

public final class FetchExceptionHandler extends ContextElement implements CoroutineExceptionHandler {

    public final CostErrorHandler handler;

    public FetchExceptionHandler(CostErrorHandler handler) {
        super(ExceptionHandlerKey.INSTANCE);
        this.handler = handler;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        // Only the handler is touched: getClass throws NullPointerException when handler is null
        // and returns otherwise.
        this.handler.getClass();
    }
}
