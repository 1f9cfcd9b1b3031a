/*
 * Coroutine body that takes a Number, keeps its int value in I$0 and, when resumed, sets an Event
 * holding that int on the view model's mutableSyncState.
 */
package app.dashboard2;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Meneruskan angka yang diterima sebagai Event ke mutableSyncState.
public final class PostDeliveryCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public final DashboardViewModel viewModel;

    public PostDeliveryCountCoroutine(DashboardViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        PostDeliveryCountCoroutine coroutine = new PostDeliveryCountCoroutine(this.viewModel, $completion);
        // intValue truncates fractions, so 7.8 becomes 7, and a long beyond int range wraps
        // around.
        coroutine.I$0 = ((Number)value).intValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Number, or this cast throws ClassCastException before
        // create runs.
        int count = ((Number)p1).intValue();
        return ((PostDeliveryCountCoroutine)this.create(count, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here instead of producing an event.
        ResultKt.throwOnFailure($result);
        int count = this.I$0;
        MutableLiveData liveData = this.viewModel.mutableSyncState;
        Event event = new Event<>(new Integer(count));
        // setValue has to be called on the main thread and notifies observers immediately.
        liveData.setValue(event);
        return Unit.INSTANCE;
    }
}
