package app.salesorder.detail

import com.velsalia.mobile.core.utlis.Event

/**
 * The sales order detail load's callbacks: kind 0 runs on subscribe (loading starts), any other
 * kind gets the failure (loading ends and its message goes to the error event).
 */
class SalesOrderDetailLambda(private val viewModel: SalesOrderDetailViewModel, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.loadingLiveData.value = true
            else -> {
                viewModel.loadingLiveData.value = false
                viewModel.error.value = Event((value as Throwable).message.orEmpty())
            }
        }
    }
}
