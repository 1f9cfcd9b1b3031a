/*
 * Gives the save-or-draft sheet a binding with no variables and no observed data. The constructor
 * maps the layout's views into slots and hands three of them to the base class. It then clears the
 * root's tag and requests one pass, and that pass only clears the dirty mask.
 */
package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetSaveAndDraftBindingImpl extends BottomSheetSaveAndDraftBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Five ids fill slots 1 to 5; slot 0 is the root layout.
    sViewsWithIds.put(2131363647, 1);
    sViewsWithIds.put(2131363459, 2);
    sViewsWithIds.put(2131362438, 3);
    sViewsWithIds.put(2131362968, 4);
    sViewsWithIds.put(2131362427, 5);
  }

  public BottomSheetSaveAndDraftBindingImpl(View root) {
    // Six slots: the root plus the five views listed in sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private BottomSheetSaveAndDraftBindingImpl(View root, Object[] bindings) {
    // Slot 5 becomes saveText, slot 3 draftText and slot 2 the header; the component is passed as
    // null.
    super(root
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (HeaderBasic) bindings[2]
        , null
        );
    // views with ids that have no field of their own
    View dividerView = (View) bindings[4];
    AppCompatImageView iconView = (AppCompatImageView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is nothing to select between in executeBindings.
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
      // Returns true for any id and stores nothing.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the mask is the whole pass, so hasPendingBindings reports false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
