/*
 * Holds typed references to the views of the product unit search layout and the view model they
 * show, so screen code can reach them without looking them up. A concrete subclass supplies
 * setViewModel and the binding logic. bind wraps a view that was already inflated from the layout.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.databinding.internal.c_2;

import app.productunit3.ProductUnitSearchViewModel;

public abstract class ActivityProductUnitSearchBinding extends ViewDataBinding {
   public final RecyclerView recyclerSearchResults;
   public final RecyclerView recyclerUnits;
   public final ShimmerListTwoLine shimmerList;
   public final AppCompatTextView textCount;
   public final AppCompatTextView textEmpty;
   public ProductUnitSearchViewModel viewModel;
   public final AppBarSearch appBarSearch;

   /**
    * The 5 tells the base class how many observable fields to track, and the implementation uses
    * local field ids 0 to 4.
    */
   public ActivityProductUnitSearchBinding(Object _bindingComponent, View _root, RecyclerView recyclerUnits, RecyclerView recyclerSearchResults, ShimmerListTwoLine shimmerList, AppCompatTextView textEmpty, AppCompatTextView textCount, AppBarSearch appBarSearch) {
      super(_bindingComponent, _root, 5);
      this.recyclerUnits = recyclerUnits;
      this.recyclerSearchResults = recyclerSearchResults;
      this.shimmerList = shimmerList;
      this.textEmpty = textEmpty;
      this.textCount = textCount;
      this.appBarSearch = appBarSearch;
   }

   protected ProductUnitSearchViewModel mViewModel;

   /**
    * Returns the field that the subclass's setViewModel writes, which is null until a view model
    * is set.
    */
   public ProductUnitSearchViewModel getViewModel() {
       return viewModel;
   }

   public abstract void setViewModel(ProductUnitSearchViewModel viewModel);

   public static ActivityProductUnitSearchBinding bind(View view) {
      // Reading the mapper makes sure the binding utilities are initialised.
      DataBinderMapperImpl mapper = c_2.a;
      // The layout id lets the data binding mapper pick the matching implementation for this view,
      // and the cast assumes the view came from that layout.
      return (ActivityProductUnitSearchBinding)ViewDataBinding.bind(null, view, 2131558550);
   }
}
