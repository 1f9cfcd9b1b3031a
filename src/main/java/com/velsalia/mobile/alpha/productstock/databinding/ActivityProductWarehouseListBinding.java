/*
 * Holds typed references to the views of the warehouse list layout and its view model, so screen
 * code can use them directly. A concrete subclass supplies setViewModel and the binding logic.
 * bind wraps a view already inflated from the layout, and inflate creates a new detached one.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.c_2;

import app.warehouse2.WarehouseListViewModel;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityProductWarehouseListBinding extends ViewDataBinding {
   public final AppBarWithOneButton appBar;
   public final FloatingActionButton fabAdd;
   public final InlineSearch inlineSearch;
   public final RecyclerView recyclerWarehouses;
   public final ShimmerFrameLayout shimmerLayout;
   public final SwipeRefresh swipeRefresh;
   public WarehouseListViewModel viewModel;

   public ActivityProductWarehouseListBinding(Object _bindingComponent, View _root, FloatingActionButton fabAdd, ShimmerFrameLayout shimmerLayout, AppBarWithOneButton appBar, InlineSearch inlineSearch, RecyclerView recyclerWarehouses, SwipeRefresh swipeRefresh) {
      // The 3 is the number of observable fields the implementation may track, with local ids 0 to
      // 2.
      super(_bindingComponent, _root, 3);
      this.fabAdd = fabAdd;
      this.shimmerLayout = shimmerLayout;
      this.appBar = appBar;
      this.inlineSearch = inlineSearch;
      this.recyclerWarehouses = recyclerWarehouses;
      this.swipeRefresh = swipeRefresh;
   }

   /**
    * Returns the field set by the subclass's setViewModel, which is null until one is set.
    */
   public WarehouseListViewModel getViewModel() {
       return viewModel;
   }

   public abstract void setViewModel(WarehouseListViewModel viewModel);

   public static ActivityProductWarehouseListBinding bind(View view) {
      // Reading the mapper makes sure the binding utilities are initialised.
      DataBinderMapperImpl mapper = c_2.a;
      // The layout id lets the mapper create the matching implementation, and the cast assumes the
      // view came from this layout.
      return (ActivityProductWarehouseListBinding)ViewDataBinding.bind(null, view, 2131558553);
   }

   public static ActivityProductWarehouseListBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = c_2.a;
      // Inflates with no parent and without attaching, leaving it to the caller to add the root
      // view.
      return (ActivityProductWarehouseListBinding) ViewDataBinding.inflateInternal(inflater, 2131558553, null, false, null);
   }
}
