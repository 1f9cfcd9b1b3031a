/*
 * Adapts a string callback to an RxJava SingleEmitter. caseId 0 completes the Single with the
 * string, and any other caseId fails it with a Throwable whose message is that string. Under
 * SingleEmitter's contract, only the first terminal call reaches the subscriber.
 */
package app.printer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.SingleEmitter;

public final class EmitterErrorCallback implements Function1 {
    public final SingleEmitter $emit;
    public final int caseId;

    public EmitterErrorCallback(SingleEmitter emitter, int i) {
        this.caseId = i;
        this.$emit = emitter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        SingleEmitter emitter = this.$emit;
        String emit = (String) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(emitter, "$emit");
                Intrinsics.checkNotNullParameter(emit, "it");
                emitter.onSuccess(emit);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(emitter, "$emit");
                Intrinsics.checkNotNullParameter(emit, "it");
                // The received text becomes the error message, so "timeout" yields an error whose
                // message is "timeout".
                Throwable error = new Throwable(emit);
                emitter.onError(error);
                return unit;
        }
    }
}
