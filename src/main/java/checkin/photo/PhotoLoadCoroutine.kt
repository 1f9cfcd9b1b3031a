/*
 * Shows a copied photo on the check-in screen. It passes the file's URI string to the activity,
 * sets the activity's accuracy threshold, starts location updates and loads the image into the
 * attachment view.
 */
package checkin.photo

import com.velsalia.mobile.alpha.checkin.presentation.photo.CheckInPhotoActivity
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.utlis.glidemodule.setImagePath
import java.io.File

internal class PhotoLoadCoroutine(
    private val file: File,
    private val fileName: String,
    private val fileSize: Long,
    private val checkInActivity: CheckInPhotoActivity,
    private val photoHostActivity: CheckInPhotoActivity,
) {

    operator fun invoke() {
        // File.toURI gives a file URI, so a path like /x/a.jpg becomes file:/x/a.jpg.
        val imagePath = file.toURI().toString()
        AttachmentParam(
            "EXTRA_LOCAL_FILE",
            fileName = fileName,
            fileId = 0L,
            filePath = imagePath,
            status = 0,
            fileSize = fileSize
        )
        checkInActivity.run {
            setImagePath = imagePath
            setAccuracyThreshold = 1000000f
            requestLocationUpdates()
        }
        setImagePath(imagePath, photoHostActivity, checkInActivity.binding.imageAttachment)
    }
}
