/*
 * Wraps a Kotlin Function1 so it can be handed to RxJava wherever a Consumer is expected.
 * SuccessInputHandler2 uses it to feed InvoiceDetailHandler and SalesReturnDetailHandler into
 * SingleDoOnSubscribe and ConsumerSingleObserver. The int given at construction is stored, but
 * every one of the 29 numbered cases in accept, and the default, runs the same null check followed
 * by the same invoke. The result therefore never depends on that int. Control goes straight from
 * the RxJava signal to the wrapped function.
 */
package app.sales.mapping;

import com.velsalia.mobile.alpha.salesreturn.search.SalesReturnSearchActivity;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to Consumer. accept(obj) passes obj unchanged to callback and discards whatever invoke
 * returns.
 */
public final class EventSubscriber implements Consumer {
    // Selects which callback body a() runs.
    public final int kind;
    /**
     * Not checked when stored; a null callback is only detected when accept runs, where
     * checkNotNullParameter throws before invoke is reached.
     */
    public final Function1 callback;

    /**
     * Any int is accepted for i, including negatives or values above 28, since those fall through
     * to the default branch.
     */
    public EventSubscriber(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }



    /**
     * Runs on whatever thread RxJava delivers the signal on, and any exception thrown by the
     * callback propagates out of accept to the RxJava operator that called it.
     */
    @Override
    public final void accept(Object obj) {

        // Every label below does the same work, so changing behaviour for one kind means editing
        // that label alone; for example kinds 5, 6 and 7, all used by the email pipeline,
        // currently behave identically.
        switch (this.kind) {
            case 0:
                // The string is only the parameter name placed in the exception message if
                // callback is null.
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                // obj may be null and is passed through as is, so whether null is allowed depends
                // on the wrapped function.
                this.callback.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 26:
                int i = SalesReturnSearchActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            // Reached for any kind outside 0 to 28, such as -1 or 40, and behaves exactly like the
            // numbered cases.
            default:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
        }
    }
}
