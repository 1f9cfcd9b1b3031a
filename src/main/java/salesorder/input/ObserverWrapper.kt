/*
 * Adapts a Function1 to a LiveData Observer, passing each changed value to it; equality and hash
 * come from the wrapped function, so two wrappers around one function compare equal.
 */
package salesorder.input

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(val kind: Int, val function: Function1<Any?, Any?>) :
    Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
