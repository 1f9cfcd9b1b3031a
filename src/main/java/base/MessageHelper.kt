package base

import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.utlis.Event

/** Hands a failure to the screen that observes it (sales/input/SalesEventHandler). */
class MessageHelper {
    companion object {
        /** The failure goes to [target] as a one-time event. */
        fun Throwable.handleError(target: MutableLiveData<Event<Throwable>>) {
            target.value = Event(this)
        }
    }
}
