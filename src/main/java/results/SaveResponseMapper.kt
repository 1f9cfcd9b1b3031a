package results

import io.reactivex.rxjava3.functions.Function

/** A save request's answer as the saved flag (the server's "s"). */
object SaveResponseMapper : Function<Any, Boolean> {
    override fun apply(t: Any): Boolean = t == true
}
