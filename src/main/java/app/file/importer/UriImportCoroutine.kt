/*
 * Copies the Uri held in a pair into a file and compresses it on the IO dispatcher with the given
 * width and height. The compressed file then goes to BitmapLoader, which runs on the Main
 * dispatcher together with the callback. The steps run in order, so the Main step starts only
 * after compression has returned.
 */
package app.file.importer

import android.content.Context
import android.net.Uri
import app.itemreceive.detail.ReceiveBitmapSaveAction
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.FileUtil
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.Compression
import java.io.File
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.importUri(uriHolder: Pair<*, *>, width: Int, height: Int, callback: ItemReceiveViewModel) {

    val context = app().context
    // Throws ClassCastException when the pair's first element is not a Uri; the second element is
    // never read.
    val uri = uriHolder.first as Uri
    val file = FileUtil.from(app().context, uri)

    val scaledFile = withContext(Dispatchers.IO) {
        scaleImage(
            ReceiveBitmapSaveAction(
                width,
                height,
                1
            ),
            context,
            file
        )
    }

    // BitmapLoader is the block that runs on Main.
    withContext(Dispatchers.Main, BitmapLoader(scaledFile, callback, null) as suspend CoroutineScope.() -> Unit)
}

/** The file compressed with the given settings (ReceiveBitmapSaveAction), as the compressor's other callers do. */
suspend fun scaleImage(settings: (Compression) -> Any?, context: Context, file: File): File =
    Compressor.compress(context, file) { settings(this) }
