package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The latest values of two sources as a pair, sent again whenever either changes once both hold a
 * value.
 */
class CombinedLiveData<A, B>(
    private val first: LiveData<A>,
    private val second: LiveData<B>
) : MediatorLiveData<Pair<A, B>>() {

    init {
        addSource(first) { combine() }
        addSource(second) { combine() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun combine() {
        if (first.isInitialized && second.isInitialized) {
            value = Pair(first.value as A, second.value as B)
        }
    }
}
