/*
 * Keeps an image view's Animatable drawable running only between lifecycle start and stop, as the
 * lifecycle side of ImageViewTarget. onStart and onStop flip isStarted and call updateAnimation,
 * which starts or stops whatever drawable the view holds. setDrawable stops the old drawable
 * before swapping, then applies the same rule to the new one. The view is reached by casting this
 * to ImageViewTarget, so any other subclass would throw ClassCastException when these methods run.
 */
package ui.image;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f_2;

import kotlin.jvm.internal.Intrinsics;

import lifecycleutil.OwnerCallbacks;

public abstract class AnimatableImageTarget implements f_2, CodePinActivityHolder {
    /**
     * False until onStart, so a drawable set before then is left stopped.
     */
    public boolean isStarted;
    // Starts or stops the current drawable's animation to match the lifecycle state.
    public final void updateAnimation() {
        Drawable drawable = ((ImageViewTarget) this).imageView.getDrawable();
        // A drawable that is not Animatable, or an empty view, gives null here and is skipped.
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable == null) {
            return;
        }
        if (this.isStarted) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }
    @Override
    public final void a(LifecycleOwner owner) {
        OwnerCallbacks.dispatch(owner);
    }
    @Override
    public final void c(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
    @Override
    public final void g(LifecycleOwner owner) {
    }
    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
    @Override
    public final void onStart(LifecycleOwner owner) {
        this.isStarted = true;
        updateAnimation();
    }
    @Override
    public final void onStop(LifecycleOwner owner) {
        this.isStarted = false;
        updateAnimation();
    }
    public final void setDrawable(Drawable drawable) {
        ImageView imageView = ((ImageViewTarget) this).imageView;
        Drawable drawable2 = imageView.getDrawable();
        Animatable animatable = drawable2 instanceof Animatable ? (Animatable) drawable2 : null;
        // Stops the outgoing animation first so it does not keep running after being replaced.
        if (animatable != null) {
            animatable.stop();
        }
        imageView.setImageDrawable(drawable);
        // If isStarted is true, an animated drawable set here starts at once; otherwise it stays
        // stopped until onStart.
        updateAnimation();
    }
}
