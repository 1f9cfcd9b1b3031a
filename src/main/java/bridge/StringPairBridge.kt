/*
 * Adapts StringPairHelper.combine to the two-argument BinaryFunction interface by casting both
 * untyped arguments to nullable String and forwarding them in order.
 */
package bridge

import functions.BinaryFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import util.deferred.StringPairHelper

// Function reference that forwards two strings to StringPairHelper.combine
class StringPairBridge protected constructor() : FunctionReferenceImpl(0, null, null, null, 0), BinaryFunction {
    override fun invoke(k1: Any?, k2: Any?): Any? {
        // A non-String argument throws ClassCastException here, while null passes through to
        // combine unchanged.
        val first = k1 as String?
        val second = k2 as String?
        return StringPairHelper.combine(first, second)
    }
}
