package app.amount

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter<T>(private val function: (T) -> Unit) : FunctionAdapter, Observer<T> {

    /** The form the screens build it in: the merged observer classes' kind, and the function. */
    constructor(kind: Int, function: (T) -> Any?) : this({ value: T -> function(value) }) {
        delegate = function
    }

    private var delegate: Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = delegate

    /**
     * Two adapters around the same function are equal, so a fresh wrapper can match an already
     * registered observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && delegate == other.getFunctionDelegate()

    override fun hashCode(): Int = delegate.hashCode()
}
