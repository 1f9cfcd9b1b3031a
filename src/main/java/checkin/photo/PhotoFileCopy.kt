package checkin.photo

import android.content.Context
import java.io.File

/**
 * Copies the picked photo into the app's own files folder, so the check-in keeps it after the
 * picker's temporary copy is gone; called off the main thread by PhotoCopyCoroutine.
 */
internal fun copyToFile(file: File, context: Context): File {
    val folder = File(context.filesDir, "check_in_photo").apply { mkdirs() }
    return file.copyTo(File(folder, file.name), overwrite = true)
}
