/*
 * Reads text size, colors, style, font family, font resource, shadow and letter spacing from a
 * style once, then supplies a typeface and applies these values to a TextPaint. The typeface is
 * settled in one of three ways: a cached font resource loaded on the calling thread (getFont), a
 * fallback from the family name or generic family (resolveTypeface), or an asynchronous request
 * whose result FontRequestCallback stores here. typeface and fontLoaded are shared by these paths:
 * once fontLoaded is true, getFont stops loading and fetchFontAsync answers at once. The paint
 * methods set an interim typeface and, through TextPaintFontCallback, restyle the paint when the
 * requested font arrives.
 */
package app.textappearance;

import adapters.BindingAdapters;
import analytics.Analytics;
import app.gradient.FontLoader;
import app.gradient.FontResultCallback;
import navigation.IntentNavigator;
import app.resources.Styleables;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

/**
 * Text appearance attributes read from a style. Enables loading the font they name and
 * applying them to a paint.
 */
public final class TextAppearance {

    public float textSize;
    public final ColorStateList textColor;
    public final ColorStateList textColorLink;
    public final int textStyle;
    public final int fontFamily;
    public final int fontId;
    public final String familyName;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public Typeface typeface;
    public boolean fontLoaded;

    /**
     * Create a {@link TextAppearance} from attributes in a Context.
     */
    public TextAppearance(Context context, int attributeResourceId) {
        this.fontLoaded = false;
        // Attributes are read by index into Styleables.textAppearanceAttrs, so each index here
        // must match that array's order.
        TypedArray attributes = context.obtainStyledAttributes(attributeResourceId, Styleables.textAppearanceAttrs);
        this.textSize = attributes.getDimension(0, 0.0f);

        this.textColor = IntentNavigator.getColorStateList(context, attributes, 3);
        IntentNavigator.getColorStateList(context, attributes, 4);
        IntentNavigator.getColorStateList(context, attributes, 5);
        this.textStyle = attributes.getInt(2, 0);
        // fontFamily defaults to 1, which resolveTypeface maps to SANS_SERIF.
        this.fontFamily = attributes.getInt(1, 1);

        // Index 12 takes priority over 10 when present. The chosen index supplies both the font
        // resource id and the family name string, so one attribute value can set fontId,
        // familyName or both.
        int styleId = 10;
        if (attributes.hasValue(12)) {
            styleId = 12;
        }
        this.fontId = attributes.getResourceId(styleId, 0);
        this.familyName = attributes.getString(styleId);
        attributes.getBoolean(14, false);

        this.textColorLink = IntentNavigator.getColorStateList(context, attributes, 6);

        this.shadowDx = attributes.getFloat(7, 0.0f);
        this.shadowDy = attributes.getFloat(8, 0.0f);
        this.shadowRadius = attributes.getFloat(9, 0.0f);

        // Recycled before letter spacing is read from a second attribute set; hasLetterSpacing
        // records whether a value was present, so the 0 default is never forced onto a paint.
        attributes.recycle();
        attributes = context.obtainStyledAttributes(attributeResourceId, Styleables.letterSpacingAttrs);
        this.hasLetterSpacing = attributes.hasValue(0);
        this.letterSpacing = attributes.getFloat(0, 0.0f);
        attributes.recycle();
    }

    /**
     * Sets a typeface from the family name, or from the generic font family, when none is set yet.
     */
    public final void resolveTypeface() {
        Typeface typeface = this.typeface;
        int style = this.textStyle;
        // A typeface that is already set, from getFont or a completed request, is kept as is.
        if (typeface == null) {
            String familyName = this.familyName;
            if (familyName != null) {
                typeface = Typeface.create(familyName, style);
                this.typeface = typeface;
            }
        }
        // Fallback example: no family name, fontFamily 2 and textStyle 1 give
        // Typeface.create(SERIF, 1), a bold serif. Any value other than 1, 2 or 3 gives DEFAULT.
        if (typeface == null) {
            int fontFamily = this.fontFamily;
            if (fontFamily == 1) {
                this.typeface = Typeface.SANS_SERIF;
            } else if (fontFamily == 2) {
                this.typeface = Typeface.SERIF;
            } else if (fontFamily != 3) {
                this.typeface = Typeface.DEFAULT;
            } else {
                this.typeface = Typeface.MONOSPACE;
            }
            this.typeface = Typeface.create(this.typeface, style);
        }
    }

