/*
 * Concrete binding that writes a HppListUiModel onto an item_hpp_list row. The status image goes
 * into the icon; the percentage, name, cost price and unit price go into the texts; and two status
 * colours go onto the percentage and cost texts. Views arrive ready-made through the public
 * constructor rather than being mapped from a root. setItem stores the model, sets dirty bit 1 and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock and rewrites all
 * seven view properties when bit 1 or 2 is set.
 */
package com.velsalia.mobile.alpha.hpp.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.velsalia.mobile.alpha.hpp.R;
import com.velsalia.mobile.alpha.hpp.presentation.models.HppListUiModel;

public class ItemHppListBindingImpl extends ItemHppListBinding {
  /**
   * Begins at 0, so hasPendingBindings reports false and a binding pass writes nothing until
   * setItem or invalidateAll sets a bit.
   */
  public long mDirtyFlags;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rightGuideline, 6);
    sViewsWithIds.put(R.id.cogsPriceBarrier, 7);
    sViewsWithIds.put(R.id.topGuideline, 8);
    sViewsWithIds.put(R.id.bottomGuideline, 9);
  }

  public ItemHppListBindingImpl(Object bindingComponent, View root, CardView card,
      AppCompatImageView statusIcon, AppCompatTextView cogsPercentText, AppCompatTextView nameText,
      AppCompatTextView cogsPriceText, AppCompatTextView unitPriceText) {
    // Only passes the views up; no tags are cleared and no rebind is requested here, so the first
    // rebind comes from setItem or invalidateAll.
    super(bindingComponent, root, card, statusIcon, cogsPercentText, nameText, cogsPriceText, unitPriceText);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    HppListUiModel item = mItem;
    String getReadableCogsUnitPriceItem = null;
    int getStatusPercentageColorItem = 0;
    String getReadableUnitPriceItem = null;
    String getItemNameItem = null;
    String getCogsPercentageItem = null;
    int getStatusColorItem = 0;
    Drawable getStatusImageItem = null;
    // Bits 1 and 2 both pass the 0x3 mask; for example, invalidateAll leaves 2, and 2 & 3 = 2
    // selects the full rewrite.
    long InProgressJava0 = dirtyFlags & 0x3L;
    if (InProgressJava0 != 0L)  {
      // With a null item, every string stays null, both colours stay 0 and the drawable is null,
      // so the icon is emptied and the two coloured texts become fully transparent.
      if (item != null) {
        getReadableCogsUnitPriceItem = item.getReadableCogsUnitPrice();
        getStatusPercentageColorItem = item.getGetStatusPercentageColor();
        getReadableUnitPriceItem = item.getReadableUnitPrice();
        getItemNameItem = item.getItemName();
        getCogsPercentageItem = item.getCogsPercentage();
        getStatusColorItem = item.getGetStatusColor();
        getStatusImageItem = item.getGetStatusImage();
      }
    }

    if (InProgressJava0 != 0L) {
      this.statusIcon.setImageDrawable(getStatusImageItem);
      BindingAdapters.setText(this.cogsPercentText, getCogsPercentageItem);
      // The percentage and cost price texts take separate colour values from the model, each set
      // right after its text.
      this.cogsPercentText.setTextColor(getStatusPercentageColorItem);
      BindingAdapters.setText(this.nameText, getItemNameItem);
      BindingAdapters.setText(this.cogsPriceText, getReadableCogsUnitPriceItem);
      this.cogsPriceText.setTextColor(getStatusColorItem);
      BindingAdapters.setText(this.unitPriceText, getReadableUnitPriceItem);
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
    // Overwrites instead of OR-ing; bit 2 alone is enough to pass the mask in the next pass.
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

    // Id 74 is also the id broadcast by setItem; any other id leaves the item alone and returns
    // false.
    if (74 == variableId) {
      setItem((HppListUiModel) variable);
    }
    else { variableSet = false; }

    return variableSet;
  }

  @Override
  public final void setItem(final HppListUiModel Item) {
    this.mItem = Item;
    synchronized (this) { mDirtyFlags |= 1L; }
    // Listeners of id 74 are notified before the rebind is scheduled, so they hear of the change
    // before the views are updated on the later pass.
    notifyPropertyChanged(74);
    requestRebind();
  }
}
