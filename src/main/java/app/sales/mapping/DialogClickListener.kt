package app.sales.mapping

import android.graphics.Bitmap
import app.preview.BitmapPreview
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.Event
import io.reactivex.rxjava3.functions.Consumer

/**
 * The success screen's request callbacks of [SalesReturnViewModel2], chosen by kind: 8 and 10 a
 * started detail load or design render (loading on), 9 a failed detail load for a share (its
 * message with the Share category), 11 a rendered design's bitmap (handed to the printer).
 */
class DialogClickListener(
    val viewModel: SalesReturnViewModel2,
    val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            9 -> {
                viewModel.loadingState.value = false
                viewModel.messageEvent.value = Event(Pair(ErrorActionCategory.Share(), value as Throwable))
            }
            11 -> {
                viewModel.loadingState.value = false
                viewModel.successEvent.value = Event(BitmapPreview(value as Bitmap))
            }
            else -> viewModel.loadingState.value = true
        }
    }
}
