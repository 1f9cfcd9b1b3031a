/*
 * Keeps the state of a suspended DatabaseListHandler.load call. The public fields hold values that
 * outlive the suspension, and result receives the resumed value. Each resume sets the top bit of
 * flags, leaving its lower bits as they were, and calls the static load again with this
 * continuation and nulls for its six other arguments.
 */
package app.icon;

import app.image.ComponentDefaults;
import app.image.MapperRegistry;

import refresh.DialogClickListener;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.warehouse.detail.ConsumerWrapper;
import productlist.ProductStockViewModel;

public final class LoadContinuation extends ContinuationImpl {
    public MapperRegistry mapperRegistry;
    public int state;
    public ConsumerWrapper consumer;
    public DatabaseListHandler listHandler;
    public ProductStockViewModel productStockViewModel;
    public DialogClickListener clickListener;
    public Object value;
    public ComponentDefaults componentDefaults;
    public final DatabaseListHandler handler;
    public Object result;
    public int flags;
    public LoadContinuation(DatabaseListHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return DatabaseListHandler.load(this.handler, null, null, null, null, null, null, this);
    }
}
