package common

import androidx.lifecycle.MutableLiveData
import app.helpers.postEvent
import com.velsalia.mobile.core.utlis.Event

/** Posts [value] to [target] as a one-time event (the name the view models and menus call). */
fun <T> sendEvent(value: T, target: MutableLiveData<Event<T>>) = postEvent(value, target)
