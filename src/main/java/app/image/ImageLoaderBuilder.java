/*
 * Starting state for building an image loader: the application context, a default cache and a
 * fresh P_2 options object, with registry left unset.
 */
package app.image;

import android.content.Context;

import androidx.recyclerview.widget.P_2;

import app.coroutine.CoroutineDefaults;

import request.ImageCache;

public final class ImageLoaderBuilder {
    public final Context appContext;
    public MapperRegistry registry;
    public final P_2 options;
    public final ImageCache defaultCache;

    public ImageLoaderBuilder(final Context context) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not retained; a null context throws NullPointerException.
        this.appContext = context.getApplicationContext();
        this.defaultCache = CoroutineDefaults.INSTANCE;
        this.registry = null;
        P_2 builderOptions = new P_2();
        builderOptions.a = true;
        builderOptions.b = true;
        builderOptions.c = true;
        builderOptions.d = 4;
        this.options = builderOptions;
    }
}
