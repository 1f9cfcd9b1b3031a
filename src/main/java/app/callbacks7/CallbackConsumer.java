/*
 * Wraps a Kotlin Function1 as an RxJava Consumer so a callback can receive stream items. Every
 * index takes the same path: it checks that the stored callback is not null and then passes the
 * delivered item to it unchanged. This holds for 0 through 28 and for any other value. The index
 * therefore tells instances apart but does not change what accept does. Nothing is cached between
 * calls, so each delivery runs the check and the callback again.
 */
package app.callbacks7;

import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity;
import com.velsalia.mobile.alpha.salesreturn.detail.invoice.SalesReturnInvoiceDetailActivity;
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements Consumer {
    /**
     * Cases exist for 0 to 28 and the default catches the rest, but all 30 branches run the same
     * two steps.
     */
    public final int index;
    /**
     * The callback is stored without a null check; a null one causes an exception only when the
     * first item is delivered.
     */
    public final Function1 function1;

    public CallbackConsumer(int i, Function1 function1) {
        this.index = i;
        this.function1 = function1;
    }

    @Override // nk.Consumer
    public final void accept(Object obj) {
        // The field is read once into a local, so the check and the call in each branch use the
        // same reference.
        Function1 callback = function1;
        switch (this.index) {
            case 0:
                // Reading this static field makes sure SalesReturnDetailActivity is initialized
                // before the callback runs, and the value is discarded. Cases 18 to 23 do the same
                // with their own classes.
                // Throws if the constructor got a null callback, so the failure shows up at
                // delivery rather than at construction. The delivered value itself is not checked
                // and may be null.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The callback's result is dropped because accept returns void. Any exception the
                // callback throws leaves accept unchanged, and the RxJava operator that called it
                // deals with it.
                callback.invoke(obj);
                return;
            // Cases 1 to 28 each copy case 0 exactly, so changing only one of them would make that
            // index act differently from the others.
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            // Negative indexes and indexes above 28 land here and act like the numbered cases, so
            // no index is rejected.
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }
}
