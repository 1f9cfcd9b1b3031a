/*
 * Function0 that, when invoked, submits a CallbackRunnable to the executor with the same callback
 * and shared reference.
 */
package app.runner

import app.paging.ResultCallback
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

class ExecuteTask(
    val value: Executor,
    val exception: ResultCallback,
    val result: Ref.ObjectRef<Any?>,
    val kind: Int
) : Function0<Unit> {

    fun dispatch() {
        // Any kind other than 0 or 1 is sent on as 2.
        when (kind) {
            0 -> value.execute(CallbackRunnable(exception, result, 0))
            1 -> value.execute(CallbackRunnable(exception, result, 1))
            else -> value.execute(CallbackRunnable(exception, result, 2))
        }
    }

    override fun invoke() {
        dispatch()
    }
}
