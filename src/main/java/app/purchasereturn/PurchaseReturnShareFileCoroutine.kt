package app.purchasereturn

import android.graphics.BitmapFactory
import android.net.Uri
import app.bitmap4.BitmapItemList
import app.itemreceive.detail.ReceiveBitmapSaveAction
import app.itemreceive.detail.saveReceivedBitmap
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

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

/**
 * The launch block VeltaRexStepHandler starts for 48 mm paper: shareFile with the image's uri and
 * its width and height. It runs as a child of the launching scope, so clearing the view model
 * cancels it.
 */
class PurchaseReturnShareFileCoroutine(
    private val resultModelVal: Pair<*, *>,
    private val width: Int,
    private val height: Int,
    private val viewModel: PurchaseReturnDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch { shareFile(resultModelVal, width, height, viewModel) }
        return Unit
    }
}
