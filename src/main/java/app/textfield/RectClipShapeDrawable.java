/*
 * Shape drawable that draws its stroke everywhere except inside the bounds rectangle kept in its
 * state, leaving a rectangular gap. With empty bounds the stroke is drawn whole.
 */
package app.textfield;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class RectClipShapeDrawable extends RectShapeDrawable {
    @Override // MaterialShapeDrawable
    public final void drawStrokeShape(Canvas canvas) {
        if (this.shapeState.bounds.isEmpty()) {
            super.drawStrokeShape(canvas);
            return;
        }
        // Save and restore keep this clip from affecting any later drawing on the canvas.
        canvas.save();
        // clipOutRect exists from API 26 on; older versions get the same cut through a DIFFERENCE
        // clip.
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutRect(this.shapeState.bounds);
        } else {
            canvas.clipRect(this.shapeState.bounds, Region.Op.DIFFERENCE);
        }
        super.drawStrokeShape(canvas);
        canvas.restore();
    }

    public RectClipShapeDrawable(ShapeAppearanceState shapeAppearanceState) {
        super(shapeAppearanceState);
    }
}
