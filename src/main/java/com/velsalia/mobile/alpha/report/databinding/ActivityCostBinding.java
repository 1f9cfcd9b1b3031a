/*
 * Declares the views and the view model slot that the cost report layout exposes once bound. The
 * constructor fills every final view field, and ActivityCostBindingImpl in this document supplies
 * setViewModel. Callers get an instance from bind, which resolves the concrete class from the
 * layout resource id.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.BindingMapperHolder;
import app.report2.CostReportViewModel;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.FilterSelectBasic;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;

public abstract class ActivityCostBinding extends ViewDataBinding {

   public final FilterSelectBasic filterSelect;

   public final PieChart chart;

   public final RecyclerView list;

   public final ShimmerFrameLayout shimmerLayout;

   public final AppCompatTextView titleText;

   public final TextView emptyText;

   public final DropSelectWithButton periodSelect;

   public CostReportViewModel viewModel;

   public ActivityCostBinding(Object _bindingComponent, View _root, FilterSelectBasic filterSelect, PieChart chart,
         RecyclerView list, ShimmerFrameLayout shimmerLayout, AppCompatTextView titleText, DropSelectWithButton periodSelect, TextView textView) {
      // Six observable slots are reserved, matching local ids 0 to 5 in ActivityCostBindingImpl.
      super(_bindingComponent, _root, 6);
      this.filterSelect = filterSelect;
      this.chart = chart;
      this.list = list;
      this.shimmerLayout = shimmerLayout;
      this.titleText = titleText;
      this.periodSelect = periodSelect;
      // The trailing constructor argument is stored as emptyText, after periodSelect in parameter
      // order.
      this.emptyText = textView;
   }

   public static ActivityCostBinding bind(View root) {
      // Reads the shared mapper so that it is initialized before binding.
      DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
      // No binding component is passed, and the layout resource id picks the binding class for
      // root.
      return (ActivityCostBinding) ViewDataBinding.bind(null, root, 2131558453);
   }

   protected CostReportViewModel mViewModel;

   /**
    * Returns the public viewModel field, which stays null until setViewModel runs.
    */
   public CostReportViewModel getViewModel() {
       return viewModel;
   }

   /**
    * ActivityCostBindingImpl stores the model, sets its dirty bit and schedules a rebind.
    */
   public abstract void setViewModel(CostReportViewModel viewModel);
}
