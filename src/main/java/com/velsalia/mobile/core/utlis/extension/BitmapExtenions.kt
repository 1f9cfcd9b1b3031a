/*
 * Bitmap helpers for rotating, resizing and encoding images. They write images to the cache
 * directory as JPEG files or to Base64 text as PNG. Every helper except toUri may return the
 * receiver itself instead of a copy when no change is needed.
 */
package com.velsalia.mobile.core.utlis.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Bitmap.rotate(angle: Float): Bitmap {
    val matrix = Matrix().apply { preRotate(angle) }
    // An angle of 0 returns the same instance. Any other angle builds a new filtered bitmap, whose
    // size can grow to fit the rotated corners.
    return if (angle != 0f) Bitmap.createBitmap(this, 0, 0, width, height, matrix, true) else this
}

fun Bitmap?.isNotNull(): Boolean {
    return this != null
}

fun Bitmap.toUri(context: Context): Pair<Uri, String> {
    // The name has one-second resolution, so two calls within the same second write the same file,
    // and the later call overwrites the earlier one.
    val date = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
    val fileName = "IMG_$date.jpg"
    val file = File(
        context.cacheDir,
        fileName
    )
    // Deletes any earlier file with this name so the JPEG is written to an empty file.
    file.delete()
    file.createNewFile()
    val bos = FileOutputStream(file)
    // JPEG at quality 100; any alpha channel is lost.
    compress(Bitmap.CompressFormat.JPEG, 100, bos)
    bos.flush()
    bos.close()
    val uri = Uri.fromFile(file) // converting File to URI
    return Pair(uri, fileName)
}

/**
 * Caps the longer side at maxLength and keeps the aspect ratio. Example: 2000×1000 with 512 gives
 * ratio 0.5, so the result is 512×256. A square image takes the height branch.
 */
fun Bitmap.rescale(maxLength: Int = 512): Bitmap {
    return when {
        height >= width -> {
            if (height <= maxLength) {
                // no need to scale, the original height is smaller than max length
                this
            } else {
                val aspectRatio = width.toDouble() / height
                // toInt truncates, so 700×1000 gives 0.7×512=358.4, which becomes 358.
                val targetWidth = (maxLength * aspectRatio).toInt()
                Bitmap.createScaledBitmap(this, targetWidth, maxLength, false)
            }
        }
        else -> {
            if (width <= maxLength) {
                // no need to scale, the original width is smaller than max length
                this
            } else {
                val aspectRatio = height.toDouble() / width
                val targetHeight = (maxLength * aspectRatio).toInt()
                Bitmap.createScaledBitmap(this, maxLength, targetHeight, false)
            }
        }
    }
}

fun Bitmap.toBase64(quality: Int = 100): String {
    val outputStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument does not change the output.
    compress(Bitmap.CompressFormat.PNG, quality, outputStream)
    // Base64.DEFAULT wraps the output with line breaks.
    return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
}
