/*
 * Fills the headline row's quantity and name text views from a WarehouseData through
 * BindingAdapters.bindText. The layout's line, guideline and three labels are mapped but receive
 * no data. setWarehouse, or setVariable with id 84, stores the data and sets bit 0. invalidateAll
 * sets bit 1. executeBindings clears the flags and rewrites both texts when either bit was set.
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

public class ItemProductWarehouseHeadlineBindingImpl extends ItemProductWarehouseHeadlineBinding {

  /**
   * Five view ids map to slots 3 through 7, which is why mapBindings is asked for eight slots in
   * all.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // bit 0: warehouse changed, bit 1: full rebind requested
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131363425, 3);
    sViewsWithIds.put(2131362997, 4);
    sViewsWithIds.put(2131365322, 5);
    sViewsWithIds.put(2131365802, 6);
    sViewsWithIds.put(2131365669, 7);
  }

  public ItemProductWarehouseHeadlineBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
  }

  private ItemProductWarehouseHeadlineBindingImpl(final View _root, final Object[] bindings) {
    // Slot 2 becomes quantityView and slot 1 nameView, following the superclass parameter order.
    super(null, _root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    final View lineView = (View) bindings[4];
    final Guideline guideline = (Guideline) bindings[3];
    final AppCompatTextView firstLabelView = (AppCompatTextView) bindings[5];
    // The second label is taken from slot 7 and the third from slot 6, following the slot numbers
    // set in sViewsWithIds.
    final AppCompatTextView secondLabelView = (AppCompatTextView) bindings[7];
    final AppCompatTextView thirdLabelView = (AppCompatTextView) bindings[6];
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
      // Zeroing the flags inside the lock means a warehouse set while this pass runs raises bit 0
      // again and gets its own pass.
      this.dirtyFlags = 0L;
    }
    final WarehouseData warehouse = this.mWarehouse;
    long changed = dirtyFlags & 0x3L;
    String quantityByUnit;
    String name;
    // If the warehouse is null while a pass is due, both texts receive null and are cleared.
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
      // Assigning 2 drops any pending bit 0. Both bits pass the 0x3 mask in executeBindings, so
      // the next pass still rewrites both texts.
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
    // Only id 84 is accepted. Any other id returns false without touching mWarehouse.
    if (84 == variableId) {
      this.setWarehouse((WarehouseData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setWarehouse(final WarehouseData warehouse) {
    // Storing the warehouse before raising the bit lets the requested pass see the new value.
    this.mWarehouse = warehouse;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(84);
    requestRebind();
  }
}
