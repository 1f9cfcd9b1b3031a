package com.velsalia.mobile.core.utlis.glidemodule

import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG
import kotlin.math.ceil

class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {

    /**
     * Chooses the intrinsic pixel size from width, height and viewBox; options are not used.
     */
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> {
        val svg = toTranscode.get()

        // We get the document (dimensions): pixels at the library's 96 dpi, -1 when a size is
        // missing or a percentage, and a null viewBox when there is none.
        val docWidth = svg.documentWidth
        val docHeight = svg.documentHeight
        val docViewBox = svg.documentViewBox

        // Render into a Picture with intrinsic dimensions.
        val picture: Picture = run {
            // Case A: Explicit width/height present
            if (docWidth > 0f && docHeight > 0f) {
                // Convert to pixels using a standard 96 dpi (device-independent)
                val widthPixels = docWidth
                val heightPixels = docHeight
                // Rounding up keeps fractional sizes from being cut off, e.g. 10.2 becomes 11
                // pixels.
                svg.renderToPicture(ceil(widthPixels).toInt(), ceil(heightPixels).toInt())
            }
            // Case B: Width and ViewBox present (Scaling based on width)
            else if (docWidth > 0f && docViewBox != null) {
                val widthPixels = docWidth
                // Keeps the viewBox aspect ratio: width 200 with a 100 x 50 viewBox gives height
                // 100.
                val heightPixels = docViewBox.height() * widthPixels / docViewBox.width()
                svg.renderToPicture(ceil(widthPixels).toInt(), ceil(heightPixels).toInt())
            }
            // Case C: No width defined but Height and ViewBox present (Scaling based on height)
            else if (docHeight > 0f && docViewBox != null) {
                val heightPixels = docHeight
                // Height 48 with a 24 x 12 viewBox gives width 96.
                val widthPixels = docViewBox.width() * heightPixels / docViewBox.height()
                svg.renderToPicture(ceil(widthPixels).toInt(), ceil(heightPixels).toInt())
            }
            // Case D: Default fallback size
            else {
                // With no usable size the picture is a 512 x 512 square, whatever the document's
                // aspect ratio.
                svg.renderToPicture(512, 512)
            }
        }

        val drawable = PictureDrawable(picture)
        return SimpleResource(drawable)
    }

}
