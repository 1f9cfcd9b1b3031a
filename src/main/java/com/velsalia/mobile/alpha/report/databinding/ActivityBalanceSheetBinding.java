/*
 * Declares the views and the view model slot that the balance sheet layout exposes once bound. The
 * final view fields are filled only through the constructor, and ActivityBalanceSheetBindingImpl
 * in this document supplies setViewModel. Callers get an instance from bind, which resolves the
 * right concrete class from the layout resource id.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.balancesheet.callbacks.BalanceSheetViewModel;
import app.databinding.internal.BindingMapperHolder;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;

public abstract class ActivityBalanceSheetBinding extends ViewDataBinding {

   public final PieChart assetChart;

   public final RecyclerView assetList;

   public final NestedScrollView scrollView;

   public final PieChart liabilityChart;

   public final RecyclerView liabilityList;

   public final DropSelectWithButton periodSelect;

   public final ShimmerCostBinding shimmerCost;

   public final ShimmerFrameLayout shimmerLayout;

   public final AppCompatTextView totalText;

   public BalanceSheetViewModel viewModel;

   public ActivityBalanceSheetBinding(Object _bindingComponent, View _root, NestedScrollView scrollView, PieChart assetChart,
         PieChart liabilityChart, DropSelectWithButton periodSelect, RecyclerView assetList, RecyclerView liabilityList,
         ShimmerCostBinding shimmerCost, ShimmerFrameLayout shimmerLayout, AppCompatTextView totalText) {
      // The last argument reserves six observable slots, which matches the six LiveData fields
      // that ActivityBalanceSheetBindingImpl registers under local ids 0 to 5.
      super(_bindingComponent, _root, 6);
      this.scrollView = scrollView;
      this.assetChart = assetChart;
      this.liabilityChart = liabilityChart;
      this.periodSelect = periodSelect;
      this.assetList = assetList;
      this.liabilityList = liabilityList;
      this.shimmerCost = shimmerCost;
      this.shimmerLayout = shimmerLayout;
      this.totalText = totalText;
   }

   public static ActivityBalanceSheetBinding bind(View root) {
      // Reads the shared mapper so that it is initialized before binding.
      DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
      // No binding component is passed, and the layout resource id decides which binding class
      // wraps root.
      return (ActivityBalanceSheetBinding) ViewDataBinding.bind(null, root, 2131558436);
   }

   protected BalanceSheetViewModel mViewModel;

   /**
    * Returns the public viewModel field, which setViewModel writes; it is null until a model has
    * been set.
    */
   public BalanceSheetViewModel getViewModel() {
       return viewModel;
   }

   /**
    * In ActivityBalanceSheetBindingImpl this stores the model, marks it dirty and schedules a
    * rebind, so the views refresh on the next binding pass rather than at once.
    */
   public abstract void setViewModel(BalanceSheetViewModel viewModel);
}
