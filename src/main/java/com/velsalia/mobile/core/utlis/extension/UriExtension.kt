/*
 * Extension helpers turn content or file URIs into bitmaps, raw bytes, display names, sizes and
 * cache files, and convert between byte arrays and Base64 text. Bitmap loading branches on API
 * level: below Android P, Glide loads the image with RotateTransformer, which is given the already
 * opened stream, and MediaStore decoding is the fallback. From P onward, ImageDecoder decodes the
 * image. Name and size lookups query the ContentResolver and read OpenableColumns from the first
 * row. File.toUriProvider goes the other way, wrapping a file in a FileProvider URI built with the
 * app-wide context from app().
 */
package com.velsalia.mobile.core.utlis.extension

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import android.widget.Toast
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.velsalia.mobile.core.appmodule.app
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.content.Context

/**
 * Gives the last path segment, or an empty string when the URI has none; getFilename falls back to
 * it.
 */
val Uri.filename get(): String = this.lastPathSegment ?: ""

fun Uri.toBitmap(context: Context): Bitmap {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        // submit().get() blocks the calling thread until Glide finishes loading.
        val stream = context.contentResolver.openInputStream(this)
        // When no stream can be opened, Glide is skipped and MediaStore decodes the URI directly.
        if (stream == null) {
            MediaStore.Images.Media.getBitmap(context.contentResolver, this)
        } else {
            try {
                kLogger { "load bitmap using glide" }
                Glide.with(context.applicationContext)
                    .asBitmap()
                    .load(this)
                    .transform(RotateTransformer(stream, this.filename))
                    .submit().get()
            } catch (e: Exception) {
                // Any Glide failure is logged, and decoding is retried through MediaStore.
                com.velsalia.mobile.core.utlis.extension.kLogError { e }
                MediaStore.Images.Media.getBitmap(context.contentResolver, this)
            } ?: MediaStore.Images.Media.getBitmap(context.contentResolver, this)
        }
    } else {
        // From API 28, ImageDecoder decodes the image at full size without Glide.
        val source = ImageDecoder.createSource(context.contentResolver, this)
        ImageDecoder.decodeBitmap(source)
    }
}

fun Uri.toByteArray(context: Context): ByteArray {
    // The stream is copied in 1024-byte chunks, and use closes it even if reading throws. A read
    // failure shows a toast with the message and yields null.
    val resutl = context.contentResolver.openInputStream(this)?.use { inputStream ->
        runCatching {
            val byteBufferString = ByteArray(1024)
            val arr: ByteArray
            val outputStream = ByteArrayOutputStream()
            var i: Int
            // read returns -1 at end of stream, and i holds the count actually read, so only
            // filled bytes are written.
            while (inputStream.read(byteBufferString).also { i = it } != -1) {
                outputStream.write(byteBufferString, 0, i)
            }
            arr = outputStream.toByteArray()
            arr
        }.onFailure { e ->
            Toast.makeText(context, "error : ${e.message}", Toast.LENGTH_LONG).show()
        }.getOrNull()
    }
    // If the stream cannot be opened or reading failed, a one-byte array holding zero is returned,
    // so the result is never null.
    resutl ?: return ByteArray(1)
    return resutl
}

@Throws(IOException::class)
fun Uri.toNewFile(context: Context): File {
    // The receiver URI is never read. The result is an empty .jpg in the cache directory named
    // after the current second, so a second call within the same second deletes and recreates the
    // same file.
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
    val imageFileName = "IMG_" + timeStamp + ".jpg"
    val fileImage = File(context.cacheDir, imageFileName)
    fileImage.delete()
    fileImage.createNewFile()
    val ostream = FileOutputStream(fileImage)
    ostream.flush()
    ostream.close()
    return fileImage
}

@Throws(IOException::class)
fun Uri.toRescaleBitmap(
    context: Context,
    width: Int = 720,
    height: Int = 1280
): Bitmap {
    // This matches toBitmap, except that Glide is also asked to override the size to width by
    // height.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        val stream = context.contentResolver.openInputStream(this)
        if (stream == null) {
            MediaStore.Images.Media.getBitmap(context.contentResolver, this)
        } else {
            try {
                kLogger { "load bitmap using glide" }
                Glide.with(context.applicationContext)
                    .asBitmap()
                    .load(this)
                    .override(width, height)
                    .transform(RotateTransformer(stream, this.filename))
                    .submit().get()
            } catch (e: Exception) {
                kLogError { e }
                MediaStore.Images.Media.getBitmap(context.contentResolver, this)
            } ?: MediaStore.Images.Media.getBitmap(context.contentResolver, this)
        }
    } else {
        val source = ImageDecoder.createSource(context.contentResolver, this)
        ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
            val scale = minOf(width.toFloat() / info.size.width, height.toFloat() / info.size.height)
            // The image is only ever shrunk, never enlarged. coerceAtLeast(1) stops a very thin
            // image from getting a zero dimension.
            if (scale < 1f) {
                decoder.setTargetSize(
                    (info.size.width * scale).toInt().coerceAtLeast(1),
                    (info.size.height * scale).toInt().coerceAtLeast(1)
                )
            }
        }
    }
}

@SuppressLint("Range")
fun Uri.getFilename(context: Context): String? {
    var result: String? = null
    // Only content: URIs are queried for a display name; a bare file name has no scheme.
    if (scheme == "content") {
        val cursor = context.contentResolver?.query(this, null, null, null, null)
        try {
            if (cursor != null && cursor.moveToFirst()) {
                result =
                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        } finally {
            cursor?.close()
        }
    }
    // A missing or empty display name, and any non-content scheme, fall back to the last path
    // segment.
    if (result == null || result.isEmpty()) result = filename
    return result
}

/**
 * Base64.decode throws IllegalArgumentException when the padding is bad.
 */
fun String.toByteArray(): ByteArray = Base64.decode(this, Base64.DEFAULT)

@SuppressLint("Range", "Recycle")
fun Uri.getFileSize(context: Context): Long {
    // The method returns 0 when the query yields no cursor or no rows, and the cursor is closed in
    // finally either way.
    val returnCursor = context.contentResolver?.query(this, null, null, null, null)
    var result = 0L
    return try {
        if (returnCursor != null && returnCursor.moveToFirst()) {
            result = returnCursor.getLong(returnCursor.getColumnIndex(OpenableColumns.SIZE))
        }
        result
    } finally {
        returnCursor?.close()
    }
}

fun ByteArray?.isNotNull(): Boolean = this != null

/**
 * The DEFAULT flags insert line breaks into longer output.
 */
fun ByteArray.toBase64(): String = Base64.encodeToString(this, Base64.DEFAULT)

/**
 * The authority must match a provider declared in the manifest, or getUriForFile throws
 * IllegalArgumentException.
 */
fun File.toUriProvider(): Uri =
    FileProvider.getUriForFile(
        app().context,
        "com.velsalia.mobile.alpha.provider",
        this
    )
