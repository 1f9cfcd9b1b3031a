/*
 * Wraps a one-argument function as a LiveData observer that forwards each emitted value to it.
 */
package app.adapter3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    val kind: Int,
    val callback: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        // Equality goes by the wrapped function, so two wrappers around equal functions count as
        // the same observer.
        val endedOverride = other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        return endedOverride
    }

    override fun hashCode() = callback.hashCode()

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
