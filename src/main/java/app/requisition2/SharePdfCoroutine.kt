package app.requisition2

import android.net.Uri
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.FileUtil
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The download runs on IO and the bitmap load switches back to Main, so callers may suspend from
 * any dispatcher.
 */
suspend fun sharePdf(uriPair: Pair<Uri, String?>, viewModel: RequisitionViewModel) {
    val context = app().context
    val fileCache = FileUtil.from(app().context, uriPair.first)
    val file = withContext(Dispatchers.IO) {
        Compressor.compress(context, fileCache)
    }
    withContext(Dispatchers.Main) {
        viewModel.loadBitmap(file)
    }
}
