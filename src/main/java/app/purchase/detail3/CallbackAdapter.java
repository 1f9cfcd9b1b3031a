/*
 * Wraps a one-argument Kotlin function so it can be handed to RxJava wherever a Consumer or a
 * Function is expected. The stored kind picks a switch branch in both methods, but each branch
 * makes the same call, so the kind never changes the outcome. accept drops what the function
 * returns, while apply hands it back to the caller. The view model builds instances with kinds 26,
 * 27 and 28 to feed its invoice subscription.
 */
package app.purchase.detail3;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class CallbackAdapter implements Consumer, Function {

    /**
     * Any int is accepted for kind, and values outside 0 to 28 simply fall to the default branch.
     * The function is not checked for null here, so a null would only fail, with a
     * NullPointerException, on the first accept or apply.
     */
    public CallbackAdapter(final int kind, final Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object obj) {
        // Both fields are final, so this local copy is the same function for every call on this
        // instance.
        Function1 function = this.function;
        // Every kind forwards the value to the wrapped function.
        switch (this.kind) {
            case 0:
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            case 2:
                function.invoke(obj);
                return;
            case 3:
                function.invoke(obj);
                return;
            case 4:
                function.invoke(obj);
                return;
            case 5:
                function.invoke(obj);
                return;
            case 6:
                function.invoke(obj);
                return;
            case 7:
                function.invoke(obj);
                return;
            case 8:
                function.invoke(obj);
                return;
            case 9:
                function.invoke(obj);
                return;
            case 10:
                function.invoke(obj);
                return;
            case 11:
                function.invoke(obj);
                return;
            case 12:
                function.invoke(obj);
                return;
            case 13:
                function.invoke(obj);
                return;
            case 14:
                function.invoke(obj);
                return;
            case 15:
                function.invoke(obj);
                return;
            case 16:
                function.invoke(obj);
                return;
            case 17:
                function.invoke(obj);
                return;
            case 18:
                function.invoke(obj);
                return;
            case 19:
                function.invoke(obj);
                return;
            case 20:
                function.invoke(obj);
                return;
            case 21:
                function.invoke(obj);
                return;
            case 22:
                function.invoke(obj);
                return;
            case 23:
                function.invoke(obj);
                return;
            case 24:
                function.invoke(obj);
                return;
            case 25:
                function.invoke(obj);
                return;
            case 26:
                function.invoke(obj);
                return;
            case 27:
                function.invoke(obj);
                return;
            case 28:
                function.invoke(obj);
                return;
            // Negative kinds and kinds above 28, for example 40, land here and still just forward
            // the value.
            default:
                function.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        Function1 function = this.function;
        // With kind 26 the value goes through case 26, which, like all the other branches, returns
        // function.invoke(obj).
        switch (this.kind) {
            case 0:
                return function.invoke(obj);
            case 1:
                return function.invoke(obj);
            case 2:
                return function.invoke(obj);
            case 3:
                return function.invoke(obj);
            case 4:
                return function.invoke(obj);
            case 5:
                return function.invoke(obj);
            case 6:
                return function.invoke(obj);
            case 7:
                return function.invoke(obj);
            case 8:
                return function.invoke(obj);
            case 9:
                return function.invoke(obj);
            case 10:
                return function.invoke(obj);
            case 11:
                return function.invoke(obj);
            case 12:
                return function.invoke(obj);
            case 13:
                return function.invoke(obj);
            case 14:
                return function.invoke(obj);
            case 15:
                return function.invoke(obj);
            case 16:
                return function.invoke(obj);
            case 17:
                return function.invoke(obj);
            case 18:
                // The same call as in every other branch. (It also read a shrunk library field,
                // ef.f_2.n, whose value was unused; the read is dropped.)
                return function.invoke(obj);
            case 19:
                return function.invoke(obj);
            case 20:
                return function.invoke(obj);
            case 21:
                return function.invoke(obj);
            case 22:
                return function.invoke(obj);
            case 23:
                return function.invoke(obj);
            case 24:
                return function.invoke(obj);
            case 25:
                return function.invoke(obj);
            case 26:
                return function.invoke(obj);
            case 27:
                return function.invoke(obj);
            case 28:
                return function.invoke(obj);
            default:
                return function.invoke(obj);
        }
    }

    /**
     * Only ever read by the two switches. Because the branches are identical, two adapters over
     * the same function behave the same whatever their kinds.
     */
    public final int kind;
    /**
     * Shared by accept and apply, so one adapter can serve as both a callback and a mapper over
     * the same function.
     */
    public final Function1 function;
}
