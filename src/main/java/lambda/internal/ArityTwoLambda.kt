// Like ArityLambda, built on the stdlib's internal ContinuationImpl (the base its suspend lambdas use).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package lambda.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ArityTwoLambda(completion: Continuation<Any?>?) :
    ContinuationImpl(completion), FunctionBase<Any?> {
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
