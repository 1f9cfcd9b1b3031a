package rxwrapper

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * Hands a Kotlin function to RxJava 3 as the Consumer or Function its operators take. The kind
 * numbers the call site and picks no behaviour.
 */
class RxFunctionWrapper(val kind: Int, val function: (Any?) -> Any?) : Consumer<Any>, Function<Any, Any> {
    override fun accept(value: Any) {
        function(value)
    }

    // RxJava takes no null from a mapper, so a null result fails here as it would there.
    override fun apply(value: Any): Any = function(value)!!
}
