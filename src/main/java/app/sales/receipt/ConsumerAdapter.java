/*
 * Adapts a Kotlin Function1 to the RxJava Consumer interface, so a lambda can be passed where a
 * stream callback is expected. The constructor stores an integer type and the function. Later,
 * accept checks that the function is non-null, invokes it with the emitted value and discards the
 * result. The type picks a switch branch. Every branch, including the default for values outside 0
 * to 28, performs the same null check and the same call.
 */
package app.sales.receipt;

import com.velsalia.mobile.alpha.sales.input.savedsuccess.SalesSavedSuccessActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Both fields are public and final, so callers can read them but never replace them after
 * construction.
 */
public final class ConsumerAdapter implements Consumer {
    /**
     * Selects the switch branch in accept. Any int is allowed, and values without a case label go
     * to the default branch.
     */
    public final int type;
    /**
     * Invoked once per accepted value. It must be non-null by the time accept runs, because each
     * branch checks it before invoking.
     */
    public final Function1 function;

    /**
     * Stores the arguments without checking them, so a null function is detected only on the first
     * call to accept.
     */
    public ConsumerAdapter(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    // Every variant forwards the value to the wrapped function.
    @Override
    public final void accept(Object obj) {
        // A negative type, or one above 28, still reaches the default branch, so no type value
        // makes accept skip the call.
        switch (this.type) {
            case 0:
                // Kotlin's Intrinsics check throws a NullPointerException naming the parameter
                // when the function is null, so the failure happens here rather than inside
                // invoke.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // The return value of invoke is dropped because Consumer.accept returns void. Any
                // exception thrown by the function propagates out of accept to the RxJava caller.
                this.function.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 16: {
                int resultCode = SalesSavedSuccessActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 17: {
                int resultCode = SalesSavedSuccessActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 18: {
                int resultCode = SalesSavedSuccessActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            // Covers every type without its own label, including negative values.
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }
}
