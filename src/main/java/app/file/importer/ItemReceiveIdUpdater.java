/*
 * Collects ints from a flow and posts each one as a navigation event on the create view model.
 * invoke builds a new instance through create, with the value in emittedId, and runs its
 * invokeSuspend at once. That sets navigationSource to an Event holding the id.
 */
package app.file.importer;

import kotlin.ResultKt;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import lambda.internal.ArityLambda;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ItemReceiveIdUpdater extends ArityLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on the new instance before invokeSuspend reads it; the instance that invoke is
     * called on keeps 0.
     */
    public int emittedId;
    public final ItemReceiveCreateViewModel viewModel;

    public ItemReceiveIdUpdater(ItemReceiveCreateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // lambda.internal.ArityLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ItemReceiveIdUpdater itemReceiveIdUpdater = new ItemReceiveIdUpdater(this.viewModel, continuation);
        // Any Number is accepted and cut to an int; a non-Number argument fails with
        // ClassCastException.
        itemReceiveIdUpdater.emittedId = ((Number) obj).intValue();
        return itemReceiveIdUpdater;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        ItemReceiveIdUpdater itemReceiveIdUpdater = (ItemReceiveIdUpdater) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        itemReceiveIdUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // lambda.internal.ArityLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A new Event is built for every value, including a repeat of the last id.
        this.viewModel.navigationSource.setValue(new Event<>(new Integer(this.emittedId)));
        return Unit.INSTANCE;
    }
}
