/*
 * Concrete binding for bottom_sheet_notifications with no variables. Unlike the other Impl classes
 * here, its constructor only forwards the views. DataBinderMapperImpl does the rest: view mapping,
 * dirty-flag setup, tag clearing, storing the binding on the root and the first invalidation.
 * After that the dirty flag follows the usual cycle of 1 after invalidateAll and 0 after
 * executeBindings.
 */
package com.velsalia.mobile.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public class BottomSheetNotificationsBindingImpl extends BottomSheetNotificationsBinding {

  /**
   * Eight ids map to slots 1 to 8. The mapper reads them into a nine-slot array, with slot 0 being
   * the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362235, 1);
    sViewsWithIds.put(2131363691, 2);
    sViewsWithIds.put(2131365694, 3);
    sViewsWithIds.put(2131363183, 4);
    sViewsWithIds.put(2131364848, 5);
    sViewsWithIds.put(2131365693, 6);
    sViewsWithIds.put(2131362218, 7);
    sViewsWithIds.put(2131362219, 8);
  }

  /**
   * Starts at 0, unlike the other Impl classes, so hasPendingBindings is false until the mapper
   * sets -1 and calls invalidateAll.
   */
  public long mDirtyFlags;

  public BottomSheetNotificationsBindingImpl(Object bindingComponent, View root, AppCompatButton clearButton,
      AppCompatButton markReadButton, AppCompatImageView bellIcon, LinearLayoutCompat listContainer,
      AppCompatImageView emptyIcon, AppCompatTextView titleText, AppCompatTextView timeText) {
    // Nothing beyond storing views happens here. A binding built outside the mapper is neither
    // stored on the root nor scheduled for a rebind.
    super(bindingComponent, root, clearButton, markReadButton, bellIcon, listContainer, emptyIcon, titleText,
        timeText);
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
