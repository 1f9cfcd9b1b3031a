/*
 * A zero-argument function object bound to a SalesProductViewModel that calls searchSalesman with
 * an empty string when invoked and returns its result. Equality depends only on the receiver, and
 * toString uses Kotlin's lambda rendering.
 */
package app.sales.productedit

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

class ProductEditFunctionReference(viewModel: SalesProductViewModel) : () -> Any?, FunctionBase<Any?>, Serializable {
    @JvmField
    val receiver: Any? = viewModel

    override val arity: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductEditFunctionReference) return false

        // Equal receivers mean equal instances, and they also give equal hash codes, since
        // hashCode mixes in only the receiver and constants.
        return (receiver == other.receiver)
    }

    // Hash layout of a bound callable reference: receiver, owner class, name, signature, top-level flag, arity, flags
    override fun hashCode(): Int {
        val receiverHash = receiver?.hashCode() ?: 0
        return ((((SalesProductViewModel::class.java.hashCode() + receiverHash * 31) * 31 - 280072636) * 31 + 1764589255) * 31 + 1237) * 961
    }

    override fun invoke(): Any? {
        // The cast holds because receiver is a val set only from the constructor's
        // SalesProductViewModel.
        return (receiver as SalesProductViewModel).searchSalesman("")
    }

    override fun toString(): String {
        return Reflection.renderLambdaToString(this)
    }
}
