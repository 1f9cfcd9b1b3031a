/*
 * Binds a ProductListModel to a search row by passing the results of getName, getPriceUnit and
 * getAvailableWithUnit to TextBindingAdapter, which applies them to one ListTwoLineSingleExtra.
 * setVariable stores the item, raises bit 0 of dirtyFlags under the lock and requests a rebind.
 * invalidateAll raises bit 1 instead. executeBindings snapshots and clears the flags, then writes
 * all three texts whenever either bit was set.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel;

import binding.TextBindingAdapter;

public class ItemProductStockSearchBindingImpl extends ItemProductStockSearchBinding {

  // bit 0: item changed, bit 1: full rebind requested
  public long dirtyFlags = -1L;

  public ItemProductStockSearchBindingImpl(View root) {
    // Two slots: the ConstraintLayout root at index 0 and the list item at index 1.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
  }

  private ItemProductStockSearchBindingImpl(final View _root, final Object[] bindings) {
    super(null, _root, (ListTwoLineSingleExtra) bindings[1]);
    this.listItem.setTag((Object)null);
    ((ConstraintLayout) bindings[0]).setTag((Object)null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and zeroing the flags together keeps a change made during this pass pending for the
      // next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final ProductListModel item = this.mItem;
    // With dirtyFlags 1 after setVariable, or 2 after invalidateAll, changed is nonzero and the
    // row is rewritten.
    long changed = dirtyFlags & 0x3L;
    String priceUnit;
    String availableWithUnit;
    String name;
    // With a pass due but no item, all three adapters still run with null, so the previous
    // product's text is cleared.
    if (changed != 0L && item != null) {
      priceUnit = item.getPriceUnit();
      availableWithUnit = item.getAvailableWithUnit();
      name = item.getName();
    } else {
      priceUnit = null;
      availableWithUnit = null;
      name = null;
    }
    if (changed != 0L) {
      TextBindingAdapter.bindName(this.listItem, name);
      TextBindingAdapter.bindPriceUnit(this.listItem, priceUnit);
      TextBindingAdapter.bindAvailableWithUnit(this.listItem, availableWithUnit);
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
      // Bit 1 alone forces every text to be rewritten on the next pass, whatever item bit was
      // pending.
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
    // Stores the item, raises bit 0, notifies the same id and requests a rebind. Any other id
    // leaves state untouched and returns false.
    if (117 == variableId) {
      this.mItem = (ProductListModel) variable;
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(117);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
