/*
 * Turns an integer status from a two-argument suspend callback into two updates on
 * DeliveryOrderViewModel. invoke narrows its first argument to an int and create makes a fresh
 * copy carrying it. invokeSuspend then runs on that copy at once without suspending. It sets
 * isDraft first and projectData second.
 */
package app.deliveryorder3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.functions.Function2;

public final class StatusSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only through create. The constructor alone leaves it at 0, which invokeSuspend treats as
     * not a draft.
     */
    public int status;
    public final DeliveryOrderViewModel viewModel;

    public StatusSuspendLambda(DeliveryOrderViewModel deliveryOrderViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = deliveryOrderViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StatusSuspendLambda statusSuspendLambda = new StatusSuspendLambda(this.viewModel, continuation);
        // Narrowed with intValue, so a Long outside the int range wraps around instead of failing.
        statusSuspendLambda.status = ((Number) obj).intValue();
        return statusSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        StatusSuspendLambda statusSuspendLambda = (StatusSuspendLambda) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        statusSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = this.status;
        DeliveryOrderViewModel deliveryOrderViewModel = this.viewModel;
        // Only status 1 counts as a draft: status 1 gives true, while 0, 2 or -1 give false.
        deliveryOrderViewModel.isDraft.setValue(Boolean.valueOf(i == 1));
        // Every status is also published as a one-time Event, whether or not it is a draft. For
        // example, status 2 gives isDraft false and projectData an Event wrapping 2.
        deliveryOrderViewModel.projectData.setValue(new Event<>(new Integer(i)));
        return Unit.INSTANCE;
    }
}
