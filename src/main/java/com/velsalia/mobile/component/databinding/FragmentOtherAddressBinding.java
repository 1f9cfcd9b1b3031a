/*
 * Abstract data binding for an address list screen with an app bar, an add button, a list and a
 * placeholder stub. It is driven by a model that the implementation receives through setModel, and
 * bind attaches an inflated view to the binding generated for its layout.
 */
package com.velsalia.mobile.component.databinding;

import app.otheraddress.OtherAddressInputViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.DataBindingUtil;
import app.databinding.internal.ViewStubProxy;

public abstract class FragmentOtherAddressBinding extends ViewDataBinding {
  /**
   * This OtherAddressInputViewModel is imported from a different package than the one
   * FragmentOtherAddressInputBinding uses.
   */
  public OtherAddressInputViewModel mModel;

  public final AppBarBasic appBar;

  public final FloatingActionButton addButton;

  public final ViewStubProxy placeholderView;

  /** The empty list's stub (placeholderView), under the name the list's observers use. */
  public final ViewStubProxy emptyViewStub;

  public final RecyclerView recyclerView;

  public FragmentOtherAddressBinding(Object _bindingComponent, View _root,
      AppBarBasic appBar, FloatingActionButton addButton, ViewStubProxy placeholderView,
      RecyclerView recyclerView) {
    // Declares two observable local fields that the implementation can track.
    super(_bindingComponent, _root, 2);
    this.appBar = appBar;
    this.addButton = addButton;
    this.placeholderView = placeholderView;
    // Both fields hold the same proxy, so state changed through one is seen through the other.
    this.emptyViewStub = placeholderView;
    this.recyclerView = recyclerView;
  }

  public static FragmentOtherAddressBinding bind(View view) {
    // reading the shared mapper makes sure it is set up before binding
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (FragmentOtherAddressBinding) ViewDataBinding.bind(null, view, 2131558900);
  }

  public abstract void setModel(OtherAddressInputViewModel model);

  /**
   * Returns the field as it stands; it is null until something assigns it.
   */
  public OtherAddressInputViewModel getModel() {
    return mModel;
  }
}
