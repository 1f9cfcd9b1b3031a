// ContinuationImpl, the base of the stdlib's suspend lambdas that this copies, is internal to the stdlib.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package lambda.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Unlike ArityTwoLambda, the arity comes from the caller; toString renders a lambda only without a
 * completion.
 */
abstract class ArityLambda(arity: Int, completion: Continuation<Any?>?) :
    ContinuationImpl(completion), FunctionBase<Any?> {
    override val arity: Int = arity

    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
