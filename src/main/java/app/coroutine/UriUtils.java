package app.coroutine;

import android.net.Uri;

/**
 * URI checks of the image loader's mappers.
 */
public final class UriUtils {

    private UriUtils() {
    }

    /** True for an http or https URI, which the loader fetches over the network. */
    public static boolean isNetworkUri(Uri uri) {
        String scheme = uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }
}
