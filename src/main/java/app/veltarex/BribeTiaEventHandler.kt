package app.veltarex

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.print.ImagePrintBlock
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.FileUtil
import com.velsalia.mobile.core.utlis.extension.toUri
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import adapters.BindingAdapters
import id.zelory.compressor.Compressor
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.helpers.postErrorEvent

/**
 * Routes each callback by caseIndex. p1 is cast to the type that case expects, so a value of
 * another type throws ClassCastException.
 */
class BribeTiaEventHandler(
    private val viewModel: BribeTiaDetailViewModel,
    private val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                p1 as Disposable
                viewModel.isSaving.value = true
            }
            1 -> {
                p1 as Disposable
                viewModel.isVisible.value = true
            }
            2 -> {
                p1 as BribeTiaDetailModel
                viewModel.invoiceData.value = p1
                // A null lastAppKey becomes the literal text "null".
                viewModel.searchText = "${p1.summary.lastAppKey}"
                viewModel.isBusy.value = true
                // A null attachment list is treated as no attachments.
                viewModel.detailSource.value =
                    (p1.attachment ?: emptyList()).asAttachmentParams()
            }
            3 -> {
                p1 as Throwable
                viewModel.errorMessage.value = p1
            }
            4 -> {
                p1 as Disposable
                viewModel.toastEvent.value = true
            }
            5 -> {
                p1 as Throwable
                viewModel.printAction.value = p1
                viewModel.isSharing.value = true
            }
            6 -> {
                p1 as Disposable
                viewModel.isSaving.value = true
            }
            7 -> {
                // A null bitmap passes this cast but throws NullPointerException at the !! below.
                p1 as Bitmap?
                viewModel.isSaving.value = false
                // Without a configured printer the paper is taken to be 58 mm wide
                if ((BindingAdapters.currentPrinterEntry()?.paperType ?: PrinterPaperType.SIZE_58).widthMM == 48f) {
                    // For 48 mm paper the bitmap is written to a file and compressed on the IO
                    // dispatcher. The result is passed back on Main so the view model gets it on
                    // the main thread.
                    val toUriPair = p1!!.toUri(app().context)
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        val context = app().context
                        val file = FileUtil.from(app().context, toUriPair.first)
                        val compressedFile = Compressor.compress(context, file)
                        withContext(Dispatchers.Main) {
                            viewModel.onCompressedImageReady(compressedFile)
                        }
                    }
                } else {
                    // Other paper widths hand the bitmap straight to printing, without
                    // compression.
                    viewModel.bitmapEvent.value = Event(ImagePrintBlock(p1!!))
                }
            }
            8 -> {
                p1 as Disposable
                viewModel.snackbar.value = Event(true)
            }
            9 -> {
                p1 as String
                viewModel.snackbar.value = Event(false)
            }
            else -> {
                // Any caseIndex outside 0–9 ends up here, and p1 must then be a Throwable.
                p1 as Throwable
                viewModel.snackbar.value = Event(false)
                postErrorEvent(p1, viewModel.sharePdf)
            }
        }
    }
}
