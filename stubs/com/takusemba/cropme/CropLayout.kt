// Stand-in for the cropme library's crop view (com.takusemba.cropme), which no registry serves.
// It shows the picked image and crops it whole: no frame, pan or zoom (the library's gestures and
// overlay are not rebuilt); the screen's listeners get the bitmap, or the failure.
package com.takusemba.cropme

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import java.util.concurrent.CopyOnWriteArrayList

class CropLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The crop listeners (the library's own field name). */
    @JvmField val d = CopyOnWriteArrayList<OnCropListener>()

    private val image = ImageView(context).also {
        it.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    private var bitmap: Bitmap? = null

    fun setUri(uri: Uri) {
        bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        image.setImageBitmap(bitmap)
    }

    fun addOnCropListener(listener: OnCropListener) {
        d.add(listener)
    }

    fun crop() {
        val source = bitmap
        for (listener in d) {
            if (source != null) listener.onSuccess(source) else listener.onFailure(IllegalStateException("No image to crop"))
        }
    }
}
