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
    sViewsWithIds.put(2131365858, 1);
    sViewsWithIds.put(2131363646, 2);
  }

  public long mDirtyFlags = -1L;

  public ActivityLogoReceiptBindingImpl(View root) {
    this(root, ViewDataBinding.g0(root, 3, null, sViewsWithIds));
  }

  private ActivityLogoReceiptBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (AppCompatImageView) bindings[2]
        , (AppBarWithOneButton) bindings[1]
        );

    ((ConstraintLayout) bindings[0]).setTag(null);
    n0(root);
    e0();
  }

  /**
   * No view takes a bound value, so a pass only clears the pending bits.
   */
  @Override
  public final void Y() {
    synchronized (this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean c0() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void e0() {
    synchronized (this) {
      // Any nonzero value makes c0 report pending until the next pass of Y.
      mDirtyFlags = 4L;
    }
    j0();
  }

  @Override
  public final boolean h0(int localFieldId, int fieldId, Object object) {
    // Nothing is observed, so no change is ever reported.
    return false;
  }

  @Override
  public final boolean o0(int variableId, Object variable) {
    // both variables are accepted but not bound to any view
    if (41 == variableId) {
      // The casts still require a String for id 41 and a PrinterSetupViewModel for id 184; any
      // other type throws ClassCastException.
      String value = (String) variable;
    } else {
      if (184 != variableId) {
        return false;
      }
      PrinterSetupViewModel viewModel = (PrinterSetupViewModel) variable;
    }
    return true;
  }
}
