/*
 * Writes the results of the detail model's background work into its observable fields, as one
 * callback whose branch is fixed by the tag given at construction. The tags cover loading the
 * return, loading its items, share and action progress, and errors. Others turn a PDF file or a
 * bitmap into a preview event. Each branch writes only to the viewModel passed in, so the order in
 * which the callbacks run decides the final values.
 */
package app.callbacks7

import android.graphics.Bitmap
import app.preview.BitmapPreview
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.convertPdfToBitmap
import org.threeten.bp.Duration
import java.io.File

/**
 * Tags 0 to 13 have their own branches. Any other value, negatives included, goes to the bitmap
 * branch at the end.
 */
class ViewStateUpdater(
    private val viewModel: SalesReturnDetailViewModel,
    private val tag: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (tag) {
            0 -> {
                // The error goes to errorEvent, and loading is cleared so the screen leaves its
                // loading state.
                app.helpers.postErrorEvent(p1 as Throwable, viewModel.errorEvent)
                viewModel.isLoading.value = false
            }
            1 -> {
                val model = p1 as SalesReturnDetailModel
                viewModel.setDetail(model)
                // A null attachment list becomes an empty list, so attachments is always replaced.
                viewModel.attachments.value =
                    (model.attachment ?: emptyList<Attachment>()).asAttachmentParams()
                viewModel.isLoading.value = false
                // Seconds between the last update and the creation of the document
                val seconds = Math.abs(
                    Duration.between(model.summary.lastUpdateDate, model.summary.createDate)
                        .toMillis() / 1000
                )
                // Only more than 30 seconds counts as edited: 31 s gives true, while 30 s gives
                // false.
                viewModel.isEdited.value = seconds > 30L
            }
            2 -> {
                viewModel.isLoading.value = false
            }
            3 -> {
                // Tags 3, 8 and 13 do the same thing. In this class only the final bitmap branch
                // sets isProcessing back to false.
                viewModel.isProcessing.value = true
            }
            4 -> {
                // The pair is built in (category, throwable) order, the same order that
                // ShareAndPrintHandler's code 0 casts.
                viewModel.shareErrorEvent.value =
                    Event(Pair(ErrorActionCategory.Share(), p1 as Throwable))
            }
            5 -> {
                // Tag 5 shows the action loading, and tags 6 and 7 hide it.
                viewModel.actionLoadingEvent.value = Event(true)
            }
            6 -> {
                viewModel.actionLoadingEvent.value = Event(false)
            }
            7 -> {
                viewModel.actionLoadingEvent.value = Event(false)
                // Tag 7 clears the loading state before it posts the error.
                app.helpers.postErrorEvent(p1 as Throwable, viewModel.actionErrorEvent)
            }
            8 -> {
                viewModel.isProcessing.value = true
            }
            9 -> {
                // A null file leaves saveEvent unchanged. A null conversion result sets saveEvent
                // to null.
                val file = p1 as File?
                if (file != null) {
                    viewModel.saveEvent.value =
                        convertPdfToBitmap(file, 0)?.let { bp -> Event(BitmapPreview(bp)) }
                }
            }
            10 -> {
                // p1 is ignored. A fixed message is posted under the Print category instead.
                viewModel.printErrorEvent.value = Event(
                    Pair(
                        ErrorActionCategory.Print(),
                        Throwable("Rincian invoice belum berhasil di-load")
                    )
                )
            }
            11 -> {
                viewModel.isItemsLoading.value = false
                // Items are appended, not replaced, so each call adds to pendingItems before
                // isItemsLoaded becomes true.
                viewModel.pendingItems.addAll(p1 as List<SalesReturnDetailModel.DetailItemSalesInvoiceDetail>)
                viewModel.isItemsLoaded.value = true
            }
            12 -> {
                app.helpers.postErrorEvent(p1 as Throwable, viewModel.errorEvent)
                viewModel.isItemsLoading.value = false
                // Unlike tag 0, a failure here also marks the items as not loaded.
                viewModel.isItemsLoaded.value = false
            }
            13 -> {
                viewModel.isProcessing.value = true
            }
            else -> {
                val bitmap = p1 as Bitmap?
                viewModel.isProcessing.value = false
                // With a null bitmap, the !! throws NullPointerException after isProcessing has
                // already been set to false.
                viewModel.saveEvent.value = Event(BitmapPreview(bitmap!!))
            }
        }
    }
}
