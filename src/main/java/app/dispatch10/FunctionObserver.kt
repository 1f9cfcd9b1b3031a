package app.dispatch10

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer
class FunctionObserver(
  val kind: Int,
  val function: (value: Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function(value)
  }

  /**
   * Equality and hash follow the wrapped function, so separate wrappers around one function count
   * as the same observer.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
  }

  override fun hashCode(): Int = function.hashCode()

  override fun getFunctionDelegate(): Function<*> = function
}
