/*
 * Adapts a Kotlin Function1 to RxJava's Consumer so the view model's handlers can serve as
 * subscribe, success and error callbacks. Depending on where it is wired, the value is the
 * subscription's Disposable, the Single's result or the Throwable it failed with, and it reaches
 * the handler as is. The handler's return value is discarded.
 */
package app.bribetia.success;


import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each value it receives to handler unchanged, whatever its caseId.
 */
public final class ResultConsumer implements Consumer {
    /**
     * Used only as the switch key; no branch treats the value differently.
     */
    public final int caseId;
    /**
     * Must be non-null; every call checks it before invoking and throws when it is null.
     */
    public final Function1 handler;

    public ResultConsumer(int caseId, Function1 handler) {
        this.caseId = caseId;
        this.handler = handler;
    }

    @Override
    public final void accept(Object p0) {
        int i = caseId;
        Function1 function1 = handler;
        // Every case forwards directly (the class-initialization reads R8 left in cases 9, 26
        // and 27 are dropped). The view model in this package uses ids 3 to 8.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            // Case 3 is the subscribe callback of shareDesignAsPng, so p0 is the PNG request's
            // Disposable.
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            // Case 4 carries the PNG request's success value.
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            // Case 5 carries the PNG request's Throwable on to ErrorEventHandler.
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            // Case 6 receives the Disposable when downloadPdf subscribes.
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            // Case 7 gets the loaded detail model and passes it to ExportResultHandler.
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            // Case 8 receives the Throwable from the overview load.
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 9: {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            }
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 26: {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            }
            case 28:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            // Ids without a case, such as 10 or anything above 28, land here and still forward, so
            // a new id needs no new case.
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
        }
    }
}
