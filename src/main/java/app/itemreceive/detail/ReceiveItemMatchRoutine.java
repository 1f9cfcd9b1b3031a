/*
 * A coroutine body that takes a list of ReceiveInputUiModel as its argument. It scans the list for
 * the first input whose key equals the trimmed text built from the NucleusModule user id and the
 * AccurateModule data id. The view model's hasMatchingItem is set to true when such an input
 * exists and to false otherwise, including for an empty list. The routine returns Boolean.TRUE in
 * both cases, and setValue ties it to the main thread.
 */
package app.itemreceive.detail;

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.NucleusModule;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets {@code hasMatchingItem} to whether any of the given inputs carries the key
 * built from the current user id and database id.
 */
public final class ReceiveItemMatchRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the coroutine's input. invokeSuspend casts it to a List and iterates it,
     * so it must be a non-null list whose elements are ReceiveInputUiModel.
     */
    public Object items;
    public final ReceiveDetailViewModel viewModel;

    public ReceiveItemMatchRoutine(ReceiveDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ReceiveItemMatchRoutine routine = new ReceiveItemMatchRoutine(viewModel, continuation);
        // The input is stored on the fresh copy, not on this instance, so only the copy that runs
        // sees it.
        routine.items = value;
        return routine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReceiveItemMatchRoutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterator iterator = ((List) items).iterator();
        ReceiveInputUiModel firstMatch;
        String key;
        long dataId;
        // The loop breaks with firstMatch null once the list is exhausted, and otherwise keeps
        // going while the key differs. For example, user 7 and data id 3 give KeyData(userId=7,
        // databaseId=3), and an input with exactly that key ends the scan.
        do {
            if (!iterator.hasNext()) {
                firstMatch = null;
                break;
            }
            firstMatch = (ReceiveInputUiModel) iterator.next();
            key = firstMatch.getKey();
            // The data id is read again for every element, so the expected text is rebuilt on each
            // pass.
            dataId = AccurateModule.INSTANCE.getDataId();
        } while (!Intrinsics.areEqual(key,
                StringsKt.trim("KeyData(userId=" + NucleusModule.INSTANCE.getUserId()
                        + ", databaseId=" + dataId + ")").toString()));
        ReceiveDetailViewModel vm = viewModel;
        vm.hasMatchingItem.setValue(firstMatch != null);
        return Boolean.TRUE;
    }
}
