package approval

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The approval input sheet's state (bottom_sheet_input_approval): the confirmation box, which the
 * binding shows from [enabled] and writes back to [checked] (one holder), and the note field's
 * text.
 */
class InputApprovalViewModel : ViewModel() {
    @JvmField
    val checked = MutableLiveData(false)

    @JvmField
    val enabled = checked

    @JvmField
    val inputText = MutableLiveData<String?>()
}
