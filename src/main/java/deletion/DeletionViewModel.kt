package deletion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.Event

/** A delete that failed: the action, its failure and the id it was for. */
class DeletionViewModel : ViewModel() {
    val deleteResult = MutableLiveData<Event<Triple<ErrorActionCategory, Throwable, Long>>>()
}
