package zipper

import io.reactivex.rxjava3.functions.BiFunction

/**
 * The zip function of two requests: both results go to [function], whose value is the zipped
 * result. [kind] only names the call site.
 */
class ZipFunctionAdapter(private val function: (Any, Any) -> Any, private val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(first: Any, second: Any): Any = function(first, second)
}
