package app.history

import io.reactivex.rxjava3.functions.Function

/**
 * Hands a mapping function to RxJava 3's map operators; the kind numbers the call site. A null
 * answer fails the stream, as RxJava's map does.
 */
class MapperFunction<T : Any>(val kind: Int, val mapper: (T) -> Any?) : Function<T, Any> {
    override fun apply(value: T): Any = requireNotNull(mapper(value)) { "MapperFunction $kind returned null" }
}
