package printing

import android.content.Context
import app.printer2.PrintToFileCallable
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import print.share.VeltaRexTemplate
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Callable

/**
 * Writes a print template as a PDF file in the cache directory, on the io scheduler. The defaults
 * are the ones app.printer2.VeltaRexFactory.createPrintTask (its Java form) fills in: the app's
 * context, no margin, no fit to page and 72 dpi. [paperType] is the paper the caller prints on.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun generatePdf(
    context: Context = app().context,
    paperType: PrinterPaperType,
    pdfContent: VeltaRexTemplate,
    fileName: String,
    margin: Float = 0f,
    fitPage: Boolean = false,
    dpi: Float = 72f
): Single<File> =
    Single.fromCallable(
        PrintToFileCallable(context, fileName, pdfContent, margin, fitPage, dpi) as Callable<File>
    ).subscribeOn(Schedulers.io())
