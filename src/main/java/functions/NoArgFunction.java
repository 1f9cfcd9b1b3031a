package functions;

import kotlin.jvm.functions.Function0;

/**
 * A step that takes no argument, such as a menu action of the product detail sheet; Kotlin callers
 * invoke it as a function.
 */
public interface NoArgFunction<R> extends Function0<R> {
}
