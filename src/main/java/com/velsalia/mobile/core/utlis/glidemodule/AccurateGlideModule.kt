/*
 * Sets up the app-wide Glide instance: URLs load over OkHttp, and SVGs flow from InputStream
 * through SvgDecoder to SVG, then through SvgDrawableTranscoder to PictureDrawable.
 */
package com.velsalia.mobile.core.utlis.glidemodule

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import okhttp3.OkHttpClient
import java.io.InputStream

class AccurateGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okHttpClient = OkHttpClient.Builder()
        registry.apply {
            // replace removes Glide's default GlideUrl loaders, so every URL stream request goes
            // through this OkHttp client.
            replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient.build()))
            register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            append("legacy_append", InputStream::class.java, SVG::class.java, SvgDecoder())
        }
    }

    /**
     * Glide modules declared in the manifest are skipped.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
