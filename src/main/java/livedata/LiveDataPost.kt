package livedata

import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.utlis.Event

/** Posts [value] on [target] as a new one-off event (its observers are EventObservers). */
fun <T> postInto(value: T, target: MutableLiveData<in Event<T>>) {
    target.value = Event(value)
}
