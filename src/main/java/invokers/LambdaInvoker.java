package invokers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a Kotlin function the RxJava adapters wrap, as the compiled lambdas' bridges did.
 */
public final class LambdaInvoker {
    private LambdaInvoker() {
    }

    /**
     * Checks the function and the value under their parameter names, then hands the argument to the
     * function and returns its result.
     */
    public static Object checkAndInvoke(Function1 target, String targetName, Object value, String valueName, Object argument) {
        Intrinsics.checkNotNullParameter(target, targetName);
        Intrinsics.checkNotNullParameter(value, valueName);
        return target.invoke(argument);
    }

    /** Hands the value to the function, with no check. */
    public static Object invoke(Function1 target, Object value) {
        return target.invoke(value);
    }
}
