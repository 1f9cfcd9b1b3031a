package app.upload

import android.net.Uri
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.FileUtil
import id.zelory.compressor.Compressor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The coroutine the requisition share launches for 48 mm paper: the saved image is compressed on
 * the IO dispatcher, then shown as the preview on the main thread (Base64BitmapLoader), as the
 * purchase invoice's copy does. The continuation argument is the compiled lambda's completion,
 * which launch supplies itself.
 */
class UriBitmapLoader(
    private val uri: Pair<Uri, String>,
    private val viewModel: RequisitionSavedSuccessViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = app().context
        val file = FileUtil.from(context, uri.first)
        val compressed = withContext(Dispatchers.IO) { Compressor.compress(context, file) }
        withContext(Dispatchers.Main, Base64BitmapLoader(compressed, viewModel, null) as suspend CoroutineScope.() -> Any?)
    }
}
