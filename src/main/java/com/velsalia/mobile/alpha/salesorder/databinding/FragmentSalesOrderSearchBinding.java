/*
 * Declares the base binding for the sales order search screen. It holds two lists, a shimmer
 * placeholder, two text views and a search app bar, plus the SalesOrderSearchViewModel a subclass
 * binds them to. The 5 given to the superclass matches the five LiveData slots, 0 to 4, that the
 * implementation observes. bind casts the binding found for a fragment_sales_order_search view to
 * this type.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesorder.R;
import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.salesorder.search.SalesOrderSearchViewModel;

import bindingsupport.MapperHolder;

public abstract class FragmentSalesOrderSearchBinding extends ViewDataBinding {
  public final RecyclerView firstRecyclerView;

  public final RecyclerView rvList;

  public final ShimmerListTwoLine shimmerList;

  public final AppCompatTextView textView12;

  public final AppCompatTextView textView5;

  public final AppBarSearch topAppBar;

  public SalesOrderSearchViewModel mViewModel;

  public FragmentSalesOrderSearchBinding(Object _bindingComponent, View _root,
      RecyclerView firstRecyclerView, RecyclerView rvList,
      ShimmerListTwoLine shimmerList, AppCompatTextView textView12, AppCompatTextView textView5,
      AppBarSearch topAppBar) {
    super(_bindingComponent, _root, 5);
    this.firstRecyclerView = firstRecyclerView;
    this.rvList = rvList;
    this.shimmerList = shimmerList;
    this.textView12 = textView12;
    this.textView5 = textView5;
    this.topAppBar = topAppBar;
  }

  public SalesOrderSearchViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Implemented to store the model and set bit 0x20, which every field mask includes, so all five
   * LiveData are re-registered.
   */
  public abstract void setViewModel(SalesOrderSearchViewModel viewModel);

  public static FragmentSalesOrderSearchBinding bind(View view) {
    // Touches the shared mapper so it is loaded before binding
    DataBinderMapperImpl mapper = MapperHolder.MAPPER;
    return (FragmentSalesOrderSearchBinding) ViewDataBinding.bind(null, view, R.layout.fragment_sales_order_search);
  }
}
