/*
 * Reacts to the end of a font lookup for one of two targets, chosen by kind. For kind 0, a
 * retrieved font makes the chip set its text again and then request layout and a redraw; a failed
 * lookup does nothing. For other kinds, both success and failure mark the helper's text width
 * dirty and tell its delegate, if present, that the text size changed, except after a success that
 * reports font resolution was already performed.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import adapters.BindingAdapters;
import text.TextDrawableDelegate;
import text.TextDrawableHelper;

public final class ChipFontCallback extends BindingAdapters {
    // kind 0 wraps a Chip, any other kind a TextDrawableHelper
    public final int kind;
    public final Object target;

    public ChipFontCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (kind) {
            case 0:
                break;
            default:
                TextDrawableHelper helper = (TextDrawableHelper) target;
                // The width is marked dirty before the delegate is notified; if the delegate
                // reference yields null, the notice is skipped.
                helper.textWidthDirty = true;
                TextDrawableDelegate delegate = (TextDrawableDelegate) helper.delegate.get();
                if (delegate != null) {
                    delegate.onTextSizeChange();
                }
                break;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolutionPerformed) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                ClickCallback clickCallback = chip.e;
                CharSequence chipText = clickCallback.shouldDrawText ? clickCallback.text : chip.getText();
                chip.setText(chipText);
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // A retrieval with fontResolutionPerformed true leaves the helper untouched, so
                // its width flag stays as it was.
                if (fontResolutionPerformed) return;
                TextDrawableHelper helper = (TextDrawableHelper) target;
                helper.textWidthDirty = true;
                TextDrawableDelegate delegate = (TextDrawableDelegate) helper.delegate.get();
                if (delegate != null) {
                    delegate.onTextSizeChange();
                }
        }
    }
}
