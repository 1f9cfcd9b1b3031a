/*
 * Tints a background colour by elevation when it matches the theme's surface colour. The
 * constructor looks up the overlay-enabled flag, overlay colour, accent colour and surface colour
 * theme attributes once, together with the display density. compositeOverlayIfNeeded returns any
 * other colour unchanged, and returns every colour unchanged when the feature is disabled. A
 * matching colour gets an overlay whose strength grows with the logarithm of elevation per
 * density, an optional faint accent on top, and its original alpha back.
 */
package elevation;

import androidx.core.graphics.ColorUtils;

import adapters.BindingAdapters;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.R;

public final class ElevationOverlayHelper {
    public static final int OVERLAY_ALPHA_DEFAULT = 5;
    private static final float OVERLAY_MINIMUM_ALPHA = 2.0f;
    public final int accentColor;
    public final float displayDensity;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayHelper(Context context) {
        boolean overlayEnabled = BindingAdapters.getThemeBoolean(context, R.attr.elevationOverlayEnabled, false);
        int themeColor = BindingAdapters.getThemeInt(context, R.attr.elevationOverlayColor, 0);
        int primaryColor = BindingAdapters.getThemeInt(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = BindingAdapters.getThemeInt(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = overlayEnabled;
        this.overlayColor = themeColor;
        this.accentColor = primaryColor;
        this.surfaceColor = surfaceColor;
        this.displayDensity = density;
    }

    public final int compositeOverlayIfNeeded(float elevation, int backgroundColor) {
        if (this.enabled) {
            // Alpha is forced to 255 before comparing, so a translucent surface colour still
            // matches.
            if (ColorUtils.setAlphaComponent(backgroundColor, 255) == this.surfaceColor) {
                float densityFactor;
                float density = this.displayDensity;
                // Zero or negative elevation, or a density that is not positive, gives factor 0,
                // which also skips the accent layer below.
                if (density <= 0.0f || elevation <= 0.0f) {
                    densityFactor = 0.0f;
                } else {
                    float distanceFactor = elevation / density;
                    // factor = min((4.5 * ln(1 + elevation/density) + 2) / 100, 1); elevation 8 at
                    // density 2 gives ln 5 ≈ 1.609, so (7.24 + 2) / 100 ≈ 0.092.
                    densityFactor = Math.min(((((float) Math.log1p(distanceFactor)) * 4.5f) + OVERLAY_MINIMUM_ALPHA) / 100.0f, 1.0f);
                }
                // The original alpha is saved and restored at the end, so only the RGB channels
                // change.
                int originalAlpha = Color.alpha(backgroundColor);
                int opaqueBackgroundColor = ColorUtils.setAlphaComponent(backgroundColor, 255);
                int overlaidColor = BindingAdapters.blendColors(densityFactor, opaqueBackgroundColor, this.overlayColor);
                // An accent colour of 0 means no accent; any other accent is composited over the
                // result at alpha 5 out of 255.
                if (densityFactor > 0.0f && this.accentColor != 0) {
                    overlaidColor = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, OVERLAY_ALPHA_DEFAULT), overlaidColor);
                }
                return ColorUtils.setAlphaComponent(overlaidColor, originalAlpha);
            }
            return backgroundColor;
        }
        return backgroundColor;
    }
}
