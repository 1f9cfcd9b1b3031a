/*
 * Wraps a Kotlin one-argument function so it can act as an RxJava mapping function through apply
 * and as a ValueConsumer through accept. Both entry points pass the incoming object unchanged to
 * the wrapped callback. apply returns the callback's result, while accept drops it. The mode
 * chosen at construction selects a switch branch, but every branch, default included, makes the
 * same call, so no mode value changes the outcome.
 */
package app.itemreceive.api;

import kotlin.jvm.functions.Function1;

import app.ui.callbacks.ValueConsumer;
import io.reactivex.rxjava3.functions.Function;

// Adapts a Kotlin function to the reactive mapper and consumer interfaces; mode identifies the call site.
public final class ItemReceiveDispatcher implements Function, ValueConsumer {

    /**
     * Fixed at construction. Any int is accepted, since values outside 0 to 28 fall to the default
     * branch, which behaves like the numbered ones.
     */
    public final int mode;

    /**
     * Receives every value passed to accept or apply. A null callback makes either method throw a
     * NullPointerException on first use.
     */
    public final Function1 callback;

    /**
     * Takes the mode first and the callback second; neither is checked, so both are stored exactly
     * as given.
     */
    public ItemReceiveDispatcher(int i, Function1 function1) {
        this.mode = i;
        this.callback = function1;
    }

    /**
     * Consumer side: runs the callback for its effect and discards whatever it returns. Exceptions
     * thrown by the callback propagate to the caller.
     */
    @Override
    public final void accept(Object obj) {
        // For example, mode 3 and mode 40 both reach invoke(obj) with the same argument, the
        // second through default.
        switch (this.mode) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            case 4:
                this.callback.invoke(obj);
                return;
            case 5:
                this.callback.invoke(obj);
                return;
            case 6:
                this.callback.invoke(obj);
                return;
            case 7:
                this.callback.invoke(obj);
                return;
            case 8:
                this.callback.invoke(obj);
                return;
            case 9:
                this.callback.invoke(obj);
                return;
            case 10:
                this.callback.invoke(obj);
                return;
            case 11:
                this.callback.invoke(obj);
                return;
            case 12:
                this.callback.invoke(obj);
                return;
            case 13:
                this.callback.invoke(obj);
                return;
            case 14:
                this.callback.invoke(obj);
                return;
            case 15:
                this.callback.invoke(obj);
                return;
            case 16:
                this.callback.invoke(obj);
                return;
            case 17:
                this.callback.invoke(obj);
                return;
            case 18:
                this.callback.invoke(obj);
                return;
            case 19:
                this.callback.invoke(obj);
                return;
            case 20:
                this.callback.invoke(obj);
                return;
            case 21:
                this.callback.invoke(obj);
                return;
            case 22:
                this.callback.invoke(obj);
                return;
            case 23:
                this.callback.invoke(obj);
                return;
            case 24:
                this.callback.invoke(obj);
                return;
            case 25:
                this.callback.invoke(obj);
                return;
            case 26:
                this.callback.invoke(obj);
                return;
            case 27:
                this.callback.invoke(obj);
                return;
            case 28:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }

    /**
     * Mapper side: the callback's return value becomes the mapped result. For example, with mode 5
     * and a callback that returns a string's length, apply("abc") yields 3.
     */
    @Override
    public final Object apply(Object obj) {
        // All thirty branches return invoke(obj), so the mapped value depends only on the callback
        // and the input.
        switch (this.mode) {
            case 0:
                return this.callback.invoke(obj);
            case 1:
                return this.callback.invoke(obj);
            case 2:
                return this.callback.invoke(obj);
            case 3:
                return this.callback.invoke(obj);
            case 4:
                return this.callback.invoke(obj);
            case 5:
                return this.callback.invoke(obj);
            case 6:
                return this.callback.invoke(obj);
            case 7:
                return this.callback.invoke(obj);
            case 8:
                return this.callback.invoke(obj);
            case 9:
                return this.callback.invoke(obj);
            case 10:
                return this.callback.invoke(obj);
            case 11:
                return this.callback.invoke(obj);
            case 12:
                return this.callback.invoke(obj);
            case 13:
                return this.callback.invoke(obj);
            case 14:
                return this.callback.invoke(obj);
            case 15:
                return this.callback.invoke(obj);
            case 16:
                return this.callback.invoke(obj);
            case 17:
                return this.callback.invoke(obj);
            case 18:
                return this.callback.invoke(obj);
            case 19:
                return this.callback.invoke(obj);
            case 20:
                return this.callback.invoke(obj);
            case 21:
                return this.callback.invoke(obj);
            case 22:
                return this.callback.invoke(obj);
            case 23:
                return this.callback.invoke(obj);
            case 24:
                return this.callback.invoke(obj);
            case 25:
                return this.callback.invoke(obj);
            case 26:
                return this.callback.invoke(obj);
            case 27:
                return this.callback.invoke(obj);
            case 28:
                return this.callback.invoke(obj);
            default:
                return this.callback.invoke(obj);
        }
    }
}
