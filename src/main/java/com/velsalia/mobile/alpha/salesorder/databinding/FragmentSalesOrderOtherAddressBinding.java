/*
 * Declares the base binding for the other-address screen. It holds final references to the app
 * bar, root layout, empty state and list views, plus the SalesOrderAddressViewModel that a
 * concrete subclass receives through setViewModel. bind maps an inflated
 * fragment_sales_order_other_address view to this type.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesorder.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.EmptyStateData;

import salesorder.SalesOrderAddressViewModel;

import bindingsupport.MapperHolder;

public abstract class FragmentSalesOrderOtherAddressBinding extends ViewDataBinding {
  public final AppBarWithOneButton appBar;

  public final ConstraintLayout rootLayout;

  public final EmptyStateData emptyState;

  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel. Assigning the field directly stores the model without
   * scheduling any rebind.
   */
  public SalesOrderAddressViewModel mViewModel;

  public FragmentSalesOrderOtherAddressBinding(Object _bindingComponent, View _root,
      AppBarWithOneButton appBar, ConstraintLayout rootLayout,
      EmptyStateData emptyState, RecyclerView recyclerView) {
    // 3 is handed to the superclass as the number of locally observed fields a subclass may
    // register.
    super(_bindingComponent, _root, 3);
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
  }

  public SalesOrderAddressViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(SalesOrderAddressViewModel viewModel);

  public static FragmentSalesOrderOtherAddressBinding bind(View view) {
    // Touches the shared mapper so it is loaded before binding
    DataBinderMapperImpl mapper = MapperHolder.MAPPER;
    return (FragmentSalesOrderOtherAddressBinding) ViewDataBinding.bind(null, view, R.layout.fragment_sales_order_other_address);
  }
}
