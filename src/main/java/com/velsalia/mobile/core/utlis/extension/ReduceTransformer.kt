/*
 * Glide transformation that hands each bitmap to rescale with maxSize as maxLength, ignoring the
 * pool and the requested width and height.
 */
package com.velsalia.mobile.core.utlis.extension

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class ReduceTransformer(
    private val maxSize: Int = 1024,
    private val id: String
) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap = toTransform.rescale(maxLength = maxSize)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Only id feeds the cache key, so instances sharing an id share cached output whatever
        // their maxSize.
        messageDigest.update(id.toByteArray())
    }

}
