package app.deliveryorder.detail

import androidx.lifecycle.MutableLiveData
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.utlis.Event

/**
 * The delivery order approval state: whether a stored input carries the current user's key
 * (set by DeliveryKeyMatchLambda).
 */
class DeliveryOrderApprovalViewModel : FilterSelectionViewModel() {
    @JvmField
    val approvalEnabled = MutableLiveData(false)

    /** A failed approval step, shown once (ErrorEventSuspendLambda posts it). */
    @JvmField
    val errorState = MutableLiveData<Event<Throwable>>()
}
