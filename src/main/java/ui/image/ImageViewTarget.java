/*
 * Ties the animation handling of AnimatableImageTarget to one ImageView, the view that class casts
 * to reach. Two targets are equal exactly when their views are equal, and hashCode uses the view's
 * hash to match.
 */
package ui.image;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewTarget extends AnimatableImageTarget {
    /**
     * AnimatableImageTarget reads this view on every lifecycle change and drawable swap.
     */
    public final ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean areEqual;
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageViewTarget) {
            areEqual = Intrinsics.areEqual(this.imageView, ((ImageViewTarget) obj).imageView);
        } else {
            areEqual = false;
        }
        return areEqual;
    }
    @Override
    public final int hashCode() {
        return this.imageView.hashCode();
    }
}
