package app.bribetia.success

import android.net.Uri
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
