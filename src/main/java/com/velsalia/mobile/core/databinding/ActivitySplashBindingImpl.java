/*
 * Concrete binding for activity_splash with no variables. It maps the layout's views into a
 * four-slot array and hands two of them to the base class. It keeps a single dirty flag that goes
 * to 1 on invalidation and to 0 once bindings run. executeBindings sets no view values, so a
 * rebind only clears that flag.
 */
package com.velsalia.mobile.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  /**
   * Maps view ids to slots 1 to 3, with slot 0 being the root. The view mapped to 2 becomes
   * animationView, and the one mapped to 3 becomes messageText.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363424, 1);
    sViewsWithIds.put(2131364258, 2);
    sViewsWithIds.put(2131366021, 3);
  }

  public long mDirtyFlags = -1L;

  public ActivitySplashBindingImpl(View root) {
    this((Object) null, root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ActivitySplashBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    // Casting here makes construction fail with ClassCastException if the views in those slots are
    // of other classes.
    super(bindingComponent, root, (LottieAnimationView) bindings[2], (AppCompatTextView) bindings[3]);
    Guideline guideline = (Guideline) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // initialize
    setRootTag(root);
    // Moves the flag from its initial -1 to 1 and requests a rebind, so hasPendingBindings is true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value.
    switch (variableId) {
      default:
        return true;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
