// Stands for androidx.core's ColorUtils under a shrunk name: d = setAlphaComponent, b = compositeColors.
package H;

import androidx.core.graphics.ColorUtils;

public final class b_2 {
    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int b(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
