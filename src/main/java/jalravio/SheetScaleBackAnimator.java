/*
 * Shrinks a sheet during a back gesture and restores it afterwards. updateBackProgress scales the
 * view toward its bottom edge by fixed pixel amounts and counter-scales each child vertically so
 * the content shrinks evenly. createRestoreAnimator builds the animation that returns all of those
 * scales to 1.
 */
package jalravio;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import animation.InterpolatorUtils;
import app.interpolator.InterpolatorImpl;

public final class SheetScaleBackAnimator extends BottomSheetAnimator {
    public final float scaleDistanceX;
    public final float scaleDistanceY;

    public SheetScaleBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.scaleDistanceX = resources.getDimension(2131165522);
        this.scaleDistanceY = resources.getDimension(2131165523);
    }

    public AnimatorSet createRestoreAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_Y, 1.0f));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), (Property<View, Float>) View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new InterpolatorImpl());
        return animatorSet;
    }

    public void updateBackProgress(float f) {
        float interpolation = this.interpolator.getInterpolation(f);
        View view = this.view;
        float width = view.getWidth();
        float height = view.getHeight();
        // Before layout the size is 0 and the divisions below would be undefined, so nothing
        // changes.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // The dimensions are pixel shrink amounts at full progress, turned into scale fractions;
        // e.g. 40 px on a 400 px wide view gives 0.1, so scaleX reaches 0.9.
        float f2 = this.scaleDistanceX / width;
        float f3 = this.scaleDistanceY / height;
        float fA = InterpolatorUtils.lerp(0.0f, f2, interpolation);
        float fA2 = InterpolatorUtils.lerp(0.0f, f3, interpolation);
        float f4 = 1.0f - fA;
        float f5 = 1.0f - fA2;
        view.setScaleX(f4);
        // A pivot on the bottom edge keeps that edge in place while the top moves down.
        view.setPivotY(height);
        view.setScaleY(f5);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // The pivot sits on the parent's top edge in child coordinates. The child's f4/f5
                // times the parent's f5 gives an overall vertical scale of f4, e.g. 0.9 / 0.95 ≈
                // 0.947.
                childAt.setPivotY(-childAt.getTop());
                childAt.setScaleY(f5 != 0.0f ? f4 / f5 : 1.0f);
            }
        }
    }
}
