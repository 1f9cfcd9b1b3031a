/*
 * Completes an asynchronous font request started by TextAppearance.fetchFontAsync. It records the
 * result on the appearance and marks it loaded before notifying the caller's callback, so the
 * callback already sees the settled state.
 */
package app.textappearance;

import adapters.BindingAdapters;
import app.gradient.FontResultCallback;

import android.graphics.Typeface;

/**
 * Stores the loaded font on a {@link TextAppearance} and forwards the result to its callback.
 */
public final class FontRequestCallback extends FontResultCallback {

    public final TextAppearance textAppearance;
    public final BindingAdapters callback;

    public FontRequestCallback(TextAppearance textAppearance, BindingAdapters callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void onRetrievalFailed(int reason) {
        // Marking loaded even on failure stops getFont from trying the load again; the appearance
        // keeps its interim fallback typeface.
        this.textAppearance.fontLoaded = true;
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        // textStyle is applied to the fetched font before it is stored, and the callback is told
        // the font did not come from the memory cache.
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontLoaded = true;
        this.callback.onFontRetrieved(this.textAppearance.typeface, false);
    }
}
