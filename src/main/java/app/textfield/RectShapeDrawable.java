/*
 * Base for shape drawables whose state carries a rectangle, which setBoundsRect updates before
 * redrawing.
 */
package app.textfield;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;

public abstract class RectShapeDrawable extends MaterialShapeDrawable {
    public static final int DEFAULT_MODE = 0;
    public ShapeAppearanceState shapeState;

    public RectShapeDrawable(ShapeAppearanceState shapeAppearanceState) {
        super(shapeAppearanceState);
        this.shapeState = shapeAppearanceState;
    }

    @Override // com.google.android.material.shape.MaterialShapeDrawable, android.graphics.drawable.Drawable
    public final Drawable mutate() {
        // A fresh state object separates this drawable's state from others that share it. The copy
        // still holds the same RectF, so bounds changes stay shared.
        this.shapeState = new ShapeAppearanceState(this.shapeState);
        return this;
    }

    public final void setBoundsRect(float f, float f2, float f3, float f4) {
        RectF rectF = this.shapeState.bounds;
        // Equal coordinates skip the invalidate, so repeating the same rectangle causes no redraw.
        if (f == rectF.left && f2 == rectF.top && f3 == rectF.right && f4 == rectF.bottom) {
            return;
        }
        rectF.set(f, f2, f3, f4);
        invalidateSelf();
    }
}
