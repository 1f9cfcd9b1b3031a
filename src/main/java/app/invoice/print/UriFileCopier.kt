package app.invoice.print

import android.content.Context
import android.net.Uri
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.FileUtil
import id.zelory.compressor.Compressor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Suspends until both steps finish. The main-thread step runs only after the IO step returns the
 * compressed file.
 */
suspend fun copyUriToTarget(uri: Pair<Uri, String>, target: PurchaseInvoiceViewModel) {
    val ctx: Context = app().context
    val file = FileUtil.from(app().context, uri.first)
    // Compress the picked image on the IO dispatcher, then hand the result over on the main thread
    val copied: File = withContext(Dispatchers.IO) { Compressor.compress(ctx, file) { ModelMapper(5).invoke(this) } }
    withContext(Dispatchers.Main, LoadBitmapJob(copied, target, null) as suspend CoroutineScope.() -> Any?)
}
