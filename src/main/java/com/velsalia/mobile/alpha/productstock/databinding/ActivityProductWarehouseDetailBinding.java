/*
 * Holds typed references to the views of the warehouse detail layout and the view model shown
 * there, so screen code can use them directly. A concrete subclass supplies setViewModel and the
 * binding logic. bind wraps a view that was already inflated from the layout, and inflate creates
 * a new one.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

import app.warehouse.detail.WarehouseDetailViewModel;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.detail.DetailDesc;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityProductWarehouseDetailBinding extends ViewDataBinding {
   public final AppBarWithOneButton appBar;
   public final DetailDesc descriptionPrimary;
   public final DetailDesc descriptionSecondary;
   public final AppCompatImageView imageIcon;
   public final ConstraintLayout layoutRoot;
   public final ShimmerFrameLayout shimmerLayout;
   public final AppCompatTextView textSecondary;
   public final AppCompatTextView textTitle;
   public WarehouseDetailViewModel viewModel;

   public ActivityProductWarehouseDetailBinding(Object _bindingComponent, View _root, ConstraintLayout layoutRoot, ShimmerFrameLayout shimmerLayout, AppCompatImageView imageIcon, DetailDesc descriptionPrimary, AppBarWithOneButton appBar, AppCompatTextView textTitle, AppCompatTextView textSecondary, DetailDesc descriptionSecondary) {
      // The 2 is the number of observable fields the implementation tracks, local ids 0 and 1.
      super(_bindingComponent, _root, 2);
      this.layoutRoot = layoutRoot;
      this.shimmerLayout = shimmerLayout;
      this.imageIcon = imageIcon;
      this.descriptionPrimary = descriptionPrimary;
      this.appBar = appBar;
      this.textTitle = textTitle;
      this.textSecondary = textSecondary;
      this.descriptionSecondary = descriptionSecondary;
   }

   protected WarehouseDetailViewModel mViewModel;

   /**
    * Returns the field written by the subclass's setViewModel, which is null before one is set.
    */
   public WarehouseDetailViewModel getViewModel() {
       return viewModel;
   }

   public abstract void setViewModel(WarehouseDetailViewModel viewModel);

   public static ActivityProductWarehouseDetailBinding bind(View view) {
      // Reading the mapper makes sure the binding utilities are initialised.
      DataBinderMapperImpl mapper = c_2.a;
      // The layout id lets the data binding mapper choose the matching implementation, and the
      // cast assumes the view came from this layout.
      return (ActivityProductWarehouseDetailBinding)ViewDataBinding.bind(null, view, 2131558551);
   }

   public static ActivityProductWarehouseDetailBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = c_2.a;
      // Inflates the layout with no parent and without attaching it, so the caller adds the root
      // view itself.
      return (ActivityProductWarehouseDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558551, null, false, null);
   }
}
