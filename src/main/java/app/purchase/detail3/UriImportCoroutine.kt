/*
 * Imports an image picked by Uri. It copies the Uri to a file through FileUtil, compresses that
 * file on the IO dispatcher, then starts a DecodeImageJob on the main dispatcher with the result,
 * the view model and the file name. importFile is a suspend function, so it must run inside a
 * coroutine.
 */
package app.purchase.detail3

import android.net.Uri
import app.purchase.mapping.PurchaseMappingFunction
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.FileUtil
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class UriImportCoroutine(
    private val params: Pair<*, *>,
    private val viewModel: PurchaseInvoiceDetailViewModel,
    private val fileName: String
)  {
    suspend fun importFile() {
        val context = app().context
        // params.first must be a Uri, or this cast throws; params.second is not read here.
        val file = FileUtil.from(app().context, params.first as Uri)
        // compress on the IO dispatcher, then hand the result over on the main thread
        Compressor.compress(context, file, Dispatchers.IO, PurchaseMappingFunction(17))
            .let { withContext(Dispatchers.Main) { DecodeImageJob(it, viewModel, fileName).start() } }
    }

}
