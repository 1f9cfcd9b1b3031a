/*
 * Forwards a font load's result to a TypefaceApplier unless cancelled is set. A retrieved typeface
 * is passed on; on failure, the fallback typeface given at construction is passed instead, so a
 * failure still yields a typeface.
 */
package app.textappearance;

import adapters.BindingAdapters;

import android.graphics.Typeface;

public final class CancellableTypefaceCallback extends BindingAdapters {

    public final Typeface typeface;
    public final TypefaceApplier callback;
    /**
     * Public and false at first; once true, both callbacks do nothing.
     */
    public boolean cancelled;

    public CancellableTypefaceCallback(TypefaceApplier callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.cancelled) {
            this.callback.onTypefaceLoaded(this.typeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fromMemoryCache) {
        if (!this.cancelled) {
            this.callback.onTypefaceLoaded(typeface);
        }
    }
}
