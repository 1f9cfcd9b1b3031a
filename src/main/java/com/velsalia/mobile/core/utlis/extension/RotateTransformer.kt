/*
 * Glide transformation that reads the EXIF orientation from a supplied stream and rotates the
 * bitmap to match. Its disk cache key comes from id alone.
 */
package com.velsalia.mobile.core.utlis.extension

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.io.InputStream
import java.security.MessageDigest
import androidx.exifinterface.media.ExifInterface

class RotateTransformer(
    private val inputStream: InputStream,
    private val id: String
) : BitmapTransformation() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The stream is read only when Glide runs the transform, so it must still be open and
        // positioned at the image data then.
        val metadata = ExifInterface(inputStream)
        // Only the plain rotations are mapped: 3 is a half turn, 6 and 8 are quarter turns.
        // Mirrored values and a missing tag give 0.
        val rotationAngle = when (metadata.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            3 -> 180f
            6 -> 90f
            8 -> 270f
            else -> 0f
        }

        return toTransform.rotate(rotationAngle)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(id.toByteArray())
    }

}
