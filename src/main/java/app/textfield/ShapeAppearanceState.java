/*
 * Drawable constant state that pairs a shape appearance with the rectangle to clip out; each
 * drawable it creates is a RectClipShapeDrawable over this same state.
 */
package app.textfield;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import yh.f_2;

import com.google.android.material.shape.MaterialShapeDrawable;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeAppearanceState extends f_2 {
    public final RectF bounds;

    public ShapeAppearanceState(ShapeAppearanceState shapeAppearanceState) {
        super(shapeAppearanceState);
        // The copy keeps the source's RectF object rather than copying it.
        this.bounds = shapeAppearanceState.bounds;
    }

    @Override // yh.f_2
    public final Drawable newDrawable() {
        // Invalidated right after creation so the new drawable redraws with this state.
        MaterialShapeDrawable rectClipShapeDrawable = new RectClipShapeDrawable(this);
        rectClipShapeDrawable.invalidateSelf();
        return rectClipShapeDrawable;
    }

    public ShapeAppearanceState(ShapeAppearanceModel shapeAppearance, RectF rectF) {
        super(shapeAppearance);
        this.bounds = rectF;
    }
}
