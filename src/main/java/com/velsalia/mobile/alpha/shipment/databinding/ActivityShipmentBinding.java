/*
 * Declares the binding for the shipment screen layout. It holds view references that are set once
 * at construction, along with the current ShipmentViewModel, while the generated subclass supplies
 * setViewModel and the binding logic. bind wraps a view that is already inflated, and inflate
 * creates the layout; both go through ViewDataBinding with the activity_shipment layout id and
 * cast the result.
 */
package com.velsalia.mobile.alpha.shipment.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import shipment.ShipmentViewModel;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivityShipmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public ShipmentViewModel mViewModel;

  public final FloatingActionButton addButton;

  public final ConstraintLayout constraintLayout1;

  public final EmptyStateData emptyStateData;

  /** The empty list's message (emptyStateData), under the name the list's handlers use. */
  public final EmptyStateData emptyState;

  public final AppBarWithOneButton includeAppToolbar;

  public final InlineSearch inlineSearch;

  public final RecyclerView recyclerView;

  public final SwipeRefresh swipeRefresh;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityShipmentBinding(Object _bindingComponent, View _root,
      FloatingActionButton addButton, ConstraintLayout constraintLayout1,
      EmptyStateData emptyStateData, AppBarWithOneButton includeAppToolbar,
      InlineSearch inlineSearch, RecyclerView recyclerView, SwipeRefresh swipeRefresh) {
    // 3 is the number of observable local fields the binding tracks, matching the three LiveData
    // registrations (indexes 0 to 2) that the subclass makes.
    super(_bindingComponent, _root, 3);
    this.addButton = addButton;
    this.constraintLayout1 = constraintLayout1;
    this.emptyStateData = emptyStateData;
    // Both fields refer to the same view object, so work done through either name reaches the same
    // widget.
    this.emptyState = emptyStateData;
    this.includeAppToolbar = includeAppToolbar;
    this.inlineSearch = inlineSearch;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public static ActivityShipmentBinding bind(View view) {
    // reading the mapper makes sure the binding utility is initialised
    DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
    // The null binding component means no custom DataBindingComponent is used; the cast expects
    // the view to hold this layout's binding.
    return (ActivityShipmentBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.shipment.R.layout.activity_shipment);
  }

  public ShipmentViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(ShipmentViewModel viewModel);

  public static ActivityShipmentBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
    // A null parent with attachToParent false leaves the new view tree unattached, so the caller
    // must add the root itself.
    return (ActivityShipmentBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.shipment.R.layout.activity_shipment, null, false, null);
  }
}
