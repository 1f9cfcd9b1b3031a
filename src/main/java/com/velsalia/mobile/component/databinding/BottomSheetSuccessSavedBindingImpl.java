/*
 * Supplies the success-saved sheet's binding with no variables and no observed data. The views
 * arrive already resolved through the constructor, so no slot mapping happens here. invalidateAll
 * sets one bit and requests a rebind, and executeBindings only clears that mask.
 */
package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BottomSheetSuccessSavedBindingImpl extends BottomSheetSuccessSavedBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362235, 1);
    sViewsWithIds.put(2131363691, 2);
    sViewsWithIds.put(2131365694, 3);
    sViewsWithIds.put(2131365693, 4);
    sViewsWithIds.put(2131362317, 5);
    sViewsWithIds.put(2131362471, 6);
  }

  public BottomSheetSuccessSavedBindingImpl(Object _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      ConstraintLayout container, AppCompatTextView titleText, AppCompatTextView messageText) {
    // Passes the six views through unchanged to the base class.
    super(_bindingComponent, _root, imageView, primaryButton, secondaryButton, container, titleText,
        messageText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One bit stands for the whole layout, since executeBindings has no branches.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      // Accepts any id without storing anything.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this returns false and never schedules a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the mask makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
