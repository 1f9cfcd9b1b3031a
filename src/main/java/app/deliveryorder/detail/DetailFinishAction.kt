package app.deliveryorder.detail

import io.reactivex.rxjava3.functions.Action

/**
 * Ends the progress of the detail's cancel (kind 0) and delete (kind 1) requests, however they end.
 */
class DetailFinishAction(private val viewModel: DeliveryOrderDetailViewModel, private val kind: Int) : Action {
    override fun run() {
        viewModel.showLoading(false)
    }
}
