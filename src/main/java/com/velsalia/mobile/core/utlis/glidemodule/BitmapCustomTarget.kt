/*
 * A Glide bitmap target that puts a loaded bitmap into an ImageView and then reports it to a
 * callback; on failure the callback receives null instead of an exception.
 */
package com.velsalia.mobile.core.utlis.glidemodule

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapCustomTarget(
    private val view: ImageView,
    private val onSuccess: (Bitmap) -> Unit = ::ignoreBitmap,
    private val onFailed: (Throwable?) -> Unit = ::ignoreError
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.setImageBitmap(resource)
        onSuccess(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // Glide passes no exception to this target, so the failure callback always receives null
        // here.
        onFailed(null)
    }

    companion object {

        /**
         * These no-op callbacks are the constructor defaults when a caller supplies none.
         */
        fun ignoreBitmap(bitmap: Bitmap) {}
        fun ignoreError(throwable: Throwable?) {}

    }

}
