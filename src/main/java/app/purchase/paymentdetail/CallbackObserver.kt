/*
 * Adapts a plain function into a LiveData Observer whose equality and hash follow the wrapped
 * function, so observers wrapping equal callbacks match.
 */
package app.purchase.paymentdetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver(private val selector: Int, private val callback: (Any?) -> Any?) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can match.
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.callback == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.callback
    }

    override fun hashCode(): Int {
        return this.callback.hashCode()
    }

}