    /**
     * Loads the font synchronously at most once; after the first call, whether it succeeded or
     * failed, fontLoaded is true and the stored typeface is returned unchanged.
     */
    public final Typeface getFont(Context context) {
        if (!this.fontLoaded) {
            if (!context.isRestricted()) {
                try {
                    // A null result from the loader stays null here so that resolveTypeface below
                    // supplies a fallback.
                    this.typeface = FontLoader.loadFont(this.fontId, context);
                    if (this.typeface != null) {
                        this.typeface = Typeface.create(this.typeface, this.textStyle);
                    }
                } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
                } catch (Exception e) {
                    Log.d("TextAppearance", "Error loading font " + this.familyName, e);
                }
            }
            // Runs even when loading failed or the context is restricted, filling in the
            // family-name or generic fallback whenever the typeface is still null.
            resolveTypeface();
            this.fontLoaded = true;
        }
        return this.typeface;
    }

    /**
     * Delivers a typeface to the callback with fromMemoryCache true when the font is cached, no
     * font resource is set, or loading is already done; otherwise it starts an asynchronous
     * request whose result FontRequestCallback stores and forwards.
     */
    public final void fetchFontAsync(Context context, BindingAdapters callback) {
        // Try to retrieve the font from a local cached copy.
        if (isFontResourceAvailable(context)) {
            getFont(context);
        } else {
            // Sets an interim fallback typeface that stays in place while the asynchronous request
            // runs.
            resolveTypeface();
        }
        // Nothing further to load when no font resource is set.
        if (this.fontId == 0) {
            this.fontLoaded = true;
        }
        // Call back to let the caller know its safe to continue.
        if (this.fontLoaded) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            FontResultCallback callbackWrapper = new FontRequestCallback(this, callback);
            if (context.isRestricted()) {
                // A restricted context cannot load the font, so a failure with reason -4 is posted
                // through the wrapper instead of starting a request.
                callbackWrapper.postFailure(-4);
            } else {
                FontLoader.requestFont(context, this.fontId, new TypedValue(), 0,
                        callbackWrapper, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // Both error paths mark the font loaded so later calls do not retry; the reason is 1
            // for a missing resource and -3 for any other exception.
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.familyName, e);
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * Do an in-thread font retrieval if the font resource is in a local cache.
     *
     * @param context Context.
     * @return True if the font is in the resources cache, false otherwise.
     */
    public boolean isFontResourceAvailable(Context context) {
        // The typeface obtained here is only tested for null and then dropped; getFont requests it
        // again. A zero fontId or a restricted context returns false without calling FontLoader.
        Typeface typeface = this.fontId != 0 && !context.isRestricted()
                ? FontLoader.requestFont(context, this.fontId, new TypedValue(), 0,
                null, false,
                true)
                : null;
        return typeface != null;
    }

    /**
     * Applies the font, text color and shadow of this appearance to a paint.
     *
     * @param context  Context.
     * @param paint    Paint to update.
     * @param callback Callback triggered for completion of operations.
     */
    public final void applyToPaint(
            Context context,
            TextPaint paint,
            BindingAdapters callback) {
        // The font is handled first and may finish later through the callback; color and shadow
        // are set right away.
        applyToPaintAsync(context, paint, callback);
        ColorStateList colorStateList = this.textColor;
        // The text color is resolved for the paint's drawableState, falling back to the list's
        // default color, or to a fixed constant when no list is set.
        paint.setColor(colorStateList != null
                ? colorStateList.getColorForState(paint.drawableState, colorStateList.getDefaultColor())
                : -16777216);
        ColorStateList colorStateList2 = this.textColorLink;
        int linkColor =
                colorStateList2 != null
                        ? colorStateList2.getColorForState(paint.drawableState,
                        colorStateList2.getDefaultColor()) : 0;
        // The shadow color is taken from textColorLink, resolved the same way, or 0 when absent.
        // With the default shadowRadius of 0, Paint.setShadowLayer removes the shadow layer.
        paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, linkColor);
    }

    public final void applyToPaintAsync(
            Context context,
            TextPaint paint,
            BindingAdapters callback) {
        // A cached font is applied at once and the callback is never called. Otherwise an interim
        // typeface is applied now, and TextPaintFontCallback applies the real one when
        // fetchFontAsync delivers it, which may happen immediately.
        if (isFontResourceAvailable(context)) {
            Typeface typeface = getFont(context);
            applyTypefaceStyle(context, paint, typeface);
            return;
        }
        resolveTypeface();
        applyTypefaceStyle(context, paint, this.typeface);
        fetchFontAsync(context, new TextPaintFontCallback(this, context, paint, callback));
    }

    public final void applyTypefaceStyle(Context context, TextPaint paint, Typeface typeface) {
        Configuration configuration = context.getResources().getConfiguration();
        // resolveConfiguredTypeface may replace the typeface based on the configuration; a null
        // result keeps the one passed in.
        Typeface updatedTypeface = Analytics.resolveConfiguredTypeface(configuration, typeface);
        if (updatedTypeface != null) {
            typeface = updatedTypeface;
        }
        paint.setTypeface(typeface);
        // fake holds the requested style bits the typeface lacks. Example: textStyle 3 (bold
        // italic) on a bold typeface (style 1) gives ~1 & 3 = 2, so there is no fake bold but a
        // -0.25 skew stands in for italic. typeface must be non-null here or getStyle throws.
        int fake = ~typeface.getStyle() & this.textStyle;
        boolean fakeBold = (fake & 1) != 0;
        paint.setFakeBoldText(fakeBold);
        paint.setTextSkewX((fake & 2) != 0 ? -0.25f : 0.0f);
        paint.setTextSize(this.textSize);
        // Without a letter spacing attribute, the paint's current spacing is left untouched.
        if (this.hasLetterSpacing) {
            paint.setLetterSpacing(this.letterSpacing);
        }
    }
}
