/*
 * Writes the name of a GenericIdAndNameModel into nameView through BindingAdapters.setText.
 * setItem, or setVariable with id 156, stores the item and sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock on this and rewrites the
 * text when either bit is set.
 */
package com.velsalia.mobile.alpha.report.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public class ItemTextInfoBindingImpl extends ItemTextInfoBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // One view id goes to slot 2 of the three-slot array. Slot 0 is the root and slot 1 is
    // nameView.
    sViewsWithIds.put(2131365172, 2);
  }

  public long mDirtyFlags = -1L;

  public ItemTextInfoBindingImpl(View root0) {
    this(root0, ViewDataBinding.mapBindings(null, root0, 3, null, sViewsWithIds));
  }

  private ItemTextInfoBindingImpl(View root0, Object[] bindings) {
    super(null, root0, (AppCompatTextView) bindings[1]);
    this.nameView.setTag(null);
    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root0);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than 156 returns false and leaves the item unchanged.
    if (156 == variableId) {
      setItem((GenericIdAndNameModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(GenericIdAndNameModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(156);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GenericIdAndNameModel item = mItem;
    // Stays null when the item is null, so the adapter receives null text.
    String javaLangStringItemName = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if(item != null) {
        // read item.name
        javaLangStringItemName = item.getName();
      }
    }
    // Here 0x3 = 0x1 | 0x2, so a new item or a full refresh both rewrite the name.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setText(this.nameView,
          javaLangStringItemName);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
