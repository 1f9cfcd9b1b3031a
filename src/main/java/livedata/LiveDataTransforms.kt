package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * LiveData's map and switchMap (what lifecycle's Transformations do) under the names the view
 * models call: the result follows the source while it is observed, starting from the source's
 * current value when it has one.
 */
object LiveDataTransforms {

    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): MediatorLiveData<Y> {
        val result = MediatorLiveData<Y>()
        if (source.isInitialized) {
            @Suppress("UNCHECKED_CAST")
            result.value = transform(source.value as X)
        }
        result.addSource(source) { result.value = transform(it) }
        return result
    }

    /** The same as map, under the name part of the view models use. */
    @JvmStatic
    fun <X, Y> transform(source: LiveData<X>, transform: (X) -> Y): MediatorLiveData<Y> = map(source, transform)

    /** Follows the LiveData that the source's current value selects (none while that is null). */
    @JvmStatic
    fun <X, Y> switchMap(source: LiveData<X>, transform: (X) -> LiveData<Y>?): MediatorLiveData<Y> {
        val result = MediatorLiveData<Y>()
        var current: LiveData<Y>? = null
        result.addSource(source) { value ->
            val next = transform(value)
            if (current !== next) {
                current?.let { result.removeSource(it) }
                current = next
                next?.let { result.addSource(it) { y -> result.value = y } }
            }
        }
        return result
    }
}
