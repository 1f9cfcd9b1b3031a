/*
 * Abstract binding for one row in a branch list. It holds the BranchSelectionModelUi item and the
 * two-line row view that the implementation fills. bind() attaches the binding to an existing
 * view, and inflate() creates a new row from the same layout id, so both return this binding type.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.branch.BranchSelectionModelUi;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithInitName;

import bindingmapper.BinderMapperHolder;

public abstract class ItemBranchListBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  /**
   * Set through setItem in the implementation; null until then.
   */
  public BranchSelectionModelUi mItem;

  public final ListTwoLineWithInitName titleView;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ItemBranchListBinding(Object _bindingComponent, View _root,
      ListTwoLineWithInitName titleView) {
    // Zero observable slots: the item is a plain object, so rows change only when setItem is
    // called again.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public static ItemBranchListBinding bind(View view) {
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemBranchListBinding) ViewDataBinding.bind(null, view, 2131559092);
  }

  public BranchSelectionModelUi getItem() {
      return mItem;
  }

  public abstract void setItem(BranchSelectionModelUi item);

    public static ItemBranchListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot false with a parent, as list adapters usually do, lets the row take
        // its layout params from root without being added to it.
        return (ItemBranchListBinding) ViewDataBinding.inflateInternal(inflater, 2131559092, root, attachToRoot, null);
    }
}
