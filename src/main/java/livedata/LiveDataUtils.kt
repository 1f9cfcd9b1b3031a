package livedata

import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.utlis.Event

/** Posts one-off events on a screen's event LiveData. */
object LiveDataUtils {
    /** [value] as a new event on [target]. */
    @JvmStatic
    fun <T> emit(value: T, target: MutableLiveData<Event<T>>) {
        target.value = Event(value)
    }
}
