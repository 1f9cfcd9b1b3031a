/*
 * Concrete binding for item_history_divider that shows an ItemHistoryListUiModel's image and
 * readable history text in the row's icon and label. setItem and invalidateAll set dirty bits and
 * request a rebind. executeBindings swaps the bits out under the lock and updates both views
 * whenever bit 1 or 2 was set. The flow matches ItemHistoryBindingImpl, with the label in place of
 * the date text and an extra divider view mapped by id.
 */
package com.velsalia.mobile.alpha.hpp.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.hpp.R;
import com.velsalia.mobile.alpha.hpp.presentation.models.ItemHistoryListUiModel;

public class ItemHistoryDividerBindingImpl extends ItemHistoryDividerBinding {
  public long mDirtyFlags = -1L;
  /**
   * Lists views that have an id but no binding expression; mapBindings puts the divider view at
   * index 3 of the bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dividerView, 3);
  }

  public ItemHistoryDividerBindingImpl(View root) {
    // Four slots: 0 the root, 1 the icon, 2 the label and 3 the divider view found through
    // sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ItemHistoryDividerBindingImpl(View root, Object[] bindings) {
    // Arguments follow this class's own constructor order (root, views, then a null binding
    // component).
    super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], null);
    View dividerView = (View) bindings[3];
    this.icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a setItem arriving during a pass sets
    // a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    ItemHistoryListUiModel item = mItem;
    String getReadableHistoryItem = null;
    Drawable getImageItem = null;
    long InProgressJava0 = dirtyFlags & 0x3L;
    if (InProgressJava0 != 0L)  {
      if (item != null) {
        getReadableHistoryItem = item.getReadableHistory();
        getImageItem = item.getGetImage();
      }
    }

    if (InProgressJava0 != 0L) {
      this.icon.setImageDrawable(getImageItem);
      BindingAdapters.setText(this.label, getReadableHistoryItem);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which replaces any pending bit 1; the 0x3 mask still sees bit 2,
      // so the next pass rebinds everything.
      mDirtyFlags = 2L;
    }

    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, Object variable) {
    boolean variableSet = true;

    if (74 == variableId) {
      setItem((ItemHistoryListUiModel) variable);
    }
    else { variableSet = false; }

    return variableSet;
  }

  @Override
  public final void setItem(final ItemHistoryListUiModel Item) {
    this.mItem = Item;
    synchronized (this) { mDirtyFlags |= 1L; }
    notifyPropertyChanged(74);
    requestRebind();
  }
}
