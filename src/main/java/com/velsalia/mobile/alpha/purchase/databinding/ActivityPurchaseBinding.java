/*
 * Abstract binding for a refreshable list screen: a SwipeRefresh around a RecyclerView, a shimmer
 * placeholder, an empty-state view, a dropdown and an add button, plus a PurchaseViewModel field.
 * ActivityPurchaseBindingImpl fills these fields from the mapped views and drives their visibility
 * from the view model's LiveData.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.adapter.PurchaseViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivityPurchaseBinding extends ViewDataBinding {

  public final DropSelectWithButton dropSelect;

  public final FloatingActionButton addButton;

  public final EmptyStateData emptyState;

  public final RecyclerView recyclerView;

  public final ConstraintLayout container;

  public final ShimmerListTwoLine shimmerList;

  public final SwipeRefresh swipeRefresh;

  public ActivityPurchaseBinding(Object _bindingComponent, View _root,
      FloatingActionButton addButton, ConstraintLayout container, EmptyStateData emptyState,
      RecyclerView recyclerView, ShimmerListTwoLine shimmerList, SwipeRefresh swipeRefresh,
      DropSelectWithButton dropSelect) {
    // The four observable-field slots match the four LiveData that ActivityPurchaseBindingImpl
    // registers at indices 0 through 3.
    super(_bindingComponent, _root, 4);
    this.addButton = addButton;
    this.container = container;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.shimmerList = shimmerList;
    this.swipeRefresh = swipeRefresh;
    this.dropSelect = dropSelect;
  }

  public PurchaseViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * ActivityPurchaseBindingImpl implements this by storing the model, setting dirty bit 0x10 and
   * requesting a rebind.
   */
  public abstract void setViewModel(PurchaseViewModel viewModel);

  public static ActivityPurchaseBinding bind(View root) {
    // Touches the shared mapper so it is initialized before binding
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    // The cast throws ClassCastException if the root's binding is of another type.
    return (ActivityPurchaseBinding) ViewDataBinding.bind(null, root, 2131558561);
  }

  public PurchaseViewModel mViewModel;
}
