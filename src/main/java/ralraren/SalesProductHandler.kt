package ralraren

import com.velsalia.mobile.core.utlis.Event
import app.helpers.postErrorEvent
import java.math.BigDecimal

/**
 * Callbacks bound to a [RalraRenViewModel2]; [kind] selects which one runs.
 */
class RalraRenHandler(
    val viewModel: RalraRenViewModel2,
    val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * kind picks the action: 0 sets the price, 1 and 6 show loading, 2 posts an error, 5 clears
     * the product after an error, and any other value expects a Throwable (kinds 3 and 4 of another
     * version stand in SalesProductHandlerOtherVersion.kt).
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                viewModel.priceInput.value = value as BigDecimal?
            }
            1 -> {
                viewModel.postLoading(true)
            }
            2 -> {
                val throwable = value as Throwable
                postErrorEvent(throwable, viewModel.errorEventMutable)
            }
            3 -> {
                viewModel.loadingMutable.value = true
            }
            5 -> {
                val throwable = value as Throwable
                viewModel.run {
                    postErrorEvent(throwable, errorEventMutable)
                    selectedProductMutable.value = null
                    confirmEnabledMutable.value = true
                }
            }
            6 -> {
                viewModel.postLoading(true)
            }
            else -> {
                val throwable = value as Throwable
                viewModel.errorEventMutable.value = Event(throwable)
                viewModel.postLoading(false)
            }
        }
    }
}
