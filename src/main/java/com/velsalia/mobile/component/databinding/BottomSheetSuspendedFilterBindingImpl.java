/*
 * Gives the filter sheet a binding with no variables. The constructor maps eight id-located views
 * plus the root into nine slots and passes six of them to the base class. It clears the root's tag
 * and requests one pass, and that pass only clears the dirty mask.
 */
package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetSuspendedFilterBindingImpl extends BottomSheetSuspendedFilterBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Ids fill slots 1 to 8 in the order listed; slot 0 is the root layout.
    sViewsWithIds.put(2131363648, 1);
    sViewsWithIds.put(2131363459, 2);
    sViewsWithIds.put(2131363553, 3);
    sViewsWithIds.put(2131364608, 4);
    sViewsWithIds.put(2131364591, 5);
    sViewsWithIds.put(2131364587, 6);
    sViewsWithIds.put(2131364602, 7);
    sViewsWithIds.put(2131362442, 8);
  }

  public BottomSheetSuspendedFilterBindingImpl(View root) {
    // Nine slots: the root plus the eight ids in sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
  }

  private BottomSheetSuspendedFilterBindingImpl(View root, Object[] bindings) {
    // Radio fields do not follow slot order: optionOne is slot 6, optionTwo slot 5 and optionThree
    // slot 7. The confirm button is slot 8.
    super(null, root
        , (AppCompatButton) bindings[8]
        , (HeaderBasic) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (RadioButton) bindings[6]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[7]
        );
    // views with ids that have no field of their own
    AppCompatImageView iconView = (AppCompatImageView) bindings[1];
    RadioGroup optionGroup = (RadioGroup) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit covers the layout, since executeBindings has nothing to choose between.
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
      // Any id is accepted and ignored.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // The pass writes no views; clearing the mask is all it does.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
