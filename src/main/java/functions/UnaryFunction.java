package functions;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument mapping step, such as a response mapper that turns a JSON answer into its model;
 * Kotlin callers invoke it as a function.
 */
public interface UnaryFunction extends Function1<Object, Object> {
}
