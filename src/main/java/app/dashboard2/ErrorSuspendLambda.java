/*
 * Runs as a three-argument suspend function that takes a Throwable and posts it, through
 * UiHelper.postErrorEvent, to the DashboardViewModel's mutableError. invoke casts its arguments
 * and calls create, which builds a fresh instance, stores the Throwable in its L$0 and runs
 * invokeSuspend on it straight away. The body never suspends, and each path returns Unit. The six
 * caseIndex branches in each method do the same work, so the index only travels from an instance
 * to its copy.
 */
package app.dashboard2;

import app.helpers.UiHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ErrorSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Returns Unit rather than a new coroutine, because the copy has already run by the time
     * create returns. An index of 0 to 4 is kept; any other index, such as 7 or -1, becomes 5 in
     * the copy.
     */
    public Object create(Throwable p0, Continuation<?> p1) {
        switch (this.caseIndex) {
            case 0: {
                // A new instance per call keeps each Throwable in its own L$0, so two calls on the
                // same object cannot overwrite each other's error.
                final ErrorSuspendLambda suspendLambda = new ErrorSuspendLambda(this.viewModel,p1,0);
                suspendLambda.L$0 = p0;
                // Unit.INSTANCE is a successful result, so throwOnFailure in invokeSuspend lets it
                // through.
                suspendLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                final ErrorSuspendLambda suspendLambda = new ErrorSuspendLambda(
                        viewModel,
                        p1,
                        1
                );
                suspendLambda.L$0 = p0;
                suspendLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                final ErrorSuspendLambda suspendLambda = new ErrorSuspendLambda(
                        viewModel,
                        p1,
                        2
                );
                suspendLambda.L$0 = p0;
                suspendLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                final ErrorSuspendLambda suspendLambda = new ErrorSuspendLambda(
                        viewModel,
                        p1,
                        3
                );
                suspendLambda.L$0 = p0;
                suspendLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                final ErrorSuspendLambda suspendLambda = new ErrorSuspendLambda(
                        viewModel,
                        p1,
                        4
                );
                suspendLambda.L$0 = p0;
                suspendLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                final ErrorSuspendLambda suspendLambda = new ErrorSuspendLambda(
                        viewModel,
                        p1,
                        5
                );
                suspendLambda.L$0 = p0;
                suspendLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0: {
                return create((Throwable) p2,(Continuation) p3);
            }
            case 1: {
                return create((Throwable) p2,(Continuation) p3);
            }
            case 2: {
                return create((Throwable) p2,(Continuation) p3);
            }
            case 3: {
                return create((Throwable) p2,(Continuation) p3);
            }
            case 4: {
                return create((Throwable) p2,(Continuation) p3);
            }
            default: {
                return create((Throwable) p2,(Continuation) p3);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception if result is a failed Result; the Unit passed by create
                // counts as a success.
                ResultKt.throwOnFailure(result);
                // The error comes from L$0, not from result, so create must set L$0 first.
                UiHelper.postErrorEvent(this.L$0, this.viewModel.mutableError);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                UiHelper.postErrorEvent(this.L$0, this.viewModel.mutableError);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                UiHelper.postErrorEvent(this.L$0, this.viewModel.mutableError);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                UiHelper.postErrorEvent(this.L$0, this.viewModel.mutableError);
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                UiHelper.postErrorEvent(this.L$0, this.viewModel.mutableError);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                UiHelper.postErrorEvent(this.L$0, this.viewModel.mutableError);
                return Unit.INSTANCE;
            }
        }
    }
    /**
     * The Throwable to post, written by create on the copy before invokeSuspend reads it; it stays
     * null on an instance made only through the constructor.
     */
    public Throwable L$0;

    /**
     * Selects a switch branch; all branches behave alike.
     */
    private final int caseIndex;

    /**
     * The view model whose mutableError receives the error; create hands it on to each copy.
     */
    private final DashboardViewModel viewModel;

    public ErrorSuspendLambda(DashboardViewModel viewModel, Continuation continuation, int caseIndex) {
        // Arity 3 matches the Function3 interface that invoke implements.
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }
}
