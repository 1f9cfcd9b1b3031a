package app.paging

import app.sales2.VendorSummary
import com.velsalia.mobile.core.utlis.Event
import rx.functions.VendorDetailViewModel

/**
 * A request's success handed to a screen's view model. The one kind the screens use, 6: the
 * vendor was deleted, and the deleted vendor's name goes out on the stream the vendor detail screen
 * answers with its handler 6 (the name back to the list, and the screen closes).
 */
class ResultCallback(private val kind: Int, private val viewModel: Any, private val argument: Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        (viewModel as VendorDetailViewModel).progressEvent.value = Event((argument as VendorSummary).name)
    }
}
