package app.requisition2

import android.net.Uri
import app.invoice.print.ModelMapper
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.FileUtil
import id.zelory.compressor.Compressor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The coroutine RequisitionHandler launches for 48 mm paper: the design image saved at uri is
 * compressed on the IO dispatcher, then shown as the print preview on the main thread
 * (viewModel.loadBitmap). The continuation argument is the compiled lambda's completion, which
 * launch supplies itself.
 */
class SharePdfCoroutine(
    private val uri: Pair<Uri, String>,
    private val viewModel: RequisitionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ctx = app().context
        val file = FileUtil.from(ctx, uri.first)
        val copied: File = withContext(Dispatchers.IO) { Compressor.compress(ctx, file) { ModelMapper(5).invoke(this) } }
        withContext(Dispatchers.Main) { viewModel.loadBitmap(copied) }
    }
}
