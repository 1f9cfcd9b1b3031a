/*
 * Casts the data to Uri and keys it on the URI string. Only the android.resource scheme also gets
 * a suffix taken from the current resource configuration, so one resource URI yields separate keys
 * in light and dark mode.
 */
package app.cachekey;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import n1.o_2;

/**
 * A [CacheKeyFactory] for [Uri]s. Keys of android.resource URIs also carry the night-mode bits
 * of the current configuration.
 */
public final class UriCacheKey implements CacheKeyFactory {

    @NonNull
    @Override
    public final String key(@NonNull Object javaObject, @NonNull o_2 loader)
    {
        start2:
        {
            Uri uri = (Uri)javaObject;
            if (Intrinsics.areEqual(uri.getScheme(), "android.resource"))
            {
                String uriString = String.valueOf(uri);
                Configuration configuration = loader.a.getResources().getConfiguration();
                Bitmap.Config[] arrayOfConfig = r1.f_2.a;
                // For example, uiMode 0x21 masked with 0x30 gives 32, so the key ends in "-32".
                return uriString + "-" + (configuration.uiMode & 0x30);
            }
            return uri.toString();
        }

    }
}
