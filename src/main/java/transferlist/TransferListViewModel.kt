package transferlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The transfer list: the transfer to print, and whether it may be printed. */
class TransferListViewModel : ViewModel() {
    val printAction = MutableLiveData<Any?>()
    val printable = MutableLiveData<Boolean>()
}
