/*
 * Opens an attachment in an outside viewer app, reusing a copy already in shared Downloads or
 * Pictures whose display name matches the attachment's file name, and otherwise downloading,
 * saving and then opening the saved bytes. show and showImage store the attachment as shared state
 * and run the storage permission request; once it is granted, getFile or getImageFile looks the
 * name up through MediaStore on Q and above or as a plain file below Q. A miss starts an Rx Single
 * that downloads the bytes in its create block, saves them in flatMap and hands the resulting Uri
 * to an ACTION_VIEW launcher. Almost every method reads the stored attachment, so show or
 * showImage must run first, and the activity must pass permission results to onResultGranted.
 */
package com.velsalia.mobile.core.utlis

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.net.toUri
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.extension.toUriProvider
import app.ui.base.BaseActivity
import app.ui.base.showLoading
import app.ui.base.showThrowableError
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Pattern

/**
 * The Disposable returned by each subscribe is still kept, because it is added to the activity's
 * compositeDisposable.
 */
@SuppressLint("CheckResult")
class AttachmentViewer(private val activity: BaseActivity) {

    /**
     * Built on first use with request code 99; the results the activity passes to onResultGranted
     * are handled by this helper.
     */
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(
            activity, arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE), 99
        )
    }


    private var _attachment: Attachment? = null
    /**
     * Throws NullPointerException until show or showImage has set the backing field.
     */
    val attachment: Attachment
        get() = _attachment!!


    /**
     * Each of < > : " / | ? * becomes an underscore, so "a/b:c?.pdf" turns into "a_b_c_.pdf"; a
     * backslash is not in the set and stays as it is.
     */
    private fun cleanFileName(fileName: String): String {
        val sanitizedName = Pattern.compile("[<>:\"/\\|?*]").matcher(fileName).replaceAll("_")
        return sanitizedName
    }

    /**
     * runCatching here only covers building and subscribing to the chain; errors from the download
     * or the save reach handleAttachmentDownloadError through the Single instead.
     */
    private fun downloadAttachment() {
        runCatching {
            // The create block emits the downloaded bytes, and flatMap wraps saveFile's Uri, so a
            // failed save also ends in the error consumer and not as a thrown exception.
            Single.create<ByteArray> { emitter ->
                emitAttachmentFile(emitter)
            }
                .flatMap { file -> Single.just(saveFile(file)) }
                .threadIO()
                .doOnSubscribe {
                    Toast.makeText(activity, "Mengunduh file..", Toast.LENGTH_SHORT).show()
                    // Loading appears when the chain is subscribed and doFinally hides it, so it
                    // is cleared after success, error or disposal.
                    activity.showLoading()
                }
                .doFinally {
                    activity.hideLoading()
                }
                .subscribe({ uri ->
                   showIntentChooser(uri)
                }, { e ->
                    handleAttachmentDownloadError(e)
                })
                .let { activity.compositeDisposable.add(it) }
        }.onFailure { e ->
            activity.showThrowableError(e)
        }
    }

    /**
     * A failed download goes to onError rather than escaping the create block; a Single ends with
     * its one success or error.
     */
    private fun emitAttachmentFile(emitter: SingleEmitter<ByteArray>) = runCatching {
        val file = AccurateModule.downloadFile(attachment.path)
        emitter.onSuccess(file)
    }.getOrElse { e->
        emitter.onError(e)
    }

    /**
     * Runs the same pipeline as downloadAttachment, but saves through saveImageFile into Pictures
     * and opens the result with showImageIntentForUri.
     */
    private fun downloadImageAttachment() {
        runCatching {
            Single.create<ByteArray> { emitter ->
                emitImageFile(emitter)
            }
                .flatMap { file -> Single.just(saveImageFile(file)) }
                .threadIO()
                .doOnSubscribe {
                    Toast.makeText(activity, "Mengunduh gambar..", Toast.LENGTH_SHORT).show()
                    activity.showLoading()
                }
                .doFinally {
                    activity.hideLoading()
                }
                .subscribe({ uri ->
                    showImageIntentForUri(uri)
                }, { e ->
                    handleImageDownloadError(e)
                })
                .let { activity.compositeDisposable.add(it) }
        }.onFailure { e ->
            activity.showThrowableError(e)
        }
    }

    private fun emitImageFile(emitter: SingleEmitter<ByteArray>) = runCatching{
        // Downloads the same attachment.path as emitAttachmentFile; any exception becomes onError,
        // so the Single ends with exactly one signal.
        val file = AccurateModule.downloadFile(attachment.path)
        emitter.onSuccess(file)
    }.getOrElse { e->
        emitter.onError(e)
    }

    private fun handleImageDownloadError(e: Throwable) {
        activity.showThrowableError(e)
    }

    private fun handleAttachmentDownloadError(e: Throwable) {
        activity.showThrowableError(e)
    }

    /**
     * Looks for an earlier copy by display name equal to attachment.fileName, opens the first
     * match, and downloads only when nothing matches.
     */
    private fun getFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val projection = arrayOf(MediaStore.Downloads._ID)
            val selection = "${MediaStore.Downloads.DISPLAY_NAME} = ?"
            val selectionArgs = arrayOf(attachment.fileName)
            runCatching {
                // If the resolver returns a null cursor, the use block is skipped, so the method
                // neither opens nor downloads anything.
                activity.contentResolver.query(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // _ID is the only column in the projection, so getColumnIndex finds it.
                        val id =
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Downloads._ID))
                        // The row id is appended to the collection URI, giving a content URI for
                        // that one Downloads entry.
                        val contentUri =
                            ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id)
                        showIntentChooser(contentUri)
                    } else {
                        downloadAttachment()
                    }
                }
            }.getOrElse { e->
                activity.showThrowableError(e)
            }
        } else {
            // Below Q, existence is a plain File check against the public Downloads directory.
            val downloadsDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString()
            val file = File(downloadsDir, attachment.fileName)
            if (!file.exists()) {
                downloadAttachment()
                return
            }

            // The existence check is on the Downloads file; its bytes are copied to a cache-dir
            // file of the same name, and that copy is opened.
            showIntentChooser(
                SharePrintUtil.cachePDFFileTemp(app().context, file.name, file.readBytes())
                    .toUriProvider()
            )
        }
    }



    /**
     * Non-image names fall back to getFile, so this method only handles images and otherwise
     * behaves like show.
     */
    private fun getImageFile() {
        // Pastikan ini adalah file gambar
        if (!isImageFile(attachment.fileName)) {
            // Jika bukan gambar, gunakan logic original getFile()
            getFile()
            return
        }

        // Same lookup as getFile, but against the Images collection, and a hit opens through the
        // image launcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val projection = arrayOf(MediaStore.Images.Media._ID)
            val selection = "${MediaStore.Images.Media.DISPLAY_NAME} = ?"
            val selectionArgs = arrayOf(attachment.fileName)
            runCatching {
                activity.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val id =
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                        val contentUri =
                            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                        showImageIntentForUri(contentUri)
                    } else {
                        downloadImageAttachment()
                    }
                }
            }.getOrElse { e->
                activity.showThrowableError(e)
            }
        } else {
            // Khusus untuk gambar, gunakan Pictures directory
            val picturesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString()
            // Below Q, image copies are looked up in the public Pictures directory, not Downloads.
            val file = File(picturesDir, attachment.fileName)
            if (!file.exists()) {
                downloadImageAttachment()
                return
            }
            // Below Q this passes a provider URI for a cached copy of the file.
            showImageIntentForUri(
                SharePrintUtil.cachePDFFileTemp(app().context, file.name, file.readBytes())
                    .toUriProvider()
            )
        }
    }


    /**
     * Both checks must pass: "photo.JPG" gives "jpg", which is in the list and maps to image/jpeg,
     * so true; "scan" has no dot, gives "" and returns false; "heic" only passes if MimeTypeMap
     * knows a MIME type for it.
     */
    private fun isImageFile(fileName: String): Boolean {
        val imageExtensions = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")

        val extension = fileName.substringAfterLast('.', "").lowercase()

        return imageExtensions.contains(extension) &&
                getMimeTypeFromExtension(extension)?.startsWith("image/") == true
    }


    private fun getMimeTypeFromExtension(extension: String): String? {
        return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }


    /**
     * Cleans the name, and if that name already exists in Downloads, appends a counter before the
     * extension: with "report.pdf" and "report (1).pdf" both present, the result is "report
     * (2).pdf".
     */
    private fun getUniqueFileName(originalName: String): String {
        var fileName = cleanFileName(originalName)
        val fileExists = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fileExistsInDownloadsMediaStore(fileName)
        } else {
            fileExistsInDownloadsLegacy(fileName)
        }

        if (!fileExists) {
            return fileName
        }

        // Ekstrak ekstensi
        val extension = fileName.substringAfterLast('.', "")
        // For a name without a dot, such as "archive", the extension is empty and candidates
        // become "archive (1)", "archive (2)" and so on.
        val nameWithoutExt = if (extension.isNotEmpty() && fileName.contains(".")) {
            fileName.substringBeforeLast('.')
        } else {
            fileName
        }

        var counter = 1
        var uniqueName: String

        // The counter goes up after each candidate, so at most 999 candidates are tried; if
        // "report (999).pdf" also exists, it is still returned.
        do {
            uniqueName = if (extension.isNotEmpty()) {
                "$nameWithoutExt ($counter).$extension"
            } else {
                "$nameWithoutExt ($counter)"
            }

            // Each candidate is checked with the same store, MediaStore or File, that checked the
            // first name.
            val stillExists = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fileExistsInDownloadsMediaStore(uniqueName)
            } else {
                fileExistsInDownloadsLegacy(uniqueName)
            }

            counter++
        } while (stillExists && counter < 1000)

        return uniqueName
    }


    private fun fileExistsInDownloadsLegacy(fileName: String): Boolean {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(downloadsDir, fileName)
        return file.exists()
    }

    /**
     * A null cursor or any exception during the query counts as not existing, so the caller keeps
     * the name it is checking.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun fileExistsInDownloadsMediaStore(fileName: String): Boolean {
        return try {
            val projection = arrayOf(MediaStore.Downloads.DISPLAY_NAME)
            val selection = "${MediaStore.Downloads.DISPLAY_NAME} = ?"
            val selectionArgs = arrayOf(fileName)

            activity.contentResolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
            )?.use { cursor ->
                cursor.count > 0
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Runs inside the Single's flatMap and returns the Uri that is then opened; any exception here
     * goes to the download error handler.
     */
    private fun saveFile(byteArray: ByteArray): Uri {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The MIME type comes from attachment.fileName's extension, while the saved display
            // name comes from description or name.
            val fixedMimeType = getCorrectMimeType(attachment.fileName)

            val inputFileName = attachment.description ?: ""
            // A null or empty description falls back to name: description "" with name
            // "Invoice.pdf" gives "Invoice.pdf".
            val finalFileName = if (inputFileName.isEmpty()) attachment.name else inputFileName

            val finalUniqueFileName = getUniqueFileName(finalFileName)

            val contentValues = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, finalUniqueFileName)
                put(MediaStore.Downloads.MIME_TYPE, fixedMimeType)
                put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }

            var uri: Uri? = null
            try {
                // The MediaStore row is inserted first so there is a Uri to write into; a null
                // insert result is turned into an IOException.
                uri = activity.contentResolver.insert(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                    ?: throw IOException("Failed to create new MediaStore record.")

                // use returns Unit after a write, so the elvis branch fires only when
                // openOutputStream itself returns null.
                activity.contentResolver.openOutputStream(uri)?.use { os ->
                    os.write(byteArray)
                } ?: throw IOException("Failed to open output stream.")

                return uri
            } catch (e: Throwable) {
                // If the row was inserted but writing failed, the row is deleted before
                // rethrowing, so no empty Downloads entry is left behind.
                uri?.let { failedUri ->
                    activity.contentResolver.delete(failedUri, null, null)
                }
                throw e
            }
        } else {

            // Despite its name, this variable holds the public Downloads path.
            val picturesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString()

            val inputFileName = attachment.description ?: ""
            val finalFileName = if (inputFileName.isEmpty()) attachment.name else inputFileName

            val uniqueFileName = getUniqueFileName(finalFileName)

            val file = File(picturesDir, uniqueFileName)
            FileOutputStream(file).use { os ->
                os.write(byteArray)
            }


            // The Uri returned is for a cache copy of the bytes made through SharePrintUtil and
            // toUriProvider, not for the file just written to Downloads.
            return SharePrintUtil.cachePDFFileTemp(
                app().context,
                uniqueFileName,
                byteArray
            ).toUriProvider()
        }
    }

 /**
  * Unlike saveFile, the name is neither cleaned nor made unique on Q, and below Q it is cleaned
  * but not made unique, so FileOutputStream replaces any existing file with that name.
  */
 private fun saveImageFile(byteArray: ByteArray): Uri {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val fixedMimeType = getCorrectMimeType(attachment.fileName)

            val contentValues = ContentValues().apply {
                // The display name is the description, or the name when the description is null or
                // empty.
                put(MediaStore.Images.Media.DISPLAY_NAME, (attachment.description ?: "").ifEmpty { attachment.name })
                put(MediaStore.Images.Media.MIME_TYPE, fixedMimeType)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }

            var uri: Uri? = null
            try {
                uri = activity.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                    ?: throw IOException("Failed to create new MediaStore record.")

                activity.contentResolver.openOutputStream(uri)?.use { os ->
                    os.write(byteArray)
                } ?: throw IOException("Failed to open output stream.")

                return uri
            } catch (e: Throwable) {
                // On failure, the inserted Images row is deleted before the exception is rethrown
                // to the Single's error path.
                uri?.let { failedUri ->
                    activity.contentResolver.delete(failedUri, null, null)
                }
                throw e
            }
        } else {
            // Untuk gambar, gunakan Pictures directory
            val picturesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString()
            // The cleaned name is also used for the cache copy below through file.name.
            val file = File(picturesDir, cleanFileName((attachment.description ?: "").ifEmpty { attachment.name }))
            FileOutputStream(file).use { os ->
                os.write(byteArray)
            }

            return SharePrintUtil.cachePDFFileTemp(app().context, file.name, byteArray)
                .toUriProvider()
        }
    }

    /**
     * "doc.PDF" gives "pdf" and then "application/pdf"; no extension or an unknown one falls back
     * to "application/octet-stream".
     */
    private fun getCorrectMimeType(fileName: String): String {
        val extension = fileName.substringAfterLast('.', "").lowercase()
        val mimeType = getMimeTypeFromExtension(extension)


        return mimeType ?: "application/octet-stream"
    }


    /**
     * The activity must call this from its permission-result callback, so the helper can run the
     * callback waiting in show or showImage.
     */
    fun onResultGranted(requestCode: Int,
                        permissions: Array<out String>,
                        grantResults: IntArray){
        permissionHelper.onResultGranted(requestCode,permissions,grantResults)
    }

    /**
     * The attachment is stored before the permission request, because getFile reads it in the
     * granted callback; exceptions thrown synchronously there are shown as errors.
     */
    fun show(attachment: Attachment) {
        _attachment = attachment
        permissionHelper.execute(onPermissionGranted ={
            try {
                getFile()
            } catch (e:Throwable){
                activity.showThrowableError(e)
            }
        })
    }

    /**
     * Same flow as show, but starts from getImageFile.
     */
    fun showImage(attachment: Attachment) {
        _attachment = attachment
        permissionHelper.execute(onPermissionGranted = {
            try {
                getImageFile()
            } catch (e: Throwable) {
                activity.showThrowableError(e)
            }
        })
    }


    /**
     * Returns a Result; a missing viewer app gives a toast, and any other failure goes to
     * showThrowableError.
     */
    fun showImageIntent(uri: Uri) = runCatching {
        val mimeType = getCorrectMimeType(attachment.fileName)
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            // The read grant lets the viewer app open the content or provider URI that this app
            // passes to it.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.run {
            activity.startActivity(this)
        }
    }.onFailure { e ->
        when (e) {
            is ActivityNotFoundException -> {
                Toast.makeText(activity, "Tidak dapat membuka gambar ini", Toast.LENGTH_LONG).show()
            }
            else -> {
                activity.showThrowableError(e)
            }
        }
    }

    /**
     * Starts ACTION_VIEW directly, typed by attachment.fileName's extension; it differs from
     * showImageIntent only in its toast text.
     */
    fun showIntentChooser(uri: Uri) = runCatching{
        val mimeType = getCorrectMimeType(attachment.fileName)
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri,mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.run {
            activity.startActivity(this)
        }
    }.onFailure { e ->
        when (e) {
            is ActivityNotFoundException -> {
                Toast.makeText(activity, "Tidak dapat membuka file ini", Toast.LENGTH_LONG).show()
            }
            else -> {
                activity.showThrowableError(e)
            }
        }
    }


    /**
     * Wraps showImageIntent and drops the Result it returns.
     */
    private fun showImageIntentForUri(uri: Uri) {
        showImageIntent(uri)
    }
}
