/*
 * Runs as a coroutine body over a list of ReceiveInputUiModel items, stopping at the first whose
 * key equals DashboardViewModel.buildUserKey. A match is set as an Event on mutableSecondEvent,
 * and mutableSourceResult is then posted with whether one was found.
 */
package app.dashboard2;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel;
import com.velsalia.mobile.core.utlis.Event;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Mencari input penerimaan milik pengguna dan database aktif di daftar yang diterima.
public final class FindReceiveInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DashboardViewModel viewModel;

    public FindReceiveInputCoroutine(DashboardViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // A new instance is built for each run, holding the incoming list in L$0.
        FindReceiveInputCoroutine coroutine = new FindReceiveInputCoroutine(this.viewModel, $completion);
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a List fails with ClassCastException here.
        return ((FindReceiveInputCoroutine)this.create((List)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        List items = (List)this.L$0;
        Iterator iterator = ((Iterable)items).iterator();

        Object candidate;
        while(true) {
            if (iterator.hasNext()) {
                candidate = iterator.next();
                // The key is recomputed per item and compared with equals; the first match ends
                // the search, so duplicates after it are skipped.
                if (!Intrinsics.areEqual(((ReceiveInputUiModel)candidate).getKey(), DashboardViewModel.buildUserKey(this.viewModel))) {
                    continue;
                }
            } else {
                // Reached when the list is empty or nothing matched, leaving candidate null.
                candidate = null;
            }

            ReceiveInputUiModel model = (ReceiveInputUiModel)candidate;
            if (model != null) {
                MutableLiveData liveData = this.viewModel.mutableSecondEvent;
                Event event = new Event<>(model);
                // setValue runs synchronously on the main thread, so this event is dispatched
                // before the posted result below.
                liveData.setValue(event);
            }

            // postValue delivers later on the main thread; a missing match posts false with no
            // event.
            this.viewModel.mutableSourceResult.postValue(model != null);
            return Boolean.TRUE;
        }
    }
}
