/*
 * Fills one branch-list row from a BranchSelectionModelUi. Two dirty bits are used: 0x1 from
 * setItem and 0x2 for a full rebind. executeBindings writes the status icon, the name and the full
 * address to the row view whenever either bit is set.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import app.branch.BranchSelectionModelUi;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.component.ListTwoLineWithInitName;

import kotlin.jvm.internal.Intrinsics;

public class ItemBranchListBindingImpl extends ItemBranchListBinding {
  public long dirtyFlags = -1L;

  public ItemBranchListBindingImpl(View root) {
    // Two slots: index 0 is the root layout and index 1 the row view; no id map is needed.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
  }

  private ItemBranchListBindingImpl(View root, Object[] bindings) {
    super(null, root, (ListTwoLineWithInitName) bindings[1]);
    this.titleView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask used in executeBindings, so it forces the row to be
        // redrawn.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // This binding observes nothing, so every field change is rejected.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BranchSelectionModelUi item = mItem;
    long itemFlags = dirtyFlags & 0x3L;
    int statusIcon;
    String itemName;
    String itemFullAddress;

    // A null item still passes through the write block below, with a 0 icon and null texts, which
    // clears a recycled row.
    if (itemFlags != 0 && item != null) {
                Boolean suspendedValue = Boolean.TRUE;
                // Intrinsics.areEqual handles a null Boolean: only TRUE selects the first icon,
                // while FALSE and null both select the second.
                statusIcon = Intrinsics.areEqual(item.suspended, suspendedValue) ? 2131231346 : 2131231345;
                itemName = item.name;
                itemFullAddress = item.fullAddress;
    } else {
                itemName = null;
                statusIcon = 0;
                itemFullAddress = null;
    }
    if (itemFlags != 0) {
        ListTwoLineWithInitName.DataBindings.applyBackgroundLogo(this.titleView, statusIcon);
        ListTwoLineWithInitName.DataBindings.applyTextHeadline(this.titleView, itemName);
        ListTwoLineWithInitName.DataBindings.applyTextSubheadline(this.titleView, itemFullAddress);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 74 is the only variable id this binding accepts and the id passed to notifyPropertyChanged.
    if (74 == variableId) {
      setItem((BranchSelectionModelUi) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(BranchSelectionModelUi Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    requestRebind();
  }
}
