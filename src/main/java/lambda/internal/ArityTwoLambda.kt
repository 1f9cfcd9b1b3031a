package lambda.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ArityTwoLambda(completion: Continuation<Any?>?) :
    LambdaContinuation(completion), FunctionBase<Any?> {
    /**
     * Fixed at two parameters; subclasses cannot change it.
     */
    final override val arity: Int = 2

    /**
     * Renders as a lambda only when no completion exists; otherwise uses the continuation text.
     */
    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
