package app.dispatch10

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer
class FunctionObserver(
  val kind: Int,
  // Any result type: the Java handlers implement raw Function1 and return Unit.INSTANCE as Object.
  val function: (value: Any?) -> Any?,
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
