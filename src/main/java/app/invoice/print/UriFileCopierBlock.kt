package app.invoice.print

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine InvoiceActionHandler launches for 48 mm paper: the saved image is compressed and
 * handed to the view model (copyUriToTarget). The continuation argument is the compiled lambda's
 * completion, which launch supplies itself.
 */
class UriFileCopier(
    private val uri: Pair<Uri, String>,
    private val target: PurchaseInvoiceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = copyUriToTarget(uri, target)
}
