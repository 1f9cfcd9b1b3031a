package util.deferred

import android.os.CancellationSignal

/** Hooks work onto a cancellation signal (SignalCallbackInvoker). */
object CancellationCallbacks {
    /** Runs f when signal is cancelled; a signal that is already cancelled runs it at once. */
    @JvmStatic
    fun register(signal: CancellationSignal, f: () -> Unit) = signal.setOnCancelListener { f() }
}
