/*
 * Shows the name of a ProductWarehouseListModel on a ListOneLine through ListUtils.bindLineText.
 * setVariable with id 13 stores the item, sets bit 0 and requests a rebind. invalidateAll sets bit
 * 1. executeBindings clears the flags and writes the name when either bit was set, passing null
 * when there is no item.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import util.ListUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.component.ListOneLine;

public class ItemWarehouseSelectionProductStockBindingImpl extends ItemWarehouseSelectionProductStockBinding {

  /**
   * This table places one extra view id in slot 2, so mapBindings is asked for three slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // bit 0: item changed, bit 1: full rebind requested
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131364163, 2);
  }

  public ItemWarehouseSelectionProductStockBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private ItemWarehouseSelectionProductStockBindingImpl(final View _root, final Object[] bindings) {
    // The component argument comes last to match this superclass's constructor order.
    super(_root, (ListOneLine) bindings[1], (Object) null);
    final View extraView = (View) bindings[2];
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
      // Flags are taken and zeroed together, so an item set while this pass runs gets its own
      // pass.
      this.dirtyFlags = 0L;
    }
    final ProductWarehouseListModel item = this.mItem;
    long changed = dirtyFlags & 0x3L;
    // The name stays null unless a pass is due and the item exists. For example, dirtyFlags 2 with
    // no item sends null and clears the line.
    String name = changed != 0L && item != null ? item.name : null;
    if (changed != 0L) {
      ListUtils.bindLineText(this.listItem, name);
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
      // Assigning 2 replaces any pending bit 0, but the 0x3 mask still treats it as a change, so
      // the name is rewritten.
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
    // Stores the item, raises bit 0, notifies id 13 and requests a rebind. Other ids return false
    // and change nothing.
    if (13 == variableId) {
      this.mItem = (ProductWarehouseListModel) variable;
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(13);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
