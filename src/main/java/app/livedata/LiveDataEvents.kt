package app.livedata

import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.utlis.Event

/** Posts a new one-off event that carries nothing (Unit): something happened. */
fun MutableLiveData<in Event<Unit>>.emit() {
    value = Event(Unit)
}
