/*
 * Runnable that passes the current element of a shared reference to a ResultHandler's handle.
 */
package app.runner

import app.handler.ResultHandler
import app.paging.ResultCallback
import kotlin.jvm.internal.Ref

class CallbackRunnable(val value: ResultCallback, val exception: Ref.ObjectRef<Any?>, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The element is read when run executes, not at construction, so writes to the
                // reference before then are seen; every kind takes this same path.
                val result = exception.element
                (value as ResultHandler).handle(result)
            }
            1 -> {
                val result = exception.element
                (value as ResultHandler).handle(result)
            }
            else -> {
                val result = exception.element
                (value as ResultHandler).handle(result)
            }
        }
    }
}
