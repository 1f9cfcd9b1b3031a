/*
 * Extension helpers that start Glide loads into image views, plus a blocking remote fetch wrapped
 * in an Observable. URLs containing ".svg" use the PictureDrawable pipeline registered in
 * AccurateGlideModule. Other URLs load as bitmaps into BitmapCustomTarget, which forwards results
 * to the callbacks. Remote fetches first get session and token query parameters appended.
 */
package com.velsalia.mobile.core.utlis.glidemodule

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Observable

private fun ignoreBitmap(bitmap: Bitmap) {}

/**
 * fromCallable defers the fetch until subscription, and an exception thrown by loadRemoteBitmap
 * reaches subscribers as onError.
 */
fun String.fromRemoteToBitmap() = Observable.fromCallable {
    loadRemoteBitmap(this)
}.threadIO()

// Blocks until Glide has fetched the bitmap; runs on the IO thread.
fun loadRemoteBitmap(url: String): Bitmap {
    // submit().get() blocks until the load ends and rethrows a failure, and Glide rejects get() on
    // the main thread.
    return Glide.with(app().context).asBitmap().load(getImageUrlWithSession(url)).submit().get()
}

fun AppCompatImageView.loadImage(
    context: Context,
    url: String?,
    onSuccess: (Bitmap) -> Unit = ::ignoreBitmap,
    onFailed: (Throwable?) -> Unit = ::ignoreThrowable
) {
    url.toString().let {
        if (it.isNotBlank()) {
            // The SVG branch never calls onSuccess or onFailed, turns off disk caching, and ties
            // the request to this view rather than to context.
            if (url?.contains(".svg") == true) {
                val uri: Uri = Uri.parse(it)
                Glide.with(this)
                    .`as`(PictureDrawable::class.java)
                    .listener(SvgSoftwareLayerSetter())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(uri)
                    .into(this)
            } else {
                Glide.with(context)
                    .asBitmap().load(it)
                    .into(BitmapCustomTarget(this, onSuccess, onFailed))

            }
        } else onFailed(Throwable("url invalid..."))
    }

}

private fun ignoreThrowable(throwable: Throwable?) {}

fun AppCompatImageView.loadImageAny(context: Context, any: Any, isRounderCorner: Boolean = false, roundRadius: Int? = null) {
    // A given roundRadius passes through dp2Px; without one the RoundedCorners radius is a fixed
    // 20 pixels, and isRounderCorner false ignores both.
    val corner = roundRadius?.let { context.dp2Px(it) } ?: 20
    (if (isRounderCorner)
        Glide.with(context).asDrawable().load(any)
            .apply(RequestOptions().transform(RoundedCorners(corner))) else Glide.with(context).asDrawable().load(any))
        .into(this)
}

fun AppCompatImageView.loadImageCircle(
    context: Context,
    any: Any
) {
    // circleCropTransform crops the image to a circle inside the view's bounds.
    Glide.with(context).asDrawable().load(any)
        .also { requestBuilder ->
            requestBuilder.apply(RequestOptions.circleCropTransform()).into(this)
        }
}

fun AppCompatImageView.loadImageSvg(
    context: Context,
    url: String?,
    onSuccess: (Bitmap) -> Unit = ::ignoreSvgBitmap,
    onFailed: (Throwable?) -> Unit = ::ignoreSvgError
) {
    // Same flow as loadImage, with this file's own no-op defaults.
    url.toString().let {
        if (it.isNotBlank()) {
            if (url?.contains(".svg") == true) {
                val uri: Uri = Uri.parse(it)
                Glide.with(this)
                    .`as`(PictureDrawable::class.java)
                    .listener(SvgSoftwareLayerSetter())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(uri)
                    .into(this)
            } else {
                Glide.with(context)
                    .asBitmap().load(it)
                    .into(BitmapCustomTarget(this, onSuccess, onFailed))
            }
        } else onFailed(Throwable("url invalid..."))
    }
}

private fun ignoreSvgBitmap(bitmap: Bitmap) {}
private fun ignoreSvgError(throwable: Throwable?) {}

/**
 * Concatenates the host, the given path, and the session and access_token query parameters, all
 * read at call time.
 */
fun getImageUrlWithSession(url: String?) =
    "${AccurateModule.host}$url?session=${AccurateModule.session}&access_token=${NucleusModule.accessToken}"
