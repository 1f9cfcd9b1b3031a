/*
 * Copies four values from a ProductListModel onto one ListTwoLineNewUi: the suspend icon, the
 * footer color, the name and the number shown as subheadline. setItem sets bit 0 of dirtyFlags
 * under the lock and requests a rebind, and invalidateAll sets bit 1. executeBindings later takes
 * and clears those flags and rewrites the views when either bit was set. mItem is read outside the
 * lock, so a pass shows whichever item is current when it runs.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.ListTwoLineNewUi;
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel;

import kotlin.jvm.internal.Intrinsics;

public class ItemProductStockBindingImpl extends ItemProductStockBinding {

  // bit 0: item changed, bit 1: full rebind requested
  public long dirtyFlags = -1L;

  public ItemProductStockBindingImpl(View root) {
    // Two slots are mapped: index 0 is the ConstraintLayout root and index 1 is the list item
    // passed to the superclass.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
  }

  private ItemProductStockBindingImpl(View _root, Object[] bindings) {
    super(null, _root, (ListTwoLineNewUi) bindings[1]);
    this.listItem.setTag((Object)null);
    ((ConstraintLayout) bindings[0]).setTag((Object)null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and resetting the flags in one locked step means a setItem that arrives during
      // this pass sets bit 0 again and schedules another pass, so the change is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ProductListModel item = this.mItem;
    // Only bits 0 and 1 matter. For example, after setItem alone dirtyFlags is 1, changed is 1 and
    // all four values are written. A flag of 0 leaves the views alone.
    long changed = dirtyFlags & 0x3L;
    int footerRightColor;
    String numberView;
    int suspendIcon;
    String name;
    // A null item still rewrites the views, with empty or null text and 0 for the color and icon.
    if (changed != 0L && item != null) {
      footerRightColor = item.getFooterRightColor();
      numberView = item.getNumberView();
      suspendIcon = item.getSuspendIcon();
      name = item.getName();
    } else {
      numberView = null;
      footerRightColor = 0;
      suspendIcon = 0;
      name = null;
    }
    if (changed != 0L) {
      ListTwoLineNewUi iconView = this.listItem;
      // checkNotNullParameter throws when its argument is null. listItem is the final view taken
      // from bindings[1] in the constructor.
      Intrinsics.checkNotNullParameter(iconView, "view");
      iconView.setImageRightLabel(suspendIcon);
      ListTwoLineNewUi colorView = this.listItem;
      Intrinsics.checkNotNullParameter(colorView, "view");
      colorView.setTextColorExtra2(footerRightColor);
      f_2.g0(this.listItem, name);
      ListTwoLineNewUi subheadlineView = this.listItem;
      Intrinsics.checkNotNullParameter(subheadlineView, "view");
      // A missing number, or a missing item, becomes an empty string before the non-null check
      // below. The subheadline is then cleared instead of the check throwing.
      if (numberView == null) {
        numberView = "";
      }
      Intrinsics.checkNotNullParameter(numberView, "value");
      // The subheadline is written only when its text differs, which skips a redundant update when
      // the same number is bound again.
      if (!Intrinsics.areEqual(subheadlineView.getTextSubheadline(), numberView)) {
        subheadlineView.setTextSubheadline(numberView);
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, including the 2 that invalidateAll leaves before the
      // first pass.
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 2 replaces any pending item bit instead of OR-ing with it. That is enough,
      // because executeBindings treats bit 0 and bit 1 alike through its 0x3 mask.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Other ids return false so the caller knows this layout has no such variable.
    if (117 == variableId) {
      setItem((ProductListModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(ProductListModel item) {
    // The item is stored before its dirty bit is raised, so a pass triggered by that bit already
    // reads the new item.
    this.mItem = item;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(117);
    requestRebind();
  }
}
