/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, forwarding each emitted value to
 * it. consumerId is stored and switched on, but every case, including default, makes the same
 * call, so any id produces the same behaviour.
 */
package app.productdetail;

import kotlin.jvm.functions.Function1;
import app.producthistory.ProductHistoryFragment;
import io.reactivex.rxjava3.functions.Consumer;

public final class ProductStockResultConsumer implements Consumer {
    /**
     * Any int is accepted. Ids 0 to 28 have their own case, and all other values take the default
     * branch.
     */
    public final int consumerId;
    /**
     * The function receives the emission unchanged, and whatever it returns is discarded.
     */
    public final Function1 callback;

    public ProductStockResultConsumer(int i, Function1 function) {
        this.consumerId = i;
        this.callback = function;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function = this.callback;
        // Each case passes obj to callback and returns. Any exception thrown by callback
        // propagates out of accept to the RxJava caller.
        switch (this.consumerId) {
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
            // The braces around this case only add a scope and make no difference to behaviour.
            case 15: {
                function.invoke(obj);
                return;
            }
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
            // Ids below 0 or above 28 end up here and are forwarded in the same way.
            default:
                function.invoke(obj);
                return;
        }
    }
}
