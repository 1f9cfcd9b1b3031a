/*
 * Declares the views and the two variables, the view model and the visible flag, of the in/out
 * bottom sheet's binding. The setters are left to the concrete subclass, and bind resolves a view
 * to that subclass through the data-binding library.
 */
package com.velsalia.mobile.settings.databinding;

import app.inout.ui.InOutViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.c_2;

public abstract class BottomSheetInOutBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout contentLayout;

  public final HeaderBasic header;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public final AppCompatTextView balanceText;

  /**
   * Written by setViewModel in the subclass and returned by getViewModel.
   */
  public InOutViewModel viewModel;

  public Boolean visible;

  public BottomSheetInOutBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, ConstraintLayout contentLayout, HeaderBasic header,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, AppCompatTextView balanceText) {
    // The 1 reserves one observed local field, which the subclass uses for the view model's
    // LiveData.
    super(_bindingComponent, _root, 1);
    this.root = root;
    this.contentLayout = contentLayout;
    this.header = header;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.balanceText = balanceText;
  }

  public static BottomSheetInOutBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = c_2.a;
    // The layout id picks the binding the mapper builds, and the cast assumes it is this class.
    return (BottomSheetInOutBinding) ViewDataBinding.bind(null, view, 2131558741);
  }

  protected Boolean mVisible;

  public Boolean getVisible() {
      return visible;
  }

  public abstract void setVisible(Boolean visible);

  protected InOutViewModel mViewModel;

  public InOutViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(InOutViewModel viewModel);
}
