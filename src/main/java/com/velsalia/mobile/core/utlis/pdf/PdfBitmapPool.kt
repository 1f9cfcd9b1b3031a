package com.velsalia.mobile.core.utlis.pdf

import android.graphics.Bitmap

/**
 * The rendered page bitmaps of a PDF preview, by page index; the preview clears them when it
 * closes. Pages are rendered at [PDF_RESOLUTION_DPI] (PDF points) scaled to the screen density.
 */
class PdfBitmapPool {
    @JvmField
    val bitmaps: MutableMap<Int, Bitmap> = HashMap()

    companion object {
        /** PDF user space: 72 points per inch. */
        const val PDF_RESOLUTION_DPI = 72
    }
}
