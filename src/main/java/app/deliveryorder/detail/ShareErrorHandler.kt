/*
 * Handles a failed share on the delivery order detail. It lowers the share signal, then posts the
 * failure's message as a one-shot event, with a null message sent as an empty string.
 */
package app.deliveryorder.detail

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel
import com.velsalia.mobile.core.utlis.Event
import io.reactivex.rxjava3.functions.Consumer

/**
 * A failed share render (shareDesign) ends the share's progress and shows why it failed.
 */
class ShareErrorHandler(
    private val viewModel: DeliveryOrderDetailViewModel,
    private val category: ErrorActionCategory,
    private val id: Long,
    private val design: TypePrinterGoogleModel,
    private val kind: Int
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.mutableSignal.value = false
        // The signal is cleared first, so an observer of this event already sees the share's
        // progress off.
        viewModel.mutableErrorEvent.value = Event(error.message.orEmpty())
    }
}
