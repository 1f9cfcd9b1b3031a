package functions;

import kotlin.jvm.functions.Function0;

/**
 * A value read on demand, such as an intent extra an invoker reads from its screen
 * (core/utlis/extension/ActivityStringInvoker and the other intent invokers); Kotlin callers invoke
 * it as a function.
 */
public interface Invocable extends Function0<Object> {
}
