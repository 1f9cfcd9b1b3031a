/*
 * Publishes an integer to DeliveryOrderViewModel.dateSelectionData as a one-time Event when called
 * as a two-argument suspend callback. invoke reads its first argument as a Number, create builds a
 * fresh instance holding that int, and invokeSuspend on the copy writes it out at once without
 * suspending. The instance that invoke is called on is never changed.
 */
package app.deliveryorder3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.velsalia.mobile.core.utlis.Event;

public final class EventSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only by create. An instance built by the constructor alone keeps 0.
     */
    public int value;
    public final DeliveryOrderViewModel viewModel;

    public EventSuspendLambda(DeliveryOrderViewModel deliveryOrderViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = deliveryOrderViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventSuspendLambda eventSuspendLambda = new EventSuspendLambda(this.viewModel, continuation);
        // Any Number is accepted, and intValue narrows it: 7L becomes 7 and 7.9 becomes 7.
        eventSuspendLambda.value = ((Number) obj).intValue();
        return eventSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        // Boxes the int back into an Integer because create takes an Object.
        EventSuspendLambda eventSuspendLambda = (EventSuspendLambda) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        eventSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // For example, invoke(3, c) leaves dateSelectionData holding an Event wrapping 3.
        this.viewModel.dateSelectionData.setValue(new Event<>(new Integer(this.value)));
        return Unit.INSTANCE;
    }
}
