package com.velsalia.mobile.core.utlis

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.extension.toUriProvider
import logging.Logger2
import io.reactivex.rxjava3.core.Single
import schedulers.IoScheduler
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

object FileUtil {
    private const val EOF = -1
    private const val DEFAULT_BUFFER_SIZE = 1024 * 4

    // Function untuk save byte array ke cache file
    private fun saveFileToCache(fileBytes: ByteArray, fileName: String, context: Context): File? {
        // Any write failure returns null instead of throwing. An existing cache file with the same
        // name is overwritten.
        return try {
            val file = File(context.cacheDir, fileName)
            FileOutputStream(file).use { outputStream ->
                outputStream.write(fileBytes)
            }

            // An empty byte array also yields null, so callers see a zero-length result the same
            // way as a failure.
            if (file.exists() && file.length() > 0) {
                file
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    // Function untuk memisahkan nama file dan ekstensi
    private fun splitFileName(fileName: String?): Array<String?> {
        // A null name throws here. The extension keeps its dot: "report.v2.pdf" gives "report.v2"
        // and ".pdf", and "README" gives "README" and "".
        val lastDotIndex = fileName!!.lastIndexOf('.')
        return if (lastDotIndex != -1) {
            val firstName = fileName.substring(0, lastDotIndex)
            val extension = fileName.substring(lastDotIndex)
            arrayOf(firstName, extension)
        } else {
            arrayOf(fileName, "")
        }
    }

    // Function untuk mendapatkan file dari URI
    fun from(context: Context, uri: Uri): File {
        val fileName = getFileName(context, uri)
        val splitName = splitFileName(fileName)

        // Pastikan splitName[0] tidak null
        val tempFileName = splitName[0] ?: throw Exception("no first name found")
        // createTempFile needs a prefix of at least three characters, so a shorter base name is
        // padded for the temp file only.
        val tempFile = File.createTempFile(tempFileName.padEnd(3, '_'), splitName[1])
        // The temp file is moved to the display name in the same directory, so the caller gets the
        // provider's file name back.
        val renamedFile = rename(tempFile, fileName)
        // The file is removed only at normal process exit, so callers own any earlier cleanup.
        renamedFile.deleteOnExit()

        val inputStream = context.contentResolver.openInputStream(uri)
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(renamedFile)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        // If the provider gives no stream, the returned file stays empty.
        try {
            if (inputStream != null) {
                copy(inputStream, out)
            }
        } finally {
            inputStream?.close()
            out?.close()
        }

        return renamedFile
    }

    // Function untuk copy stream
    private fun copy(input: InputStream, output: OutputStream?): Long {
        var count: Long = 0
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var n: Int

        // Copies in 4 KiB chunks until read returns -1, so memory use stays bounded whatever the
        // source size.
        while ((input.read(buffer).also { n = it }) != EOF) {
            output!!.write(buffer, 0, n)
            count += n.toLong()
        }
        return count
    }

    // Function untuk mendapatkan nama file dari URI
    @SuppressLint("Range")
    private fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null

        // Try to get display name from content provider
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                try {
                    if (cursor.moveToFirst()) {
                        // Only the last segment of the display name is kept, and empty, "." or
                        // ".." names are rejected, so the name stays a single entry in the target
                        // directory.
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                            ?.substringAfterLast(File.separatorChar)
                            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Fallback: try to get from path
        if (result == null) {
            // This fallback uses the last path segment, and a URI with no path throws here.
            var path = uri.path!!
            val filePathLastIndex = path.lastIndexOf(File.separator)
            if (filePathLastIndex != -1) {
                path = path.substring(filePathLastIndex + 1)
            }
            result = path
        }

        return result
    }

    private fun rename(file: File, newName: String?): File {
        val newFile = File(file.parent, newName)
        // If the source and target are the same path, there is nothing to move.
        var renamed = file == newFile
        if (!renamed) {
            // A file already holding the target name is deleted first so the rename does not
            // collide with it.
            if (newFile.exists()) {
                if (newFile.delete()) {
                    Logger2.log()
                }
            }
            renamed = file.renameTo(newFile)
            if (renamed) {
                Logger2.log()
            }
        }
        // The target is returned even when renameTo failed, and later writes then create it at
        // that path.
        return newFile
    }

    // Download attachment ke cache secara async
    fun downloadAttachmentForSharing(
        filePath: String, fileName: String,
        context: Context
    ): Single<File> =
        // This work runs on IoScheduler when subscribed. Any failure, including the download
        // itself, yields null, which the Single signals as a NullPointerException error.
        Single.fromCallable<File>(FileLoadingCallable(filePath, fileName, context))
            .subscribeOn(IoScheduler.scheduler)

    /** The work of [downloadAttachmentForSharing], run on the calling thread; null on any failure. */
    @JvmStatic
    fun downloadAttachmentForSharingBlocking(context: Context, filePath: String, fileName: String): File? =
        try {
            // Download dengan byte array
            val fileBytes = AccurateModule.downloadFile(filePath)

            // Save to cache
            saveFileToCache(fileBytes, fileName, context)
        } catch (e: Exception) {
            null
        }

    // Download file dari URL dan simpan ke cache secara async
    fun downloadFileToCache(
        context: Context,
        url: String,
        fileName: String
    ): Single<File> =
        Single.fromCallable<File>(FileLoadingCallable(url, context, fileName))
            .subscribeOn(IoScheduler.scheduler)

    /** The work of [downloadFileToCache], run on the calling thread; null on any failure. */
    @JvmStatic
    fun downloadFileToCacheBlocking(context: Context, url: String, fileName: String): File? =
        try {
            // The response is streamed straight into cacheDir/fileName, overwriting any
            // existing file.
            val connection = URL(url).openConnection()
            val inputStream = connection.getInputStream()

            val cacheDir = context.cacheDir
            val file = File(cacheDir, fileName)
            inputStream.use {
                FileOutputStream(file).use { outputStream ->
                    inputStream.copyTo(outputStream, bufferSize = 8192)
                }
            }

            file
        } catch (e: Exception) {
            null
        }

    // Share file to other apps
    fun shareFile(context: Context, file: File, fileName: String) {
        val mimeType = getMimeType(fileName)
        // The authority must match a FileProvider declared as packageName + ".provider", and the
        // file must be under a path it exposes, or getUriForFile throws IllegalArgumentException.
        val fileUri =
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_STREAM, fileUri)
            putExtra(Intent.EXTRA_TEXT, file.name)
            putExtra(Intent.EXTRA_SUBJECT, file.name)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Beri izin baca URI ke semua app penerima
        val resInfoList = context.packageManager.queryIntentActivities(shareIntent, 0)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(
                packageName,
                fileUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }

        context.startActivity(Intent.createChooser(shareIntent, "Bagikan file dengan"))
    }

    // Copy URI content to a cache file
    fun copyUriToCache(context: Context, uri: Uri, fileName: String): Uri? {
        return try {
            // A null stream returns null, and other errors are logged and also return null.
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            val tempFile = File(context.cacheDir, fileName)
            inputStream.use {
                FileOutputStream(tempFile).use { outputStream ->
                    // Copy isi uri ke file cache
                    inputStream.copyTo(outputStream, bufferSize = 8192)
                }
            }
            tempFile.length()
            val resultUri = tempFile.toUriProvider()
            resultUri
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Get MIME type from file extension
    private fun getMimeType(fileName: String): String {
        // Only the text after the last dot is matched, case-insensitively: "Report.PDF" gives
        // "application/pdf", and a name with no dot gives octet-stream.
        return when (fileName.substringAfterLast('.', "").lowercase()) {
            "pdf" -> "application/pdf"
            "doc" -> "application/msword"
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "xls" -> "application/vnd.ms-excel"
            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            "ppt" -> "application/vnd.ms-powerpoint"
            "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            "txt" -> "text/plain"
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "gif" -> "image/gif"
            "bmp" -> "image/bmp"
            "html", "htm" -> "text/html"
            "json" -> "application/json"
            else -> "application/octet-stream" // For any other file type
        }
    }
}
