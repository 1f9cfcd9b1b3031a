/*
 * Fills a warehouse list row from a ProductWarehouseListUiModel through
 * ListTwoLineWithInitName.DataBindings. The suspended state selects one of two logo ids, the
 * display name becomes the headline, and the address's concatFullAddress becomes the subheadline.
 * setWarehouse sets bit 0 of dirtyFlags and invalidateAll sets bit 1. executeBindings clears the
 * flags and applies all three values when either bit was set.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import warehouse.ui.ProductWarehouseListUiModel;
import warehouse.ui.WarehouseAddressUi;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.component.ListTwoLineWithInitName;

import kotlin.jvm.internal.Intrinsics;

public class ItemWarehouseBindingImpl extends ItemWarehouseBinding {

  // bit 0: warehouse changed, bit 1: full rebind requested
  public long dirtyFlags = -1L;

  public ItemWarehouseBindingImpl(View root) {
    // Two slots: the ConstraintLayout root at index 0 and the list item at index 1.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
  }

  private ItemWarehouseBindingImpl(final View _root, final Object[] bindings) {
    super(null, _root, (ListTwoLineWithInitName) bindings[1]);
    this.listItem.setTag((Object)null);
    ((ConstraintLayout) bindings[0]).setTag((Object)null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Reading and zeroing the flags under one lock keeps a warehouse set during this pass
      // pending for the next pass.
      this.dirtyFlags = 0L;
    }
    final ProductWarehouseListUiModel warehouse = this.mWarehouse;
    long changed = dirtyFlags & 0x3L;
    // These defaults are what a pending pass sends when the warehouse is null: logo 0, and null
    // text for both lines. The empty-string fallback below applies only when a warehouse exists.
    String fullAddress = null;
    String name = null;
    int suspendIcon = 0;

    if (changed != 0L && warehouse != null) {
      // Comparing with Boolean.TRUE through areEqual means a null suspended value picks the same
      // id as false.
      suspendIcon = Intrinsics.areEqual(warehouse.suspended, Boolean.TRUE) ? 2131231947 : 2131231943;
      name = warehouse.displayName;

      // a missing address is shown as an empty string
      WarehouseAddressUi address = warehouse.address;
      if (address != null) {
        fullAddress = address.concatFullAddress;
      }

      // This also covers an address that exists but has a null concatFullAddress.
      if (fullAddress == null) {
        fullAddress = "";
      }
    }

    if (changed != 0L) {
      ListTwoLineWithInitName.DataBindings.applyBackgroundLogo(this.listItem, suspendIcon);
      ListTwoLineWithInitName.DataBindings.applyTextHeadline(this.listItem, name);
      ListTwoLineWithInitName.DataBindings.applyTextSubheadline(this.listItem, fullAddress);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting 2 replaces a pending bit 0. Either bit passes the 0x3 mask, so all three values
      // are reapplied.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Only id 361 is handled. Any other id returns false and leaves the binding unchanged.
    if (361 == variableId) {
      this.setWarehouse((ProductWarehouseListUiModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setWarehouse(final ProductWarehouseListUiModel warehouse) {
    // The model is stored before the bit is raised, so the scheduled pass reads it.
    this.mWarehouse = warehouse;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(361);
    requestRebind();
  }
}
