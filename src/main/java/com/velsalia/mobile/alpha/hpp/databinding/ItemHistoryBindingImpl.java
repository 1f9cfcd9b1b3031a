/*
 * Concrete binding for item_history that copies an ItemHistoryListUiModel onto the row. setItem
 * stores the model, sets dirty bit 1 and requests a rebind. executeBindings later reads the dirty
 * bits under the lock and clears them. If bit 1 or 2 is set, it pushes the model's image and
 * readable history text to the icon and date views. The dirty bits are shared by the setter,
 * invalidateAll and executeBindings, and each of them touches the bits only inside a synchronized
 * block.
 */
package com.velsalia.mobile.alpha.hpp.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.hpp.presentation.models.ItemHistoryListUiModel;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {
  /**
   * Starts with every bit set, so a pass run before setItem sees -1 & 0x3 = 3 and binds.
   */
  public long mDirtyFlags = -1L;

  public ItemHistoryBindingImpl(View root) {
    // mapBindings collects three views: index 0 is the root, 1 the icon and 2 the date text, and
    // the private constructor casts them in that order.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
  }

  private ItemHistoryBindingImpl(View root, Object[] bindings) {
    super(null, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    // Tags the layout placed on these views for mapping are cleared once the views are captured.
    this.icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    ItemHistoryListUiModel item = mItem;
    String getReadableHistoryItem = null;
    Drawable getImageItem = null;
    // Bit 1 marks a new item and bit 2 a full invalidation, and either passes this mask; after
    // setItem, for example, 1 & 3 = 1.
    long InProgressJava0 = dirtyFlags & 0x3L;
    if (InProgressJava0 != 0L)  {
      // A null item leaves both the text and the drawable null, so the icon is cleared rather than
      // keeping an old image.
      if (item != null) {
        getReadableHistoryItem = item.getReadableHistory();
        getImageItem = item.getGetImage();
      }
    }

    if (InProgressJava0 != 0L) {
      this.icon.setImageDrawable(getImageItem);
      BindingAdapters.setText(this.dateText, getReadableHistoryItem);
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
