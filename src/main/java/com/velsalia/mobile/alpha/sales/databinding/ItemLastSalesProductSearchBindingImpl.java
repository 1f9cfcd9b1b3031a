/*
 * Concrete binding that displays one search string in the row's text view. setSearchText stores
 * the string, sets bit 0x1 and requests a rebind. executeBindings then writes the string with
 * setTextIfChanged when bit 0x1 or the full-refresh bit 0x2 is set. The icon view is located but
 * nothing is bound to it.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.R;

public class ItemLastSalesProductSearchBindingImpl extends ItemLastSalesProductSearchBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // The icon has no binding expression, so it is found by its view id and placed in slot 2;
      // slot 1 is the text view.
      sViewsWithIds.put(R.id.icon_view, 2);
  }

  public long mDirtyFlags = -1L;

  public ItemLastSalesProductSearchBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private ItemLastSalesProductSearchBindingImpl(View root, Object[] bindings) {
    super(null, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only this id is accepted, and the cast requires a String.
    if (69 == variableId) {
      setSearchText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSearchText(String SearchText) {
    this.mSearchText = SearchText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setSearchText call during binding queues another pass.
      mDirtyFlags = 0;
    }
    java.lang.String searchText = mSearchText;

    // There is no model to unwrap: the string goes straight to the view, and a null string is
    // passed as it is.
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.setTextIfChanged(this.textView, searchText);
    }
  }
}
