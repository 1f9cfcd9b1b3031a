/*
 * A suspend job that turns a content Uri into a photo file and passes it to the activity's upload
 * with the given name and time.
 */
package app.checkin

import android.net.Uri
import com.velsalia.mobile.alpha.checkin.presentation.CheckInHomeActivity
import com.velsalia.mobile.core.utlis.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class CheckInPhotoUploadJob(
    private val activity: CheckInHomeActivity,
    private val uri: Uri,
    private val name: String,
    private val time: Long,
    private val resultActivity: CheckInHomeActivity,
) {
    suspend operator fun invoke() {
        // This runs on the caller's dispatcher, before the switch to IO.
        val source = FileUtil.from(activity, uri)
        val photoFile = withContext(Dispatchers.IO) { activity.generatePhotoFile(source) }

        // doUpload runs on the main dispatcher and is called on resultActivity, which need not be
        // the activity used to build the file.
        withContext(Dispatchers.Main) {
            resultActivity.doUpload(photoFile, name, time)
        }
    }
}
