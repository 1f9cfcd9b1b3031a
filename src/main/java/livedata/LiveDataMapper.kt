package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * A LiveData that holds transform(value) of its source while it is observed, as the view models'
 * derived labels and flags need (lifecycle's Transformations.map).
 */
object LiveDataMapper {

    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)
}
