/*
 * Wraps a function as a LiveData Observer. Two wrappers around the same function compare equal and
 * hash alike, so lookups by equals treat them as one observer.
 */
package customerdetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function and compares equal by that function.
class ObserverAdapter<T>(
    val kind: Int,
    val function: Function1<T, Any?>
) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that also implements FunctionAdapter is compared, not only this class. kind
        // plays no part in equality.
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false
        return function == other.getFunctionDelegate()
    }

    /**
     * Hashing the function keeps hashCode consistent with equals.
     */
    override fun hashCode() = function.hashCode()
}
