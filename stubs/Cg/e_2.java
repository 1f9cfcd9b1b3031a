// Stands for an API 26 canvas helper under a shrunk name: r = Canvas.clipOutRect.
package Cg;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

public final class e_2 {
    public static boolean r(Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean r(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }
}
