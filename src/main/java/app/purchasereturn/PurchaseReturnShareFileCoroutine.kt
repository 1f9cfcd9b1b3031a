package app.purchasereturn

import android.graphics.BitmapFactory
import android.net.Uri
import app.bitmap4.BitmapItemList
import app.itemreceive.detail.ReceiveBitmapSaveAction
import app.itemreceive.detail.saveReceivedBitmap
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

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
        saveReceivedBitmap(ReceiveBitmapSaveAction(maxSizes, percent, 3), context, file)
    }
    withContext(Dispatchers.Main) { shareFileToView(savedFile, viewModel) }
}

/** The resized print image goes to the printer like any other print image. */
fun shareFileToView(file: File, viewModel: PurchaseReturnDetailViewModel) {
    viewModel.imageLiveData.value = Event(BitmapItemList(BitmapFactory.decodeFile(file.absolutePath)))
}
