package app.util

import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.utlis.Event

/** Posts a value as a one-shot event on the holder the screen observes. */
object CompositeObservable {
    @JvmStatic
    fun <T> emit(value: T, target: MutableLiveData<Event<T>>) {
        target.value = Event(value)
    }
}
