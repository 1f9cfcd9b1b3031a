package app.deliveryorder.detail

import app.itemreceive.detail.ReceiveDetailViewModel
import app.itemreceive.model.ItemReceiveDetailUiModel
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.Event

/**
 * The item receive detail's share failure handler (kind 8): the failure goes to the view model's
 * status event as a Share error, which the detail screen shows.
 */
class ActionHandler(
    private val kind: Int,
    private val viewModel: ReceiveDetailViewModel,
    private val invoice: ItemReceiveDetailUiModel
) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        viewModel.statusEvent.value = Event(Pair(ErrorActionCategory.Share(), error as Throwable))
    }
}
