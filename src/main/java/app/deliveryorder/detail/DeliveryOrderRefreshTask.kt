package app.deliveryorder.detail

import io.reactivex.rxjava3.functions.Action

/** A share's end on the delivery order detail (kind 2): the action row's signal is cleared. */
class DeliveryOrderRefreshTask(private val viewModel: DeliveryOrderDetailViewModel, private val kind: Int) : Action {
    override fun run() {
        viewModel.mutableSignal.value = false
    }
}
