/*
 * Shows an ItemGroup's detail name and formatted unit in two text views. The constructor maps a
 * four-slot view array and calls invalidateAll. setItemGroup and invalidateAll set bits in
 * mDirtyFlags and schedule executeBindings, which snapshots and clears the bits under the lock and
 * then rewrites both texts.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.productstock.model.ItemGroup;

public class ItemProductPriceGroupBindingImpl extends ItemProductPriceGroupBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only slot 3, a guideline, is found by view id; the two text views are found through their
    // binding tags.
    sViewsWithIds.put(2131363425, 3);
  }

  public ItemProductPriceGroupBindingImpl(View root) {
    // Four slots: 0 holds the root, 1 the detail name text, 2 the formatted unit text and 3 the
    // guideline.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ItemProductPriceGroupBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // view without a binding, only checked for its type
    Guideline guideline = (Guideline) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.formattedUnitText.setTag(null);
    this.detailNameText.setTag(null);
    setRootTag(root);
    // Forces an initial pass, so both texts are set even before any ItemGroup arrives.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 115 is the only variable this binding accepts; any other id returns false.
    if (115 == variableId) {
      setItemGroup((ItemGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItemGroup(ItemGroup ItemGroup) {
    this.mItemGroup = ItemGroup;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemGroup itemGroup = mItemGroup;
    java.lang.String itemGroupFormattedUnit = null;
    java.lang.String itemGroupDetailName = null;

    // Either 0x1 from setItemGroup or 0x2 from invalidateAll passes this mask; a null group leaves
    // both strings null, and they are still written.
    if ((dirtyFlags & 0x3L) != 0) {

        if (itemGroup != null) {
          // read itemGroup.detailName
          itemGroupDetailName = itemGroup.getDetailName();
          // read itemGroup.formattedUnit
          itemGroupFormattedUnit = itemGroup.getFormattedUnit();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setTextValue(this.formattedUnitText, itemGroupFormattedUnit);
      BindingAdapters.setTextValue(this.detailNameText, itemGroupDetailName);
    }
  }
}
