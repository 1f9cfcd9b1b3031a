/*
 * Handles every value observed by the PDF preview screen with one callback class, where the
 * integer given at construction fixes which branch runs. The branches show errors, open a
 * generated PDF into the pager, share that file by email with a body filled from the current order
 * summary, toggle a loading dialog, or start a print or PDF generation task. Data arrives untyped
 * and each branch casts it, so the value sent must match the chosen action or a ClassCastException
 * is thrown. Each branch reads and writes state on the activity, including its descriptor, page
 * adapter and view model.
 */
package app.salesorder.pdfpreview

import adapters.BindingAdapters
import app.bitmap.PrintDocumentBuilder
import app.list.adapter.MultiTypeListAdapter
import app.printer2.VeltaRexFactory
import com.velsalia.mobile.alpha.salesorder.R
import com.velsalia.mobile.alpha.salesorder.presentation.pdfpreview.presentation.PdfPreviewActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.preferences.model.orDefault
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import java.io.File
import android.os.ParcelFileDescriptor
import app.ui.base.showLoadingDialog
import app.ui.base.showThrowableError

// Observer callbacks of PdfPreviewActivity; [action] selects which one runs.
class PdfPreviewAction(private val activity: PdfPreviewActivity, private val action: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (action) {
            1 -> {
                // Expects a pair of category and throwable, and passes the category on as the
                // error's action category.
                val (err, throwable) = data as Pair<ErrorActionCategory, Throwable>
                activity.showThrowableError(throwable, errorActionCategory = err)
            }
            2 -> {
                // Only the file is used, and the second element may be of any type.
                val (file, _) = data as Pair<File?, *>
                if (file != null) {
                    try {
                        // The descriptor is stored on the activity so it outlives this call. If
                        // opening fails, control lands in the catch below.
                        activity.pdfDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                        val pdfDescriptor = activity.pdfDescriptor
                        if (pdfDescriptor != null) {
                            activity.pdfRenderHolder = MultiTypeListAdapter(pdfDescriptor, activity)
                            activity.binding.pager.adapter = activity.pdfRenderHolder
                        }
                    } catch (e: Exception) {
                        // A file that could not be opened or rendered is deleted before the error
                        // is shown.
                        file.delete()
                        activity.showThrowableError(e)
                    }
                }
            }
            3 -> {
                val (file, _) = data as Pair<File?, *>
                // A null file means nothing was generated, so nothing is shared.
                if (file != null) {
                    // Each summary field falls back to an empty string when the order detail or
                    // that field is missing, but transDate may reach formatDate as null.
                    val body = SharePrintUtil.replaceBodyContent(
                        StaticData.veltaRexDesign.salesOrderShareTemplate ?: "",
                        DateUtils.formatDate(activity.getViewModel().orderDetailLiveData.value?.summary?.transDate),
                        activity.getViewModel().orderDetailLiveData.value?.summary?.customer?.name ?: "",
                        activity.getViewModel().orderDetailLiveData.value?.summary?.totalAmountConverted ?: "",
                        activity.getViewModel().orderDetailLiveData.value?.summary?.primeOwingConverted ?: "",
                        orderNumber = activity.getViewModel().orderDetailLiveData.value?.summary?.number ?: ""
                    )
                    // The recipient is the customer's email, or an empty string if none is known.
                    SharePrintUtil.shareReceipt(activity, activity.getViewModel().orderDetailLiveData.value?.summary?.customer?.contactInfo?.email ?: "", body, file)
                }
            }
            0 -> {
                // True shows the loading dialog, and false clears the activity's dialogs.
                if (data as Boolean) {
                    activity.showLoadingDialog()
                } else {
                    activity.resetDialogs()
                }
            }
            else -> {
                // Any unlisted action number expects an order and a destination string, and the
                // destination goes to fetchPdfPrint unchanged.
                val (veltaRexModel, to) = data as Pair<SalesOrderDetailModel, String>
                val pdfPrintModel = StaticData.veltaRexDesign.salesOrderDesignAttach
                // The receipt string is formatted with the order number and sanitized for use as a
                // file name, and ".pdf" is appended only for the local task.
                val name = activity.getString(R.string.str_ale_receipt_print, veltaRexModel.summary.number).sanitizeFileName()
                val printObservable =
                    if (pdfPrintModel.orDefault().isDefault()) {
                        VeltaRexFactory.createPrintTask(
                            activity,
                            BindingAdapters.getDefaultPrinterEntry()?.paperType ?: PrinterPaperType.SIZE_58,
                            PrintDocumentBuilder(activity, veltaRexModel),
                            "$name.pdf", 0f, false, 0f, 112
                        )
                    } else activity.getViewModel().getPdfPrint(name)
                // Both paths yield an observable, which is handed to the view model together with
                // the destination.
                activity.getViewModel().fetchPdfPrint(to, printObservable)
            }
        }
    }
}
