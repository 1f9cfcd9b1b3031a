/*
 * Copies the file at the pair's Uri into a cache file on the IO dispatcher. It then Base64-encodes
 * that copy on the main dispatcher and hands it to the uploader. Only the pair's first element is
 * used.
 */
package app.upload

import android.net.Uri
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CopyAndUploadFile(
    private val uriHolder: Pair<Uri, *>,
    private val uploader: RequisitionSavedSuccessViewModel
) {
    suspend fun copyAndUpload(){
        val context = app().context
        val inputFile = FileUtil.from(app().context, uriHolder.first)

        val cacheFile =
            withContext(Dispatchers.IO) {
                inputFile.copyToFile(context)
            }

        // Runs only after the copy above has finished, since encoding needs the cached file.
        withContext(Dispatchers.Main) {
            cacheFile.encodeBase64ToSaveAttachment(uploader)
        }


    }

}
