package app.purchasereturn

import android.net.Uri
import app.itemreceive.detail.ReceiveBitmapSaveAction
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * resultModelVal.first must be a Uri or the cast throws. The bitmap is saved on IO, and sharing
 * continues on Main.
 */
suspend fun shareFile(
    resultModelVal: Pair<*, *>,
    maxSizes: Int,
    percent: Int,
    viewModel: PurchaseReturnDetailViewModel
) {
    val context = app().context
    val file = FileUtil.from(app().context, resultModelVal.first as Uri)
    val savedFile = withContext(Dispatchers.IO) {
        context.getReceiveBitmapSave(file, ReceiveBitmapSaveAction(maxSizes, percent, 3))
    }
    withContext(Dispatchers.Main) { shareFileToView(savedFile, viewModel) }
}
