package results

import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.utlis.Event
import livedata.postInto

/** Publishes a save's [result] on [target] as a new one-off event. */
fun <T> publishResult(result: T, target: MutableLiveData<in Event<T>>) = postInto(result, target)
