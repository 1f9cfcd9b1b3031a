/*
 * Reports an error from a three-argument suspend callback into
 * DeliveryOrderViewModel.editModeData. invoke ignores its first argument and passes the Throwable
 * and Continuation to runWithError. runWithError builds a fresh instance with the same view model
 * and index, stores the error on it and calls invokeSuspend straight away. invokeSuspend never
 * suspends: it checks its argument for failure and hands the stored error to
 * UiHelper.postErrorEvent. Every index, checked case by case, ends in that same call.
 */
package app.deliveryorder3;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.helpers.UiHelper;

import kotlin.Unit;

public final class ErrorSuspendLambda extends SuspendLambda implements Function3 {
    /**
     * Set on the fresh copy by runWithError just before invokeSuspend runs. It stays null on an
     * instance built by the constructor alone.
     */
    public Throwable error;
    public final int index;
    /**
     * Its editModeData is the target of postErrorEvent in every branch.
     */
    public final DeliveryOrderViewModel viewModel;

    public ErrorSuspendLambda(DeliveryOrderViewModel deliveryOrderViewModel, Continuation continuation, int i) {
        // Arity 3 matches the three arguments that invoke accepts.
        super(3, continuation);
        this.index = i;
        this.viewModel = deliveryOrderViewModel;
    }

    // Runs a fresh copy of this lambda for the given error.
    public final Object runWithError(Throwable throwable, Continuation continuation) {
        // Unit serves two roles here. It is the value passed to invokeSuspend, so throwOnFailure
        // finds no failure, and it is also the value returned.
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        DeliveryOrderViewModel deliveryOrderViewModel = this.viewModel;
        switch (i) {
            case 0:
                ErrorSuspendLambda errorSuspendLambda = new ErrorSuspendLambda(deliveryOrderViewModel, continuation, 0);
                errorSuspendLambda.error = throwable;
                errorSuspendLambda.invokeSuspend(unit);
                return unit;
            case 1:
                ErrorSuspendLambda errorSuspendLambda2 = new ErrorSuspendLambda(deliveryOrderViewModel, continuation, 1);
                errorSuspendLambda2.error = throwable;
                errorSuspendLambda2.invokeSuspend(unit);
                return unit;
            case 2:
                ErrorSuspendLambda errorSuspendLambda3 = new ErrorSuspendLambda(deliveryOrderViewModel, continuation, 2);
                errorSuspendLambda3.error = throwable;
                errorSuspendLambda3.invokeSuspend(unit);
                return unit;
            default:
                // Any index outside 0 to 2 produces a copy with index 3.
                ErrorSuspendLambda errorSuspendLambda4 = new ErrorSuspendLambda(deliveryOrderViewModel, continuation, 3);
                errorSuspendLambda4.error = throwable;
                errorSuspendLambda4.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is never read. obj2 must be a Throwable and obj3 a Continuation, or
        // the cast throws ClassCastException.
        int i = this.index;
        switch (i) {
            case 0:
                return runWithError((Throwable) obj2, (Continuation) obj3);
            case 1:
                return runWithError((Throwable) obj2, (Continuation) obj3);
            case 2:
                return runWithError((Throwable) obj2, (Continuation) obj3);
            default:
                return runWithError((Throwable) obj2, (Continuation) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        DeliveryOrderViewModel deliveryOrderViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Throws if obj is a failed Result. runWithError always passes Unit, so this check
                // passes.
                ResultKt.throwOnFailure(obj);
                UiHelper.postErrorEvent(this.error, deliveryOrderViewModel.editModeData);
                return unit;
            case 1:
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UiHelper.postErrorEvent(this.error, deliveryOrderViewModel.editModeData);
                return unit;
            case 2:
                CoroutineSingletons coroutineSuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UiHelper.postErrorEvent(this.error, deliveryOrderViewModel.editModeData);
                return unit;
            default:
                CoroutineSingletons coroutineSuspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UiHelper.postErrorEvent(this.error, deliveryOrderViewModel.editModeData);
                return unit;
        }
    }
}
