/*
 * Carries fetchFontAsync's result back to a paint. When the font arrives, it restyles the stored
 * TextPaint with the new typeface through applyTypefaceStyle and then forwards the result to the
 * caller's callback. A failure is forwarded unchanged, and the paint keeps the interim typeface
 * set by applyToPaintAsync.
 */
package app.textappearance;

import adapters.BindingAdapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TextPaintFontCallback extends BindingAdapters {

    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final BindingAdapters callback;

    public TextPaintFontCallback(TextAppearance textAppearance, Context context, TextPaint paint,
                                 BindingAdapters callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fromMemoryCache) {
        TextPaint paint = this.paint;
        // The paint is restyled before the caller is notified, so the caller already sees the
        // updated paint.
        this.textAppearance.applyTypefaceStyle(this.context, paint, typeface);
        this.callback.onFontRetrieved(typeface, fromMemoryCache);
    }
}
