/*
 * Handles errors from item-receive flows by posting them to the create view model's detailSource.
 * invoke takes the three arguments of a flow catch block (a collector, the throwable and a
 * continuation) and hands the last two to invokeWithError. That method builds a new instance with
 * the same view model and kind, stores the throwable in its error field, and runs invokeSuspend at
 * once, which posts the error and returns Unit. Every stateType value ends at the same
 * postErrorEvent call.
 */
package app.file.importer;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function3;

import lambda.internal.ArityLambda;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.helpers.UiHelper;

/**
 * Arity 3 matches the collector, throwable and continuation arguments of invoke.
 */
public final class ItemReceiveErrorHandler extends ArityLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invokeWithError on the new instance before invokeSuspend reads it; on the instance
     * that invoke is called on, it stays null.
     */
    public Throwable error;
    /**
     * Passed to each new instance; values above 2 become 3, which takes the same path.
     */
    public final int stateType;
    public final ItemReceiveCreateViewModel viewModel;

    public ItemReceiveErrorHandler(ItemReceiveCreateViewModel viewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.stateType = i;
        this.viewModel = viewModel;
    }

    public final Object invokeWithError(Throwable th, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.stateType;
        ItemReceiveCreateViewModel itemReceiveCreateViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Each call gets its own instance, so the error field is never shared between two
                // errors.
                ItemReceiveErrorHandler itemReceiveErrorHandler = new ItemReceiveErrorHandler(itemReceiveCreateViewModel, continuation, 0);
                itemReceiveErrorHandler.error = th;
                // Called directly with Unit, so the error is posted before invokeWithError
                // returns.
                itemReceiveErrorHandler.invokeSuspend(unit);
                return unit;
            case 1:
                ItemReceiveErrorHandler itemReceiveErrorHandler2 = new ItemReceiveErrorHandler(itemReceiveCreateViewModel, continuation, 1);
                itemReceiveErrorHandler2.error = th;
                itemReceiveErrorHandler2.invokeSuspend(unit);
                return unit;
            case 2:
                ItemReceiveErrorHandler itemReceiveErrorHandler3 = new ItemReceiveErrorHandler(itemReceiveCreateViewModel, continuation, 2);
                itemReceiveErrorHandler3.error = th;
                itemReceiveErrorHandler3.invokeSuspend(unit);
                return unit;
            default:
                ItemReceiveErrorHandler itemReceiveErrorHandler4 = new ItemReceiveErrorHandler(itemReceiveCreateViewModel, continuation, 3);
                itemReceiveErrorHandler4.error = th;
                itemReceiveErrorHandler4.invokeSuspend(unit);
                return unit;
        }
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.stateType) {
            case 0:
                FlowCollector collector = (FlowCollector) obj;
                // The collector is cast, but only the throwable and the continuation are passed
                // on.
                return invokeWithError((Throwable) obj2, (Continuation) obj3);
            case 1:
                FlowCollector collector2 = (FlowCollector) obj;
                return invokeWithError((Throwable) obj2, (Continuation) obj3);
            case 2:
                FlowCollector collector3 = (FlowCollector) obj;
                return invokeWithError((Throwable) obj2, (Continuation) obj3);
            default:
                FlowCollector collector4 = (FlowCollector) obj;
                return invokeWithError((Throwable) obj2, (Continuation) obj3);
        }
    }

    @Override // lambda.internal.ArityLambda
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.stateType;
        ItemReceiveCreateViewModel itemReceiveCreateViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj is a failed Kotlin Result; invokeWithError passes Unit, so this
                // check passes.
                ResultKt.throwOnFailure(obj);
                // The error goes to detailSource in every branch.
                UiHelper.postErrorEvent(this.error, itemReceiveCreateViewModel.detailSource);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UiHelper.postErrorEvent(this.error, itemReceiveCreateViewModel.detailSource);
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UiHelper.postErrorEvent(this.error, itemReceiveCreateViewModel.detailSource);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UiHelper.postErrorEvent(this.error, itemReceiveCreateViewModel.detailSource);
                return unit;
        }
    }
}
