package setters

import androidx.lifecycle.MutableLiveData
import app.ui.callbacks.DateSelectionCallback
import org.threeten.bp.LocalDate

/**
 * The date picker's observer: the picked date is written into the LiveData the picker was bound
 * to (DatePickerBottomSheet.bindLiveData). kind only names the call site.
 */
class LiveDataSetters(private val liveData: MutableLiveData<*>, val kind: Int) : DateSelectionCallback {

    override fun onDateSelected(localDate: LocalDate) {
        @Suppress("UNCHECKED_CAST")
        (liveData as MutableLiveData<Any?>).value = localDate
    }
}
