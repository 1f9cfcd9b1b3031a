// Stand-in for the PhotoView library's zoomable image view (com.github.chrisbanes.photoview), which no
// registry serves. It shows its image as a plain image view: no pinch zoom or pan (no caller sets them).
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs)
