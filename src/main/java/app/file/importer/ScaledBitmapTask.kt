package app.file.importer

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine the item receive print launches for 48 mm paper: the saved image is scaled to the
 * given size and handed to the view model (importUri). The continuation argument is the compiled
 * lambda's completion, which launch supplies itself.
 */
class ScaledBitmapTask(
    private val uri: Pair<*, *>,
    private val width: Int,
    private val height: Int,
    private val viewModel: ItemReceiveViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.importUri(uri, width, height, viewModel)
}
