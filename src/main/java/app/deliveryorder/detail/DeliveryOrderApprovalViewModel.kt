package app.deliveryorder.detail

import androidx.lifecycle.MutableLiveData
import app.ui.base.FilterSelectionViewModel

/**
 * The delivery order approval state: whether a stored input carries the current user's key
 * (set by DeliveryKeyMatchLambda).
 */
class DeliveryOrderApprovalViewModel : FilterSelectionViewModel() {
    @JvmField
    val approvalEnabled = MutableLiveData(false)
}
