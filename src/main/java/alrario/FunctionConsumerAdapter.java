/*
 * Adapts a Kotlin Function1 to an RxJava Consumer so the function can be passed where RxJava
 * expects a consumer. accept checks that the wrapped function is present and passes the received
 * element straight to it. Every branch of the switch, the default included, does exactly this, so
 * caseIndex does not change the outcome. The function's return value is dropped.
 */
package alrario;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumerAdapter implements Consumer {
    /**
     * Read only by the switch in accept; any int is accepted, and negative values or values above
     * 28 land in the default branch.
     */
    public final int caseIndex;
    /**
     * The wrapped function; it can be stored as null, since the null check happens only when an
     * element arrives.
     */
    public final Function1 function;

    /**
     * Index first, function second; the constructor itself validates neither.
     */
    public FunctionConsumerAdapter(int n, Function1 function1) {
        this.caseIndex = n;
        this.function = function1;
    }

    /**
     * Whatever the wrapped function throws leaves accept unchanged and reaches the caller.
     */
    @Override
    public final void accept(Object object) {
        int n = this.caseIndex;
        // Copied into a local before the switch so every branch works with the same reference.
        Function1 function1 = this.function;
        switch (n) {
            case 0: {
                // Throws NullPointerException when the function is null, before the element is
                // passed on.
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                // The element is forwarded uncast and unchecked, null included, so the function
                // must accept whatever the stream emits.
                function1.invoke(object);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                // The numbered branches differ only in their label; editing one alone would make
                // behaviour depend on the index given at construction.
                function1.invoke(object);
                break;
            }
            case 10: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 12: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 13: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 14: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 15: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 16: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 17: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 18: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 19: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 20: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 21: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 22: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 23: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 24: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 25: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 26: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 27: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            case 28: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
                break;
            }
            // Reached for every index outside 0 to 28, with the same check and call as the
            // numbered cases.
            default: {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(object);
            }
        }
    }
}
