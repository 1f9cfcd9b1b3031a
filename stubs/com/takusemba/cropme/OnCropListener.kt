// Stand-in for the cropme library's crop callback (com.takusemba.cropme), which no registry serves.
package com.takusemba.cropme

import android.graphics.Bitmap

/** Told the outcome of [CropLayout.crop]. */
interface OnCropListener {
    fun onSuccess(cropped: Bitmap)
    fun onFailure(e: Exception)
}
