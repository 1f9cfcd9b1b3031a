/*
 * Holds typed references to the product search screen's views, including a nested app bar binding,
 * and the SalesProductViewModel they display. The generated subclass passes in the resolved views
 * through the constructor and implements setViewModel. getViewModel reads mViewModel back, and
 * bind(View) hands an existing view to ViewDataBinding.bind and casts the result to this type.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.sales.SalesProductViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.databinding.internal.c_2;

public abstract class ActivitySalesSearchProductBinding extends ViewDataBinding {
  /**
   * A binding object of its own rather than a view; reach the app bar's views through its fields.
   */
  public final AppbarProductSearchBinding appBar;

  public final AppCompatImageView clearSearchButton;

  public final EmptyStateData emptyState;

  public final View divider;

  public final AppCompatEditText searchEditText;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView resultCountText;

  public final AppCompatTextView totalText;

  public final RefreshAbleRecyclerview productRecyclerView;

  public final ShimmerListTwoLine shimmerList;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView hintText;

  public final Guideline guideline;

  public final AppCompatImageView scanButton;

  public SalesProductViewModel mViewModel;

  public ActivitySalesSearchProductBinding(Object _bindingComponent, View _root,
      AppbarProductSearchBinding appBar, AppCompatImageView clearSearchButton,
      EmptyStateData emptyState, View divider, AppCompatEditText searchEditText,
      ConstraintLayout contentLayout, AppCompatTextView resultCountText, AppCompatTextView totalText,
      RefreshAbleRecyclerview productRecyclerView, ShimmerListTwoLine shimmerList,
      AppCompatTextView subtitleText, AppCompatTextView hintText, Guideline guideline,
      AppCompatImageView scanButton) {
    // Reserves three observer slots in which the subclass registers the view model's observables.
    super(_bindingComponent, _root, 3);
    this.appBar = appBar;
    this.clearSearchButton = clearSearchButton;
    this.emptyState = emptyState;
    this.divider = divider;
    this.searchEditText = searchEditText;
    this.contentLayout = contentLayout;
    this.resultCountText = resultCountText;
    this.totalText = totalText;
    this.productRecyclerView = productRecyclerView;
    this.shimmerList = shimmerList;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.guideline = guideline;
    this.scanButton = scanButton;
  }

  /**
   * Abstract here; the subclass decides how the model reaches the views.
   */
  public abstract void setViewModel(SalesProductViewModel viewModel);

  public SalesProductViewModel getViewModel() {
      return mViewModel;
  }

  public static ActivitySalesSearchProductBinding bind(View view) {
    // reads the shared mapper so it is initialised before binding
    DataBinderMapperImpl mapper = c_2.a;
    // The null first argument supplies no binding component. The cast throws ClassCastException if
    // the view's layout maps to a different binding class.
    return (ActivitySalesSearchProductBinding) ViewDataBinding.bind(null, view, 2131558618);
  }
}
