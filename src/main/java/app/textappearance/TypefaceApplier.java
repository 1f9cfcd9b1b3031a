package app.textappearance;

import android.graphics.Typeface;

/**
 * Interface for a callback that can receive a Typeface asynchronously. Once a
 * Typeface retrieval is complete, the onTypefaceLoaded method is called.
 */
public interface TypefaceApplier {
    /**
     * Called when Typeface loaded.
     *
     * @param font Fetched Typeface.
     */
    void onTypefaceLoaded(Typeface font);
}
