package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** The view models' derived LiveData: each value of the source, passed through the mapper. */
object LiveDataMappings {

    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, mapper: (X) -> Y): MediatorLiveData<Y> {
        val result = MediatorLiveData<Y>()
        result.addSource(source) { result.value = mapper(it) }
        return result
    }
}
