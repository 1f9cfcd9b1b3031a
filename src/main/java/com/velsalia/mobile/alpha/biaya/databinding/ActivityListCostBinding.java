/*
 * Declares the view holder for the cost list screen. It holds an add button, a stub-backed app
 * bar, a drop-select, an inline search, the list, a shimmer placeholder and a pull-to-refresh
 * wrapper. It also has three bindable variables, the ListCostViewModel and the isEmpty and
 * isLoading flags, each with an abstract setter for a generated subclass. bind attaches an already
 * inflated view through ViewDataBinding.bind and casts the result.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import app.listcost.ui.ListCostViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.c_2;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityListCostBinding extends ViewDataBinding {

   public final FloatingActionButton addButton;

   /**
    * Wraps a ViewStub, so the views inside the app bar exist only after the stub is inflated.
    */
   public final ViewStubProxy appBar;

   /**
    * Nullable Boolean flags, so an unset value stays distinct from false.
    */
   public Boolean isEmpty;

   public Boolean isLoading;

   public final DropSelectWithButton dropSelect;

   public final InlineSearch searchView;

   public final RecyclerView recyclerView;

   public final ShimmerListTwoLine shimmerList;

   public final SwipeRefresh swipeRefresh;

   public ListCostViewModel viewModel;

   /**
    * Takes the binding component as its last parameter and forwards it first to the superclass.
    */
   public ActivityListCostBinding(View _root, ViewStubProxy appBar, RecyclerView recyclerView,
           DropSelectWithButton dropSelect, InlineSearch searchView, ShimmerListTwoLine shimmerList,
           SwipeRefresh swipeRefresh, FloatingActionButton addButton, Object _bindingComponent) {
      // Four observable slots are reserved for the subclass to register its watched sources in.
      super(_bindingComponent, _root, 4);
  this.addButton = addButton;
  this.appBar = appBar;
  this.dropSelect = dropSelect;
  this.searchView = searchView;
  this.recyclerView = recyclerView;
  this.shimmerList = shimmerList;
  this.swipeRefresh = swipeRefresh;
   }

   protected Boolean mIsEmpty;

   public Boolean getIsEmpty() {
       return mIsEmpty;
   }

   public abstract void setIsEmpty(Boolean isEmpty);

   protected Boolean mIsLoading;

   public Boolean getIsLoading() {
       return mIsLoading;
   }

   public abstract void setIsLoading(Boolean isLoading);

   public ListCostViewModel getViewModel() {
       return viewModel;
   }

   public abstract void setViewModel(ListCostViewModel viewModel);

   public static ActivityListCostBinding bind(View view) {
      DataBinderMapperImpl mapper = c_2.a;
      return (ActivityListCostBinding)ViewDataBinding.bind(null, view, 2131558509);
   }
}
