/*
 * Collects int UI states from a flow and applies each one to the create view model. As in the id
 * updater, invoke makes a new instance through create holding the value and runs its invokeSuspend
 * at once. Each state sets isLoading and is then posted as an event on uiStateSource.
 */
package app.file.importer;

import kotlin.ResultKt;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import lambda.internal.ArityLambda;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ItemReceiveStateUpdater extends ArityLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state for one run; create sets it before invokeSuspend reads it.
     */
    public int emittedValue;
    public final ItemReceiveCreateViewModel viewModel;

    public ItemReceiveStateUpdater(ItemReceiveCreateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // lambda.internal.ArityLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ItemReceiveStateUpdater itemReceiveStateUpdater = new ItemReceiveStateUpdater(this.viewModel, continuation);
        itemReceiveStateUpdater.emittedValue = ((Number) obj).intValue();
        return itemReceiveStateUpdater;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        ItemReceiveStateUpdater itemReceiveStateUpdater = (ItemReceiveStateUpdater) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        itemReceiveStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // lambda.internal.ArityLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = this.emittedValue;
        ItemReceiveCreateViewModel itemReceiveCreateViewModel = this.viewModel;
        // Only state 1 means loading: 1 sets isLoading to true, while 0, 2 or any other value sets
        // it to false.
        itemReceiveCreateViewModel.isLoading.setValue(Boolean.valueOf(i == 1));
        // isLoading is updated before the state event is posted, and every state, 1 included, is
        // posted.
        itemReceiveCreateViewModel.uiStateSource.setValue(new Event<>(new Integer(i)));
        return Unit.INSTANCE;
    }
}
