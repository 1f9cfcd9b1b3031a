/*
 * Immutable bundle of an icon's drawable, visibility, tint colour and label, each set once in the
 * constructor.
 */
package app.icon;

import android.graphics.drawable.Drawable;

public final class IconSpec {
    public final Drawable drawable;
    public final String label;
    public final int tintColor;
    public final boolean visible;
    public IconSpec(Drawable drawable, boolean visible, int tintColor, String label) {
        this.drawable = drawable;
        this.visible = visible;
        this.tintColor = tintColor;
        this.label = label;
    }
}
