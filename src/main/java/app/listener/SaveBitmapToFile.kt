/*
 * Turns the image saved for 48 mm paper back into a file, compresses it on the IO dispatcher, and
 * then runs DecodeBitmapContinuation with the compressed file on the main dispatcher.
 */
package app.listener

import android.net.Uri
import app.stock.adjust.ProductLambda
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.FileUtil
import id.zelory.compressor.Compressor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Compresses the file behind the saved bitmap, then continues with it on the main dispatcher.
 */
class SaveBitmapToFile(
    val image: Pair<Uri, *>,
    val viewModel: ProductReceiveViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = app().context
        val file = FileUtil.from(app().context, image.first)
        val compressedFile = Compressor.compress(context, file, Dispatchers.IO) { ProductLambda(18).invoke(this) }
        // The compressed file is handed on only after compression finishes, on the main
        // dispatcher.
        withContext(Dispatchers.Main) { DecodeBitmapContinuation(compressedFile, viewModel, null).invokeSuspend(Unit) }
    }
}
