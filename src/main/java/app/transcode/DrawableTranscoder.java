/*
 * Converts a drawable resource to bytes by dispatching on the drawable's runtime type. Bitmap
 * drawables are rewrapped as a pool-backed bitmap resource and passed to the bitmap transcoder,
 * and GIF drawables go unchanged to the GIF transcoder. Any other drawable yields null.
 */
package app.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import bitmap.BitmapDrawableResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import pool.BitmapPool;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableTranscoder implements Transcoder {
    public final BitmapPool bitmapPool;
    public final Transcoder bitmapTranscoder;
    public final Transcoder gifTranscoder;

    public DrawableTranscoder(BitmapPool bitmapPool, BitmapCompressTranscoder bitmapCompressTranscoder, GifBytesTranscoder gifBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapCompressTranscoder;
        this.gifTranscoder = gifBytesTranscoder;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        Resource transcodeResource;
        Transcoder transcoder;
        if (drawable instanceof BitmapDrawable) {
            // The rewrap is needed because the bitmap transcoder casts resource.get() to Bitmap,
            // not to a drawable.
            transcodeResource = BitmapDrawableResource.create(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool);
            transcoder = this.bitmapTranscoder;
        } else if (!(drawable instanceof GifDrawable)) {
            return null;
        } else {
            transcoder = this.gifTranscoder;
            // The original resource is passed because the GIF transcoder casts resource.get() to
            // GifDrawable.
            transcodeResource = resource;
        }
        return transcoder.transcode(transcodeResource, options);
    }
}
