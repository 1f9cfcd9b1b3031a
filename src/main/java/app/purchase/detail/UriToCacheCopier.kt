/*
 * Copies the file behind a Uri into the cache on the IO dispatcher, then passes the cached copy
 * and the emitter to loadReceiptImage on the main dispatcher.
 */
package app.purchase.detail

import app.prirevex.DispatchFunction
import com.velsalia.mobile.core.appmodule.app
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Pair

internal class UriToCacheCopier(
    private val source: Pair<*, *>,
    private val destination: ObservableEmitter,
) {

    suspend fun copy() {
        val context = app().context
        // Throws ClassCastException if source.first is not a Uri.
        val uri = source.first as android.net.Uri
        val original = com.velsalia.mobile.core.utlis.FileUtil.from(app().context, uri)

        // withContext suspends until the copy returns, so the image is loaded only from a finished
        // cache file.
        val cacheCopy = withContext(Dispatchers.IO) {
            downloadToCache(DispatchFunction(29), context, original)
        }

        withContext(Dispatchers.Main) {
            loadReceiptImage(cacheCopy, destination)
        }
    }
}
