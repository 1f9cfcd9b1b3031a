/*
 * Writes the quantity-by-unit string and the name of a WarehouseData into two text views through
 * BindingAdapters.bindText. setWarehouse, or setVariable with id 84, stores the data and sets bit
 * 0 of dirtyFlags. invalidateAll sets bit 1. executeBindings consumes the flags and rewrites both
 * texts when either bit was set.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.productstock.model.WarehouseData;

public class ItemProductWarehouseBindingImpl extends ItemProductWarehouseBinding {

  /**
   * Maps one layout view id to binding slot 3, so mapBindings also returns that view. The
   * constructor reads it as a Guideline.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // bit 0: warehouse changed, bit 1: full rebind requested
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131363425, 3);
  }

  public ItemProductWarehouseBindingImpl(View root) {
    // Four slots: 0 is the root, 1 the name view, 2 the quantity view and 3 the view registered in
    // sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ItemProductWarehouseBindingImpl(final View _root, final Object[] bindings) {
    // Slot 2 goes to quantityView and slot 1 to nameView, following the superclass parameter
    // order.
    super(null, _root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    final Guideline guideline = (Guideline) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag((Object)null);
    this.quantityView.setTag((Object)null);
    this.nameView.setTag((Object)null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // The flags are read and zeroed under one lock, so a setWarehouse that races with this pass
      // still leaves bit 0 set for a later pass.
      this.dirtyFlags = 0L;
    }
    final WarehouseData warehouse = this.mWarehouse;
    long changed = dirtyFlags & 0x3L;
    String quantityByUnit;
    String name;
    // A pending pass with a null warehouse sends null to both bindText calls, clearing the
    // previous warehouse's values.
    if (changed != 0L && warehouse != null) {
      quantityByUnit = warehouse.getQuantityByUnit();
      name = warehouse.getName();
    } else {
      quantityByUnit = null;
      name = null;
    }
    if (changed != 0L) {
      BindingAdapters.bindText(this.quantityView, quantityByUnit);
      BindingAdapters.bindText(this.nameView, name);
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
      // Setting 2 replaces any pending bit 0. The 0x3 mask in executeBindings still treats it as a
      // full rewrite.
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
    // Ids other than 84 are rejected with false and change nothing.
    if (84 == variableId) {
      this.setWarehouse((WarehouseData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setWarehouse(final WarehouseData warehouse) {
    // The data is stored first, then the dirty bit is set, then the rebind is requested, so the
    // scheduled pass reads the new warehouse.
    this.mWarehouse = warehouse;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(84);
    requestRebind();
  }
}
