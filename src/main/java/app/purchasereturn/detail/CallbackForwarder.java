/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer so each accepted value is passed
 * straight to callback. Every branch of the switch does the same thing, so the value of i does not
 * change the behaviour.
 */
package app.purchasereturn.detail;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackForwarder implements Consumer {
    /**
     * Selects a switch branch in accept; every branch, including the default, behaves the same.
     */
    public final int i;
    public final Function1 callback;

    public CallbackForwarder(int i, Function1 callback) {
        this.i = i;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        switch (this.i) {
            case 25:
                // Throws NullPointerException if callback is null, before any value reaches it.
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
        }
    }
}
