/*
 * Dispatches one callback for a purchase return detail view model, chosen by a fixed case number,
 * covering loading flags, loaded data, printing and error reporting. Each instance holds the view
 * model and a case id; when invoked it casts its argument to the type that case expects and writes
 * into the view model's observable holders. Case 7 decides how a rendered bitmap reaches a
 * printer: it either shrinks it on a background coroutine and then prints it, or posts it for the
 * screen to handle. Cases 13 and 16 return a mapped `markSummaryPrinted()` result; every other
 * case returns `Unit`.
 */
package app.purchasereturn.detail

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.bitmap4.BitmapItemList
import app.itemreceive.detail.ReceiveBitmapSaveAction
import app.itemreceive.detail.saveReceivedBitmap
import adapters.BindingAdapters
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.GenericIdAndNameModelUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.VendorPurchaseReturnUi
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.FileUtil
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.toUri
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Any `caseId` outside 0 to 18 falls into the `else` branch, which treats the argument as a
 * `Throwable`.
 */
class PurchaseReturnDetailAction2(
    private val viewModel: PurchaseReturnDetailViewModel,
    private val caseId: Int
) : (Any?) -> Any? {

    /**
     * Each branch casts `p1` without checking it, so an argument of the wrong type, or null where
     * a non-null type is expected, throws `ClassCastException` or `NullPointerException`.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                viewModel.setLoading(true)
            }
            1 -> {
                viewModel.vendorNameEvent.value =
                    Event(viewModel.purchaseReturnDetail.value?.summary?.vendor?.name ?: "")
            }
            2 -> {
                // Cases 2 and 5 post the same triple of `SalesInvoice`, `DeleteorEdit` and the
                // throwable to `deleteOrEditError`.
                val it = p1 as Throwable
                viewModel.deleteOrEditError.value = Event(
                    Triple(ErrorModuleCategory.SalesInvoice, ErrorActionCategory.DeleteorEdit(), it)
                )
            }
            3 -> {
                viewModel.setLoading(true)
            }
            4 -> {
                // The incoming list replaces `detailItems` whole; nothing is merged.
                val list = p1 as List<VendorPurchaseReturnUi>; viewModel.detailItems.value = list
            }
            5 -> {
                val it = p1 as Throwable
                viewModel.deleteOrEditError.value = Event(
                    Triple(ErrorModuleCategory.SalesInvoice, ErrorActionCategory.DeleteorEdit(), it)
                )
            }
            6 -> {
                viewModel.setLoading(true)
            }
            7 -> {
                val bitmap = p1 as Bitmap
                viewModel.setLoading(false)
                val file = BindingAdapters.getSelectedPrinter()
                // With no selected printer, the paper type falls back to `SIZE_58`.
                val printerPaperType = file?.paperType ?: PrinterPaperType.SIZE_58
                // Only a width of exactly 48.0f takes the resize path; any other width, including
                // the fallback, goes to the `else` branch.
                if (printerPaperType.widthMM == 48.0f) {
                    val result = bitmap.toUri(app().context)
                    val printerSettingFile = BindingAdapters.getSelectedPrinter()
                    // The device name must match exactly. "Thermal Printer" gives a 221 by 310
                    // target, and any other name gives 300 by 500.
                    val isT = printerSettingFile?.deviceName == "Thermal Printer"

                    val width = if (isT) 221 else 300
                    val height = if (isT) 310 else 500

                    // Loading is already switched off before this coroutine starts. The work runs
                    // in `viewModelScope`, so it is cancelled together with the view model.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        val context = app().context
                        // `result.first` is the first element of the pair returned by `toUri`, and
                        // it is turned back into a file here.
                        val imageFile = FileUtil.from(app().context, result.first)
                        val savedFile = withContext(Dispatchers.IO) {
                            saveReceivedBitmap(
                                ReceiveBitmapSaveAction(width, height, 2),
                                context,
                                imageFile
                            )
                        }
                        // The resized file is handed to `sendToPrinter` on the main dispatcher.
                        withContext(Dispatchers.Main) {
                            viewModel.sendToPrinter(savedFile)
                        }
                    }
                } else {
                    // The original bitmap is wrapped in a `BitmapItemList` and posted through
                    // `printPr`.
                    viewModel.printPr.value = Event(BitmapItemList(bitmap))
                }
            }
            8 -> {
                viewModel.setLoading(true)
            }
            9 -> {
                val it = p1 as Throwable
                // Delete failures go to `deleteError`, which is separate from the delete-or-edit
                // channel used by cases 2 and 5.
                viewModel.deleteError.value = Event(Pair(ErrorActionCategory.Delete(), it))
            }
            10 -> {
                viewModel.detailLoading.value = true
            }
            11 -> {
                val purchaseReturnDetailUi = p1 as PurchaseReturnDetailUi
                viewModel.purchaseReturnDetail.value = purchaseReturnDetailUi
                // `attachmentParams` changes only when the detail has an attachment; otherwise it
                // keeps its previous value.
                purchaseReturnDetailUi.attachment?.let {
                    viewModel.attachmentParams = it.asAttachmentParams()
                }

                // The value set just above is read back as a nullable receiver, so each missing
                // field becomes "". Ids are assigned before sorting by name. For example, if the
                // branch is empty, the remaining rows get ids 1 to 4 in listing order and are then
                // reordered by label.
                viewModel.purchaseReturnDetail.value.run {
                    val list = listOf(
                        GenericIdAndNameModelUi(
                            1,
                            app().context.getString(R.string.transDate_text),
                            customValue1 = this?.summary?.transDateConverted ?: ""
                        ),
                        GenericIdAndNameModelUi(
                            2,
                            app().context.getString(R.string.prNo_text),
                            customValue1 = this?.summary?.formattedInvoiceNumber ?: ""
                        ),
                        GenericIdAndNameModelUi(
                            3,
                            app().context.getString(R.string.branch_text),
                            customValue1 = this?.summary?.branch?.name ?: ""
                        ),
                        GenericIdAndNameModelUi(
                            4,
                            app().context.getString(R.string.prLocation_text),
                            customValue1 = this?.summary?.warehouse ?: ""
                        ),
                        GenericIdAndNameModelUi(
                            5,
                            app().context.getString(R.string.prProject_text),
                            customValue1 = this?.summary?.project ?: ""
                        )
                    )
                    // Keep only filled rows and renumber them from 1
                    viewModel.summaryInfo.value = list
                        .filter { it.customValue1.isNotEmptyOrNull() }
                        .mapIndexed { index, item -> item.copy(id = (index + 1).toLong()) }
                        .sortedWith(compareBy { it.name })
                }

                // `detailLoading` is cleared only after `summaryInfo` has been posted.
                viewModel.detailLoading.value = false
            }
            12 -> {
                // The error is routed through `postErrorEvent` into `detailError`.
                val it = p1 as Throwable; app.helpers.postErrorEvent(it, viewModel.detailError)
            }
            13 -> {
                val file = p1 as File
                // The argument is carried through `markSummaryPrinted()`, so the caller gets back
                // the same file once the summary is marked as printed.
                return viewModel.markSummaryPrinted()
                    .map { file }
            }
            14 -> {
                viewModel.shareLoading.value = true
            }
            15 -> {
                val it = p1 as Throwable
                // Share failures are posted together with the `Share` action category.
                viewModel.shareError.value = Event(Pair(ErrorActionCategory.Share(), it))
            }
            16 -> {
                val fileName = p1 as String
                return viewModel.markSummaryPrinted()
                    .map { fileName }
            }
            17 -> {
                // Cases 17, 18 and the `else` branch share `progressEvent`; 17 sets it to true,
                // and both 18 and `else` set it to false.
                viewModel.progressEvent.value = Event(true)
            }
            18 -> {
                viewModel.progressEvent.value = Event(false)
            }
            else -> {
                val it = p1 as Throwable
                // Progress is turned off before the error is posted to `progressError`.
                viewModel.progressEvent.value = Event(false)
                app.helpers.postErrorEvent(it, viewModel.progressError)
            }
        }
        return Unit
    }

}
