/*
 * Declares the view-holding base for the sales order list screen. It keeps final references to the
 * action button, root layout, branch drop-select, empty state, list and swipe-refresh views, plus
 * the BranchSelectionViewModel those views read from. A concrete subclass implements setViewModel
 * and performs every view update. bind casts what ViewDataBinding.bind returns for the
 * fragment_sales_order_list layout to this type.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesorder.R;
import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.salesorder2.BranchSelectionViewModel;

import bindingsupport.MapperHolder;

public abstract class FragmentSalesOrderListBinding extends ViewDataBinding {
  public final FloatingActionButton floatingActionButton;

  public final ConstraintLayout rootLayout;

  public final DropSelectWithButtonNewUi dropSelect;

  public final EmptyStateData emptyState;

  public final RecyclerView recyclerView;

  public final SwipeRefresh swipeRefresh;

  /**
   * Set by the implementation's setViewModel, which also marks the model dirty and schedules a
   * rebind. Assigning the field directly skips both, so the views would not refresh.
   */
  public BranchSelectionViewModel mViewModel;

  public FragmentSalesOrderListBinding(Object _bindingComponent, View _root,
      FloatingActionButton floatingActionButton, ConstraintLayout rootLayout,
      DropSelectWithButtonNewUi dropSelect, EmptyStateData emptyState, RecyclerView recyclerView,
      SwipeRefresh swipeRefresh) {
    // The 3 given to the superclass is the number of locally observed fields. The implementation
    // registers LiveData under local ids 0 to 2 and routes their changes through onFieldChange.
    super(_bindingComponent, _root, 3);
    this.floatingActionButton = floatingActionButton;
    this.rootLayout = rootLayout;
    this.dropSelect = dropSelect;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public BranchSelectionViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(BranchSelectionViewModel viewModel);

  public static FragmentSalesOrderListBinding bind(View view) {
    // Touches the shared mapper so it is loaded before binding
    DataBinderMapperImpl mapper = MapperHolder.MAPPER;
    return (FragmentSalesOrderListBinding) ViewDataBinding.bind(null, view, R.layout.fragment_sales_order_list);
  }
}
