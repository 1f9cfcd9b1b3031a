/*
 * Concrete binding for bottom_sheet_dialog_message. Its constructor maps the layout into six slots
 * and passes slots 5, 1, 2, 3 and 4 to the base class. They become the confirm button, icon, close
 * icon, title and message. It then clears the root's layout tag and attaches itself to the root
 * before marking itself dirty. With no variables, a rebind only resets the dirty flag.
 */
package com.velsalia.mobile.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class BottomSheetDialogMessageBindingImpl extends BottomSheetDialogMessageBinding {

  /**
   * Five ids map to slots 1 to 5. A child missing from the layout leaves its slot null, and the
   * matching base field receives that null.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362231, 1);
    sViewsWithIds.put(2131363630, 2);
    sViewsWithIds.put(2131365317, 3);
    sViewsWithIds.put(2131365675, 4);
    sViewsWithIds.put(2131362185, 5);
  }

  public long mDirtyFlags = -1L;

  public BottomSheetDialogMessageBindingImpl(View root) {
    this((Object) null, root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private BottomSheetDialogMessageBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatButton) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // initialize
    setRootTag(root);
    // Replaces the initial -1 with 1 and requests a rebind; executeBindings later sets the flag to
    // 0.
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
    switch (variableId) {
      default:
        return true;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count is 0), so there is never a change to react
    // to.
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
