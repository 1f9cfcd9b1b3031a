package app.purchase.detail

import android.graphics.BitmapFactory
import android.net.Uri
import app.bitmap4.BitmapItemList
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.FileUtil
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The 48 mm print path of the purchase invoice: the rendered page (saved by Bitmap.toUri) is
 * copied into the cache and compressed off the main thread, and the copy is posted for printing
 * as the other paper widths post their bitmap.
 */
suspend fun PurchaseInvoiceViewModel.uriToCacheCopier(uri: Pair<Uri, String>) {
    val context = app().context
    val cacheCopy = withContext(Dispatchers.IO) {
        Compressor.compress(context, FileUtil.from(context, uri.first), Dispatchers.IO)
    }
    totalData.value = Event(BitmapItemList(BitmapFactory.decodeFile(cacheCopy.path)))
}
