/*
 * Declares the data-binding base for one approval detail page. It holds the page's image button
 * and the approve/reject slider. It also holds three image views and three RecyclerViews
 * (products, attachments and history), two text views, and the binding of an included shimmer
 * layout. The bound ApprovalViewModel is kept alongside them. A page binding is made either by
 * inflate, which inflates the layout and builds the binding in one step, or by bind on a view that
 * is already inflated. setViewModel is left to the subclass.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.seekbar.RejectOrApproveSeekBar;

import bindingsupport.MapperHolder;

import app.dispatch10.ApprovalViewModel;

public abstract class ItemApprovalPagerDetailBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   /**
    * Read by the subclass's executeBindings to reach the LiveData that decides whether the slider
    * is shown.
    */
   public ApprovalViewModel mViewModel;
   public final AppCompatImageButton productImage;
   public final RejectOrApproveSeekBar approveSeekBar;
   public final AppCompatImageView statusImage;
   public final AppCompatImageView iconImage;
   public final AppCompatImageView imageView;
   public final RecyclerView productsList;
   public final RecyclerView attachmentsList;
   public final RecyclerView historyList;
   /**
    * Binding of the included shimmer layout; the subclass forwards invalidation and binding passes
    * to it.
    */
   public final ShimmerApprovalDetailBinding shimmerBinding;
   public final AppCompatTextView titleView;
   public final AppCompatTextView productImageImageView;

   static {
      DEFAULT_FLAGS = 0;
   }

   public ItemApprovalPagerDetailBinding(Object bindingComponent, View view, AppCompatImageButton productImage,
         RejectOrApproveSeekBar approveSeekBar, AppCompatImageView statusImage, AppCompatImageView iconImage,
         AppCompatImageView imageView, RecyclerView productsList, RecyclerView attachmentsList,
         RecyclerView historyList, ShimmerApprovalDetailBinding shimmerBinding, AppCompatTextView titleView,
         AppCompatTextView productImageImageView) {
      // 2 local fields are observed: the shimmer binding and one LiveData taken from the view
      // model.
      super(bindingComponent, view, 2);
      this.productImage = productImage;
      this.approveSeekBar = approveSeekBar;
      this.statusImage = statusImage;
      this.iconImage = iconImage;
      this.imageView = imageView;
      this.productsList = productsList;
      this.attachmentsList = attachmentsList;
      this.historyList = historyList;
      this.shimmerBinding = shimmerBinding;
      this.titleView = titleView;
      this.productImageImageView = productImageImageView;
   }

   public static ItemApprovalPagerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
       // A null binding component means only the default component is used; attachToRoot has the
       // same meaning as in LayoutInflater.inflate.
       return (ItemApprovalPagerDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131559076, root, attachToRoot, null);
   }

   public static ItemApprovalPagerDetailBinding bind(View view) {
      // reading the mapper makes sure it is initialised before binding
      DataBinderMapperImpl mapper = MapperHolder.instance;
      // Only a view inflated from this page's layout id can be cast to this binding.
      return (ItemApprovalPagerDetailBinding) ViewDataBinding.bind(null, view, 2131559076);
   }

   public ApprovalViewModel getViewModel() {
       return mViewModel;
   }

   public abstract void setViewModel(ApprovalViewModel viewModel);
}
