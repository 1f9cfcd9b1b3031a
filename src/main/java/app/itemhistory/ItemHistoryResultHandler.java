/*
 * Handles the three callbacks of one history request for a HistoryViewModel, chosen by kind. Kind
 * 0 (subscription) turns loading on, kind 1 stores the received list in histories and turns
 * loading off, and any other kind turns loading off and posts the throwable to the owner's
 * errorEvent.
 */
package app.itemhistory;

import app.helpers.UiHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class ItemHistoryResultHandler implements Function1 {

    // Selects which callback of the history request this instance handles.
    public final int kind;

    public final HistoryViewModel owner;

    public ItemHistoryResultHandler(HistoryViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Only the arrival of the Disposable matters; it is not kept.
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.loading.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.histories.setValue(list);
                this.owner.loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Loading is cleared before the error is posted, so the indicator does not stay on
                // after a failure.
                this.owner.loading.setValue(Boolean.FALSE);
                Intrinsics.checkNotNull(th);
                UiHelper.postError(th, this.owner.errorEvent);
                return Unit.INSTANCE;
        }
    }
}
