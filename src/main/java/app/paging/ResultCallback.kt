package app.paging

import com.velsalia.mobile.core.utlis.Event
import rx.functions.VendorDetailViewModel

/**
 * A request's success handed to a screen's view model. The one kind the screens use, 6: the
 * vendor was deleted, and the deleted vendor goes out as the view model's delete result.
 */
class ResultCallback(private val kind: Int, private val viewModel: Any, private val argument: Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        (viewModel as VendorDetailViewModel).deleteResult.value = Event(argument)
    }
}
