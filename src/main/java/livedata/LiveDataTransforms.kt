package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

/**
 * Lifecycle's Transformations.map and switchMap under the names the view models call, typed as the
 * MediatorLiveData that Transformations makes.
 */
@Suppress("UNCHECKED_CAST")
object LiveDataTransforms {

    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): MediatorLiveData<Y> =
        source.map(transform) as MediatorLiveData<Y>

    /** The same as map, under the name part of the view models use. */
    @JvmStatic
    fun <X, Y> transform(source: LiveData<X>, transform: (X) -> Y): MediatorLiveData<Y> = map(source, transform)

    @JvmStatic
    fun <X, Y> switchMap(source: LiveData<X>, transform: (X) -> LiveData<Y>?): MediatorLiveData<Y> =
        source.switchMap(transform) as MediatorLiveData<Y>
}
