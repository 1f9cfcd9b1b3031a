/*
 * Declares the views, two nested layout bindings, a shimmer binding and the view model slot of the
 * branch detail layout. The constructor fills the final fields, a subclass must supply
 * setViewModel, and bind resolves the concrete class from the layout resource id.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.BindingMapperHolder;
import app.branchreport.ProfitLossViewModel;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.FilterSelectBasic;

public abstract class ActivityDetailByBranchBinding extends ViewDataBinding {

   public final AppBarWithOneButton appBar;

   public final LayoutDefaultGraphDetailBranchBinding defaultGraphLayout;

   public final FilterSelectBasic filterSelect;

   public final RecyclerView list;

   public final ShimmerDetailByBranchReportBinding shimmerBinding;

   public final LayoutYearGraphDetailBranchBinding yearGraphLayout;

   public ProfitLossViewModel viewModel;

   public ActivityDetailByBranchBinding(Object _bindingComponent, View _root,
         FilterSelectBasic filterSelect, LayoutDefaultGraphDetailBranchBinding defaultGraphLayout,
         LayoutYearGraphDetailBranchBinding yearGraphLayout, RecyclerView list,
         ShimmerDetailByBranchReportBinding shimmerBinding, AppBarWithOneButton appBar) {
      // Seven observable slots are reserved for whatever LiveData the concrete class registers.
      super(_bindingComponent, _root, 7);
      this.filterSelect = filterSelect;
      this.defaultGraphLayout = defaultGraphLayout;
      this.yearGraphLayout = yearGraphLayout;
      this.list = list;
      this.shimmerBinding = shimmerBinding;
      // The nested bindings are stored as given, so their own views are reached through these
      // fields.
      this.appBar = appBar;
   }

   public static ActivityDetailByBranchBinding bind(View root) {
      // Reads the shared mapper so that it is initialized before binding.
      DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
      // The layout resource id selects the binding class, and no binding component is passed.
      return (ActivityDetailByBranchBinding) ViewDataBinding.bind(null, root, 2131558473);
   }


   /**
    * Returns the public viewModel field, which is null until a model is set.
    */
   public ProfitLossViewModel getViewModel() {
       return viewModel;
   }

   /**
    * Implementations are expected to store the model and schedule a rebind so that the bound views
    * refresh.
    */
   public abstract void setViewModel(ProfitLossViewModel viewModel);
}
