/*
 * Registers a callback to run when an Android CancellationSignal is cancelled, by handing both to
 * CancellationCallbacks.
 */
package app.dispatch6

import android.os.CancellationSignal

import kotlin.jvm.internal.Lambda

import util.deferred.CancellationCallbacks

class SignalCallbackInvoker(arity: Int) : Lambda<Unit>(arity), (CancellationSignal, () -> Unit) -> Unit {
    override fun invoke(signal: CancellationSignal, f: () -> Unit) {
        CancellationCallbacks.register(signal, f)
    }

    companion object {

        /**
         * One shared stateless instance, with arity 2 to match its two parameters.
         */
        @JvmField
        val instance: SignalCallbackInvoker = SignalCallbackInvoker(2)
    }
}
