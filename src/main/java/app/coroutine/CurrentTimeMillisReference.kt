/*
 * Wraps System.currentTimeMillis as a no-argument function reference. CURRENT_TIME_MILLIS carries
 * its owner class, name and JVM signature returning long, and invoking it returns the current
 * epoch milliseconds boxed as Any.
 */
package app.coroutine

import functions.NoArgFunction
import kotlin.jvm.internal.FunctionReferenceImpl

class CurrentTimeMillisReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(
        arity, owner, name,
        signature, flags
    ),
    NoArgFunction<Any> {
    companion object {
        @JvmField
        val CURRENT_TIME_MILLIS: CurrentTimeMillisReference = CurrentTimeMillisReference(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)
    }


    override operator fun invoke(): Any {
        return System.currentTimeMillis()
    }
}
