/*
 * Copies a picked photo into a file on the IO dispatcher, then hands that file with its name and
 * size to PhotoLoadCoroutine on the main dispatcher. The class has the two-argument coroutine body
 * shape, so it can be started with a scope and a continuation, and that entry runs the suspend
 * invoke. The copy must finish before the load, because the load needs the copied file.
 */
package checkin.photo

import android.net.Uri
import com.velsalia.mobile.alpha.checkin.presentation.photo.CheckInPhotoActivity
import com.velsalia.mobile.core.utlis.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

internal class PhotoCopyCoroutine(
    val activity: CheckInPhotoActivity,
    val uri: Uri,
    val fileName: String,
    val fileSize: Long,
    val photoActivity: CheckInPhotoActivity,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The compiled suspend-lambda form that launch callers build: the continuation starts empty. */
    constructor(
        activity: CheckInPhotoActivity, uri: Uri, fileName: String, fileSize: Long,
        photoActivity: CheckInPhotoActivity, continuation: Continuation<*>?,
    ) : this(activity, uri, fileName, fileSize, photoActivity)

    /** Runs [invoke] as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        val fileUri = FileUtil.from(activity, uri)
        fileUri.apply {
            // the picked file is prepared off the main thread, then shown on it
            val targetFile = withContext(Dispatchers.IO) {
                // targetFile is whatever copyToFile returns for the resolved file, and withContext
                // waits for it before going on.
                copyToFile(
                    file = this@apply,
                    context = activity,
                )
            }
            // Main is needed because the loader writes activity fields and sets an image into a
            // view.
            withContext(Dispatchers.Main) {
                PhotoLoadCoroutine(
                    file = targetFile,
                    fileName = fileName,
                    fileSize = fileSize,
                    checkInActivity = photoActivity,
                    photoHostActivity = activity
                )()
            }
        }
    }
}
