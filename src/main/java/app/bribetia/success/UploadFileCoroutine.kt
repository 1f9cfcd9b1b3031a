package app.bribetia.success

import android.content.Context
import android.net.Uri
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun uploadFile(result: Pair<*, *>, viewModel: BribeTiaPrintViewModel) {
    val context = app().context
    // result.first must be a Uri, or the cast throws. This runs on the caller's dispatcher; only
    // the copy runs on IO.
    val file = FileUtil.from(app().context, result.first as Uri)
    val newFile = withContext(Dispatchers.IO) {
        copyFile(context, file)
    }

    // onFileCopied is called on Main only after the copy finishes.
    withContext(Dispatchers.Main) {
        viewModel.onFileCopied(newFile)
    }
}

/** A copy of [file] in the app's print folder (in its cache), which the printer's image is read from. */
internal fun copyFile(context: Context, file: File): File =
    File(File(context.cacheDir, "print").apply { mkdirs() }, file.name).also { file.copyTo(it, overwrite = true) }
