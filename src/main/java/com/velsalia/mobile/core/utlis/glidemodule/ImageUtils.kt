/*
 * Helpers that load attachment images, local paths, SVG paths and Base64 data into ImageViews
 * through Glide, plus a short rotation animation. Loads that produce a bitmap first hand it to a
 * caller callback and then call setImageBitmap. setImageBitmap starts a second Glide load of that
 * in-memory bitmap into the view, with disk caching off, and turns on outline clipping. Attachment
 * paths are converted by toLoadableGladeImage before loading.
 */
package com.velsalia.mobile.core.utlis.glidemodule

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.toLoadableGladeImage

/**
 * Shared target for setAttachmentImage: the callback runs before the bitmap is shown, and clearing
 * does nothing.
 */
private fun bitmapCustomTarget(
    onSuccess: (Bitmap) -> Unit,
    context: Context,
    view: ImageView
): CustomTarget<Bitmap> {
    return object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            onSuccess(resource)
            setImageBitmap(resource, context, view)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }
}

fun setAttachmentImage(
    itemModel: Attachment,
    context: Context,
    view: ImageView,
    onBitmap: (Bitmap) -> Unit,
) {
    Glide.with(context)
        .asBitmap().load(itemModel.path.toLoadableGladeImage())
        .into(bitmapCustomTarget(onBitmap, context, view))
}

fun setAttachmentThumbnailImage(
    itemModel: Attachment,
    context: Context,
    view: ImageView,
    onLoaded: (String) -> Unit,
) {
    Glide.with(context)
        .asBitmap()
        .load(itemModel.path.toLoadableGladeImage()).set(Downsampler.ALLOW_HARDWARE_CONFIG, false)
        .listener(object : RequestListener<Bitmap> {

            // A failed load calls onLoaded just as success does, so callers hear about both
            // outcomes; returning false lets Glide go on to the target's own failure handling.
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
            ): Boolean {
                onLoaded("")
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves delivery to the target below.
                return false
            }

        })
        .into(object : CustomTarget<Bitmap>(50, 50) {

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                setImageBitmap(resource, context, view)
                onLoaded("")
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

        })
}

/**
 * Loads path into the view as a drawable and sets outline clipping from useClip via orFalse;
 * clipping affects drawing only where the view has an outline.
 */
fun setCircleImagePath(path: String, context: Context, view: ImageView, useClip: Boolean? = true) {
    Glide.with(context)
        .asDrawable()
        .load(path)
        .into(view)

    view.clipToOutline = useClip.orFalse()
}

private fun setGLideImage(
    context: Context,
    image: Bitmap,
    onSuccess: (Bitmap) -> Unit,
    view: ImageView
) {
    // Reloads an already decoded bitmap so the callback gets Glide's result; disk caching is off
    // because the source exists only in memory.
    Glide.with(context)
        .asBitmap()
        .load(image)
        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
        .into(object : CustomTarget<Bitmap>() {

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onSuccess(resource)
                setImageBitmap(resource, context, view)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

        })
}

/**
 * Shows the bitmap through a Glide load rather than ImageView.setImageBitmap, and always enables
 * clipping, unlike the useClip flag of setImagePath.
 */
private fun setImageBitmap(bitmap: Bitmap, context: Context, view: ImageView) {
    Glide.with(context)
        .asDrawable()
        .load(bitmap)
        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
        .into(view)

    view.clipToOutline = true
}

fun setImagePath(path: String, context: Context, view: ImageView, useClip: Boolean? = true) {
    Glide.with(context)
        .asDrawable()
        .load(path)
        .into(view)

    view.clipToOutline = useClip.orFalse()
}

fun setImageSvgPath(path: String, context: Context, view: ImageView) {
    // Loads through Glide's SVG pipeline (AccurateGlideModule decodes SVG streams into
    // PictureDrawable); the layer setter switches the view to software drawing, which pictures
    // need.
    Glide.with(context)
        .`as`(PictureDrawable::class.java)
        .listener(SvgSoftwareLayerSetter())
        .load(path)
        .into(view)
    // into returns at once; the clipping below is set before the image arrives.
    view.clipToOutline = true
}


fun setAttachmentImage(
    base64: String,
    context: Context,
    view: ImageView,
    onBitmap: (Bitmap) -> Unit
) {
    // Flag 0 is Base64.DEFAULT, and malformed input makes decode throw IllegalArgumentException
    // before any Glide work starts.
    val imageBytes: ByteArray = Base64.decode(base64, 0)
    val decodedByte: Bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    setGLideImage(context, decodedByte, onBitmap, view)
}

fun AppCompatImageView.rotate(degree: Float) {
    // Example: rotate(90f) turns the view from 90 degrees back to upright in 100 ms, pivoting on
    // its centre.
    val rotateAnimation = RotateAnimation(
        degree,
        0f,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f
    )
    rotateAnimation.duration = 100
    rotateAnimation.interpolator = LinearInterpolator()
    startAnimation(rotateAnimation)
}
