package listener

import app.minstock.ui.MinStockProductFragment
import com.velsalia.mobile.core.utlis.Event
import recycler.LoadingListener

/**
 * Tells the min-stock list's view model how its pages load: the first page loading, a failed
 * load as a message, and whether the list came back empty.
 */
class ScrollPagingFlowListener(private val fragment: MinStockProductFragment) : LoadingListener {
    override fun onLoading(loading: Boolean) {
        fragment.stockViewModel.loading.value = loading
    }

    override fun onError(throwable: Throwable) {
        fragment.stockViewModel.errorMessage.value = Event(throwable.message.orEmpty())
    }

    override fun onDone(empty: Boolean) {
        fragment.stockViewModel.empty.value = empty
    }
}
