/*
 * Handles callbacks for the transfer detail screen, picking a branch by a case number fixed at
 * construction. Most cases cast the argument to the type that callback delivers and write it into
 * view model fields. Case 7 prints the bitmap directly or, for 48 mm paper, compresses it off the
 * main thread first. Cases 11 and 12 act on the screen that their constructors store.
 */
package app.veltarex

import android.content.Intent
import android.graphics.Bitmap
import attachment2.ConstantProviderC
import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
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
 * The primary constructor leaves screen null, so cases 11 and 12 return early when the handler is
 * built through it.
 */
class BribeTiaEventHandler(
    private val viewModel: BribeTiaDetailViewModel,
    private val caseIndex: Int) : Function1<Any?, Unit> {

    /** The transfer detail screen, for the observers it builds (kinds 11 and 12). */
    private var screen: DetailBribeTiaActivity? = null

    /** The detail screen's attachment observer (kind 11): the loaded attachments show read only. */
    constructor(activity: DetailBribeTiaActivity, viewModel: BribeTiaDetailViewModel, host: DetailBribeTiaActivity) :
        this(viewModel, 11) {
        screen = activity
    }

    /** The detail screen's reject observer (kind 12): a rejected transfer returns to the list. */
    constructor(activity: DetailBribeTiaActivity, host: DetailBribeTiaActivity, viewModel: BribeTiaDetailViewModel) :
        this(viewModel, 12) {
        screen = activity
    }
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // A wrong argument type throws ClassCastException here, and the disposable itself
                // is not kept.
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
                // searchText takes the last app key as text, later passed as appKey by case 11; a
                // null key becomes the text "null".
                viewModel.searchText = "${p1.summary.lastAppKey}"
                viewModel.isBusy.value = true
                // A missing attachment list becomes an empty list of params, not null.
                viewModel.detailSource.value =
                    (p1.attachment ?: emptyList()).asAttachmentParams()
            }
            3 -> {
                p1 as Throwable
                viewModel.errorMessage.value = Event(p1)
            }
            4 -> {
                p1 as Disposable
                viewModel.toastEvent.value = Event(true)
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
                // A null bitmap throws at the !! in either branch.
                p1 as Bitmap?
                viewModel.isSaving.value = false
                // Without a configured printer the paper is taken to be 58 mm wide
                if ((BindingAdapters.currentPrinterEntry()?.paperType ?: PrinterPaperType.SIZE_58).widthMM == 48f) {
                    // Example: a configured 48 mm printer takes this path; 58 mm paper, also
                    // assumed when no printer is set, takes the else branch with the raw bitmap.
                    val toUriPair = p1!!.toUri(app().context)
                    // Reading and compressing run on the IO dispatcher in the view model's scope,
                    // so clearing the view model cancels them; the result is handed back on Main.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        val context = app().context
                        val file = FileUtil.from(app().context, toUriPair.first)
                        val compressedFile = Compressor.compress(context, file)
                        withContext(Dispatchers.Main) {
                            viewModel.onCompressedImageReady(compressedFile)
                        }
                    }
                } else {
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
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val attachments = (p1 as List<AttachmentParam>?).orEmpty()
                val activity = screen ?: return
                activity.binding.attachments.configure(
                    attachments, activity, ConstantProviderC.INSTANCE, viewModel.itemId, "IT",
                    appKey = viewModel.searchText
                )
            }
            12 -> {
                val activity = screen ?: return
                // Only a Boolean true acts; false, null or any other value leaves the screen open.
                if (p1 == true) {
                    val summary = viewModel.invoiceData.value?.summary
                    // The result carries code 100, the refresh flag, and the warehouse and type
                    // names, which are empty when the summary or its parts are missing.
                    activity.setResult(100, Intent()
                        .putExtra("INTENT_KEY", "REFRESH_PAGE")
                        .putExtra("INTENT_KEY_PRODUCT_TRANSFER_SELECT_WAREHOUSE", summary?.warehouse?.name.orEmpty())
                        .putExtra("INTENT_KEY_ITEM_TRANSFER_TYPE_NAME", summary?.typeName.orEmpty()))
                    activity.finish()
                }
            }
            else -> {
                // Any other caseIndex ends up here, and p1 must then be a Throwable.
                p1 as Throwable
                viewModel.snackbar.value = Event(false)
                postErrorEvent(p1, viewModel.sharePdf)
            }
        }
    }
}
