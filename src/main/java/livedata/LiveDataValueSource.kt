package livedata

import androidx.lifecycle.MutableLiveData
import app.ui.callbacks.ValueConsumer

/**
 * What a one-line sheet does with the row the user picks: the LiveData it observes takes the
 * item (kind 0 for OneLineBottomSheet, 1 for FullOneLineBottomSheet; both the same).
 */
class LiveDataValueSource(private val liveData: MutableLiveData<*>, private val kind: Int) : ValueConsumer, (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun accept(obj: Any) {
        (liveData as MutableLiveData<Any?>).value = obj
    }

    /** The same, as the picked-row listener a sheet's bindItemsWithListener takes. */
    override fun invoke(obj: Any) = accept(obj)
}
