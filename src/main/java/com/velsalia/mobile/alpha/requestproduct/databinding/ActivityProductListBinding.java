/*
 * Holds typed references to the views of a product list screen and to the view model bound to
 * them, for a concrete subclass to fill in. A caller gets an instance from bind, which reads the
 * shared mapper first and then lets ViewDataBinding build the concrete binding for the given view.
 * The subclass constructor passes each view up in the order this constructor lists them, and it
 * applies a model when setViewModel is called. Three lookups search the root view by id on every
 * call instead of keeping a field.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import app.product.request.RequestListViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.google.android.material.tabs.TabLayout;

import bindingsupport.MapperHolder;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final AppbarProductListSearchBinding appbarSearch;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final ShimmerListTwoLine shimmerList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Public and not final, so getViewModel returns whatever was last stored here, or null before
   * any model is set.
   */
  public RequestListViewModel mViewModel;

  /**
   * Parameter order differs from field order: topContainer comes before bottomContainer, and
   * titleText comes before subTitleText. The subclass must pass views in this order. Two
   * parameters share each of the ConstraintLayout and AppCompatTextView types, so a swap still
   * compiles but wires the wrong view. The 2 is the number of observable slots ViewDataBinding
   * keeps, and it covers slots 0 and 1 used by the subclass.
   */
  public ActivityProductListBinding(Object _bindingComponent, View _root,
      AppbarProductListSearchBinding appbarSearch, ConstraintLayout topContainer,
      ConstraintLayout bottomContainer, AppCompatTextView titleText, AppCompatTextView subTitleText,
      ShimmerListTwoLine shimmerList, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 2);
    this.appbarSearch = appbarSearch;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.titleText = titleText;
    this.subTitleText = subTitleText;
    this.shimmerList = shimmerList;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public RequestListViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(@Nullable RequestListViewModel viewModel);

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View view) {
    // reading the shared mapper makes sure it is initialised before binding
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ActivityProductListBinding) ViewDataBinding.bind(null, view, 2131558539);
  }

  /** The empty-state box, shown while the list has nothing (another version's state observer). */
  public final View getContainerEmptyStateData() {
    // findViewById walks the tree under the root on each call and returns null when this layout
    // has no view with that id, so callers must check for null.
    return getRoot().findViewById(com.velsalia.mobile.alpha.requestproduct.R.id.container_empty_state_data);
  }

  /** The chosen products' value text (another version's state observer). */
  public final AppCompatTextView getTvValue() {
    // This uses the same lookup rule as the empty-state box: a fresh search on every call, and
    // null if the id is absent.
    return getRoot().findViewById(com.velsalia.mobile.alpha.requestproduct.R.id.tv_value);
  }

  /** The chosen products' capacity text (another version's state observer). */
  public final AppCompatTextView getTvCapacity() {
    // This is again a per-call search of the root, and it is null when the id is missing.
    return getRoot().findViewById(com.velsalia.mobile.alpha.requestproduct.R.id.tv_capacity);
  }
}
