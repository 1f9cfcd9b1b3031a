package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits the current values of all its sources, in the order they were passed, whenever any of
 * them changes; a source without a value yet contributes null.
 */
class MergedLiveData(private vararg val sources: LiveData<*>) : MediatorLiveData<List<Any?>>() {
    init {
        for (source in sources) {
            addSource(source) { value = sources.map { it.value } }
        }
    }
}
