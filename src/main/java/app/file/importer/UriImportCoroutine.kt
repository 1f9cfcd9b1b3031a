package app.file.importer

import android.net.Uri
import app.itemreceive.detail.ReceiveBitmapSaveAction
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.FileUtil
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.importUri(uriHolder: Pair<*, *>, width: Int, height: Int, callback: ItemReceiveViewModel) {

    val context = app().context
    // Throws ClassCastException unless the holder's a field holds a Uri.
    val uri = uriHolder.first as Uri
    val file = FileUtil.from(app().context, uri)

    // File scaling runs on the IO dispatcher; only the result reaches BitmapLoader on Main.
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

    withContext(Dispatchers.Main) {
        BitmapLoader(scaledFile, callback)
    }
}
