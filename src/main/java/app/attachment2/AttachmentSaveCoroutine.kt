/*
 * Copies the picked content URI into a file, compresses it on the IO dispatcher, then runs
 * FileAttachmentCoroutineAlt on the main thread with the name, sheet, compressed file and size.
 */
package app.attachment2

import android.net.Uri
import id.zelory.compressor.Compressor
import com.velsalia.mobile.core.utlis.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentSaveCoroutine(
  private val fragment: AddAttachmentBottomSheet,
  private val uri: Uri,
  private val fileName: String,
  private val fileSize: Long
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val context = fragment.requireContext()
    val file = FileUtil.from(fragment.requireContext(), uri)
    // Compression blocks, so it runs off the main thread; the sheet must still be attached when
    // invoke starts, because requireContext throws otherwise.
    val originalFile = withContext(Dispatchers.IO) { Compressor.compress(context, file) }
    withContext(Dispatchers.Main, FileAttachmentCoroutineAlt(fileName, fragment, originalFile, fileSize, null) as suspend CoroutineScope.() -> Any?)
  }
}
