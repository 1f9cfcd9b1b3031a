/*
 * Keeps the state of a suspended DatabaseListHandler.save call across suspension. Resuming stores
 * the delivered value in result, sets the top bit of flags while leaving its lower bits alone, and
 * calls save on the same handler with this continuation and nulls for its five other arguments.
 */
package app.icon;

import app.image.ComponentDefaults;
import app.image.MapperRegistry;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.warehouse.detail.ConsumerWrapper;
import productlist.ProductStockViewModel;

public final class SaveContinuation extends ContinuationImpl {
    public DatabaseListHandler listHandler;
    public MapperRegistry mapperRegistry;
    public int state;
    public ProductStockViewModel productStockViewModel;
    public ConsumerWrapper consumer;
    public ComponentDefaults componentDefaults;
    public Object value;
    public final DatabaseListHandler handler;
    public Object result;
    public int flags;
    public SaveContinuation(DatabaseListHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.handler.save(null, null, null, null, null, this);
    }
}
