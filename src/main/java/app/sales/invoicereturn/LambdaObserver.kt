/*
 * Adapts a lambda into a LiveData Observer whose equality and hash follow the wrapped function
 * rather than the wrapper.
 */
package app.sales.invoicereturn

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver(val id: Int, private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // The id field plays no part, so wrappers with different ids still match.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
