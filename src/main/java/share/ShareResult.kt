package share

import androidx.lifecycle.MutableLiveData
import app.save.dialog.ResultSave
import com.velsalia.mobile.core.utlis.Event

/**
 * Hands a save result that came back from the input screen to [target] (the detail's share
 * request), which shows the save-success sheet with its share and WhatsApp options.
 */
fun shareToWhatsApp(result: ResultSave, target: MutableLiveData<Any?>) {
    target.value = Event(result)
}
