/*
 * Wraps a bitmap resource in a lazily built bitmap drawable resource bound to the held Resources.
 * A null input returns null instead of throwing.
 */
package app.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import android.content.res.Resources;

public final class DrawableResourceTranscoder implements Transcoder {
    public final Resources resources;

    public DrawableResourceTranscoder(Resources resources) {
        this.resources = resources;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        if (resource == null) {
            return null;
        }
        return LazyBitmapDrawableResource.obtain(this.resources, resource);
    }
}
