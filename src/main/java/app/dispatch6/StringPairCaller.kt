/*
 * Adapts a function reference over a StringPairHelper receiver into a two-string function that
 * calls combine on that receiver.
 */
package app.dispatch6

import kotlin.jvm.internal.FunctionReferenceImpl

import util.deferred.StringPairHelper

class StringPairCaller(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (String, String) -> Any? {
    override fun invoke(first: String, second: String): Any? {
        val string = first
        val string1 = second
        // The receiver must be a StringPairHelper, otherwise the cast throws ClassCastException.
        return (receiver as StringPairHelper).combine(string, string1)
    }
}
