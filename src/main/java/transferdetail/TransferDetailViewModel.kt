package transferdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A transfer's detail: the transfer to print, and whether it is loading. */
class TransferDetailViewModel : ViewModel() {
    val printResult = MutableLiveData<Any?>()
    val mutableLoading = MutableLiveData<Boolean>()
}
