/*
 * Keeps the image folder path and the id-to-LottieImageAsset map for a drawable's images, and lets
 * bitmaps be attached to assets by id. The constructor makes the folder end in '/'. It keeps the
 * given map and a context only when the callback is a View. updateBitmap writes under one lock
 * shared by all instances.
 */
package app.lottie.image;

import logging.Logger2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import task.LottieImageAsset;

public final class ImageAssetManager {
    public static final Object LOCK = new Object();
    public final String imageFolder;
    public final Map images;
    public final Context context;

    public ImageAssetManager(final Drawable.Callback callback, String folder, final Map<String, LottieImageAsset> lottieImages) {
        // Example: "images" becomes "images/", "images/" stays as it is, and a null or empty
        // folder is kept unchanged.
        this.imageFolder = (TextUtils.isEmpty(folder) || folder.charAt(folder.length() - 1) == '/')
                ? folder
                : folder + '/';
        if (callback instanceof View) {
            this.context = ((View) callback).getContext();
            // The caller's map itself is stored, so later changes to it are seen here and bitmaps
            // set here are seen by the caller.
            this.images = lottieImages;
        } else {
            Logger2.warning("LottieDrawable must be inside of a view for images to work.");
            // A fresh empty map, so no asset id will be found later.
            this.images = new HashMap();
            this.context = null;
        }
    }

    public final void updateBitmap(String id, Bitmap bitmap) {
        // The lock is static, so updates on different managers also wait for each other. An id
        // that is not in the map makes get return null, and the field write then throws
        // NullPointerException.
        synchronized (LOCK) {
            ((LottieImageAsset) this.images.get((Object) id)).bitmap = bitmap;
        }
    }

}
