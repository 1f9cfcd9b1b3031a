/*
 * Function0 that logs a failed credential clear during sign-out and hands the exception to the
 * callback on the given executor.
 */
package app.runner

import android.util.Log
import app.paging.ResultCallback
import java.util.concurrent.Executor

class SignOutFailureTask(val result: Exception, val value: Executor, val exception: ResultCallback) : Function0<Unit> {

    /**
     * kind is fixed at 0, so each invoke takes the logging branch and submits a
     * FailureCallbackRunnable with kind 0.
     */
    val kind = 0

    fun dispatch() {
        when (kind) {
            0 -> {
                Log.w("PlayServicesImpl", "During clear credential sign out failed with $result")
                value.execute(FailureCallbackRunnable(exception, result, 0))
            }
            1 -> value.execute(FailureCallbackRunnable(exception, result, 1))
            else -> value.execute(FailureCallbackRunnable(exception, result, 2))
        }
    }

    override fun invoke() {
        dispatch()
    }
}
