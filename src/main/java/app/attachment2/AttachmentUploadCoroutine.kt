/*
 * Turns the picked URI into a file, compresses it on the IO dispatcher and hands the result, name
 * and size to FileAttachmentCoroutine on the main thread.
 */
package app.attachment2

import android.net.Uri
import id.zelory.compressor.Compressor
import com.velsalia.mobile.core.utlis.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentUploadCoroutine(
  private val fragment: AddAttachmentBottomSheet,
  private val uri: Uri,
  private val fileName: String,
  private val fileSize: Long
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val context = fragment.requireContext()
    val file = FileUtil.from(fragment.requireContext(), uri)
    // Compression happens here, off the main thread; invoke needs the sheet attached at its start,
    // because requireContext throws when it is detached.
    val originalFile = withContext(Dispatchers.IO) { Compressor.compress(context, file) }
    withContext(Dispatchers.Main, FileAttachmentCoroutine(fileName, fragment, originalFile, fileSize, null) as suspend CoroutineScope.() -> Any?)
  }
}
