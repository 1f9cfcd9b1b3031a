/*
 * Stretches or narrows a side-anchored sheet during a back gesture, keeping its anchored edge
 * fixed, and squeezes it vertically by a fixed margin. Each child is counter-scaled so that its
 * overall X and Y scales match, keeping content proportions.
 */
package jalravio;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import animation.InterpolatorUtils;

public final class SheetSlideBackAnimator extends BottomSheetAnimator {
    public final float marginStart;
    public final float marginEnd;
    public final float marginTop;

    public SheetSlideBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.marginStart = resources.getDimension(2131165527);
        this.marginEnd = resources.getDimension(2131165526);
        this.marginTop = resources.getDimension(2131165528);
    }

    public void applyBackProgress(float f, int i, boolean z) {
        float interpolation = this.interpolator.getInterpolation(f);
        View view = this.view;
        // true when the view is anchored to the left edge
        boolean z2 = (Gravity.getAbsoluteGravity(i, view.getLayoutDirection()) & 3) == 3;
        // z3 is true when z agrees with the anchor side; then the view widens by marginEnd,
        // otherwise it narrows by marginStart.
        boolean z3 = z2 == z;
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        float f2 = this.marginStart / width;
        float f3 = this.marginEnd / width;
        float f4 = this.marginTop / height;
        // A pivot on the anchored edge keeps that edge still.
        view.setPivotX(z2 ? 0.0f : width);
        float fA = InterpolatorUtils.lerp(0.0f, z3 ? f3 : -f2, interpolation);
        float f5 = 1.0f + fA;
        view.setScaleX(f5);
        float fA2 = 1.0f - InterpolatorUtils.lerp(0.0f, f4, interpolation);
        view.setScaleY(fA2);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                View childAt = viewGroup.getChildAt(i2);
                // The child pivot sits on the parent's edge opposite the anchor. For a left
                // anchor, width - right + child width equals width - left, the parent's right edge
                // in child coordinates.
                float right = z2 ? width - childAt.getRight() : -childAt.getLeft();
                childAt.setPivotX(right + (z2 ? childAt.getWidth() : 0));
                childAt.setPivotY(-childAt.getTop());
                float f6 = z3 ? 1.0f - fA : 1.0f;
                childAt.setScaleX(f6);
                // The child's overall scale is f5·f6 on both axes; e.g. 400 px wide, marginEnd 20,
                // full progress: f5 1.05, f6 0.95, both about 0.9975.
                childAt.setScaleY(fA2 != 0.0f ? f6 * (f5 / fA2) : 1.0f);
            }
        }
    }
}
