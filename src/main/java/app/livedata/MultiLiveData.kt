package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * The current values of two sources as a pair, sent again whenever either changes. Unlike
 * CombinedLiveData it does not wait for both: a source without a value yet gives null.
 */
fun <A, B> MultiLiveData(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A?, B?>> =
    MediatorLiveData<Pair<A?, B?>>().apply {
        val combine = Observer<Any?> { value = Pair(first.value, second.value) }
        addSource(first, combine)
        addSource(second, combine)
    }

/**
 * The same for three sources, as a triple.
 */
fun <A, B, C> MultiLiveData(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>
): LiveData<Triple<A?, B?, C?>> =
    MediatorLiveData<Triple<A?, B?, C?>>().apply {
        val combine = Observer<Any?> { value = Triple(first.value, second.value, third.value) }
        addSource(first, combine)
        addSource(second, combine)
        addSource(third, combine)
    }
