/*
 * Concrete binding for item_hpp_detail that turns a HppListChildModel into the row's name, unit
 * cost, quantity cost and percentage texts, and colours the percentage text. setItem records the
 * model, sets dirty bit 1 and requests a rebind. executeBindings takes the bits under the lock
 * and, when bit 1 or 2 is set, reads all five model values before writing any view. The status
 * icon and divider views are located by id but receive no values here.
 */
package com.velsalia.mobile.alpha.hpp.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.hpp.R;
import com.velsalia.mobile.alpha.hpp.domain.models.HppListChildModel;

public class ItemHppDetailBindingImpl extends ItemHppDetailBinding {
  public long mDirtyFlags = -1L;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // mapBindings puts the views with these ids at indexes 5 and 6, after the root and the four
    // bound texts.
    sViewsWithIds.put(R.id.statusIcon, 5);
    sViewsWithIds.put(R.id.dividerView, 6);
  }

  public ItemHppDetailBindingImpl(View root) {
    // Seven slots: 0 is the root, 1 to 4 the texts with expressions, and 5 and 6 the id-only
    // views.
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private ItemHppDetailBindingImpl(View root, Object[] bindings) {
    // Index 3 feeds costUnitText and index 2 feeds costQtyText, so the layout's view order differs
    // from the constructor's parameter order; swapping them would show each cost in the other's
    // place.
    super(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
    View dividerView = (View) bindings[6];
    AppCompatImageView statusIcon = (AppCompatImageView) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    this.costUnitText.setTag(null);
    this.costQtyText.setTag(null);
    this.percentText.setTag(null);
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

    HppListChildModel item = mItem;
    // Zero remains the colour when the item is null, and as an ARGB int it makes percentText fully
    // transparent.
    int getStatusPercentageColorItem = 0;
    String getReadablePriceCostUnitItem = null;
    String getReadablePriceCostQtyItem = null;
    String getItemChildNameItem = null;
    String getPercentOfPurchaseCostItem = null;
    // A fresh setItem, for example, leaves 1, and 1 & 3 = 1, so all five view properties are
    // rewritten; a pass with no bits set writes none of them.
    long InProgressJava0 = dirtyFlags & 0x3L;
    if (InProgressJava0 != 0L)  {
      if (item != null) {
        getStatusPercentageColorItem = item.getGetStatusPercentageColor();
        getReadablePriceCostUnitItem = item.getReadablePriceCostUnit();
        getReadablePriceCostQtyItem = item.getReadablePriceCostQty();
        getItemChildNameItem = item.getItemChildName();
        getPercentOfPurchaseCostItem = item.getPercentOfPurchaseCost();
      }
    }

    if (InProgressJava0 != 0L) {
      BindingAdapters.setText(this.nameText, getItemChildNameItem);
      BindingAdapters.setText(this.costUnitText, getReadablePriceCostUnitItem);
      BindingAdapters.setText(this.costQtyText, getReadablePriceCostQtyItem);
      BindingAdapters.setText(this.percentText, getPercentOfPurchaseCostItem);
      // Only the percentage text's colour follows the item; the other texts keep whatever colour
      // they already have.
      this.percentText.setTextColor(getStatusPercentageColorItem);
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

    // 74 is the only variable id this row accepts, and it matches the id notified in setItem; any
    // other id returns false so the caller knows nothing was set.
    if (74 == variableId) {
      setItem((HppListChildModel) variable);
    }
    else { variableSet = false; }

    return variableSet;
  }

  @Override
  public final void setItem(final HppListChildModel Item) {
    this.mItem = Item;
    synchronized (this) { mDirtyFlags |= 1L; }
    notifyPropertyChanged(74);
    requestRebind();
  }
}
