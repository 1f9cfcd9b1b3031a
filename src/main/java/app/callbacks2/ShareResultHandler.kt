package app.callbacks2

import com.velsalia.mobile.core.utlis.Event
import java.io.File

/**
 * A shared file's success: hands the file and its target ("SHARE" or "SHARE_WA") to the print view
 * model's share result, which the options sheet observes.
 */
class ShareResultHandler(val kind: Int, val viewModel: SalesPrintViewModel, val target: String) : (Any?) -> Unit {
    override fun invoke(file: Any?) {
        viewModel.shareResult.value = Event(Pair(file as File?, target))
    }
}
