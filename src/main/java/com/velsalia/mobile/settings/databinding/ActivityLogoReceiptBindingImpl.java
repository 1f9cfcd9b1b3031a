/*
 * Binding for the receipt logo layout, which has no binding expressions. It resolves the app bar
 * and logo image views, observes nothing, and its binding pass touches no view.
 */
package com.velsalia.mobile.settings.databinding;

import app.printer5.PrinterSetupViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;

public class ActivityLogoReceiptBindingImpl extends ActivityLogoReceiptBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The app bar goes to slot 1 and the logo image to slot 2; slot 0 is the root layout.
    sViewsWithIds.put(2131365858, 1);
    sViewsWithIds.put(2131363646, 2);
  }

  public long mDirtyFlags = -1L;

  public ActivityLogoReceiptBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private ActivityLogoReceiptBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (AppCompatImageView) bindings[2]
        , (AppBarWithOneButton) bindings[1]
        );

    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // With nothing bound, a pass only clears the flags.
    synchronized (this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 4 makes hasPendingBindings report true until the first executeBindings clears it.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no change is reported.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // both variables are accepted but not bound to any view
    if (41 == variableId) {
      String value = (String) variable;
    } else {
      // Ids 41 and 184 return true and any other id returns false; a value of the wrong type still
      // throws ClassCastException in the casts.
      if (184 != variableId) {
        return false;
      }
      PrinterSetupViewModel viewModel = (PrinterSetupViewModel) variable;
    }
    return true;
  }
}
