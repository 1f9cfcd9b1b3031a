/*
 * Holds typed references to the views of a requisition list screen: an inline search, a branch
 * selector, a swipe-to-refresh list, a shimmer placeholder, an add button and a stub for the empty
 * state. It also holds two nullable button flags and a view model. The view model type comes from
 * the requisition2 package, not the one the home list uses. Instances come from bind on an
 * existing tree or from inflate on a new one, both through the same constant.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.LayoutInflater;
import requisition2.RequisitionViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bindingsupport.MapperHolder;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityRequisitionListBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final InlineSearch searchView;

  @NonNull
  public final DropSelectWithButton branchSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerListTwoLine shimmerList;

  @NonNull
  public final SwipeRefresh swipeRefresh;

  /**
   * Null until set. getFirstButtonEnabled returns it as it is, so callers must handle null before
   * unboxing.
   */
  @Nullable
  public Boolean mFirstButtonEnabled;

  @Nullable
  public Boolean mOtherButtonEnabled;

  @Nullable
  public RequisitionViewModel mViewModel;

  static {
    NONE = 0;
  }

  /**
   * Unlike the other bindings, this constructor takes the binding component as its last parameter,
   * though it is still passed first to super, with 4 observable slots. A subclass must follow this
   * parameter order.
   */
  public ActivityRequisitionListBinding(View _root, ViewStubProxy emptyStub,
      RecyclerView recyclerView, DropSelectWithButton branchSelect, InlineSearch searchView,
      ShimmerListTwoLine shimmerList, SwipeRefresh swipeRefresh,
      FloatingActionButton addButton, Object _bindingComponent) {
    super(_bindingComponent, _root, 4);
    this.addButton = addButton;
    this.emptyStub = emptyStub;
    this.branchSelect = branchSelect;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
    this.shimmerList = shimmerList;
    this.swipeRefresh = swipeRefresh;
  }

  public Boolean getFirstButtonEnabled() {
      return mFirstButtonEnabled;
  }

  public abstract void setFirstButtonEnabled(@Nullable Boolean firstButtonEnabled);

  public Boolean getOtherButtonEnabled() {
      return mOtherButtonEnabled;
  }

  public abstract void setOtherButtonEnabled(@Nullable Boolean otherButtonEnabled);

  public RequisitionViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(@Nullable RequisitionViewModel viewModel);

  @NonNull
  public static ActivityRequisitionListBinding bind(@NonNull View view) {
    // reading the shared mapper makes sure it is initialised before binding
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ActivityRequisitionListBinding) ViewDataBinding.bind(null, view, 2131558598);
  }

  /**
   * Uses the same constant as bind. The tree is inflated without a parent and is not attached.
   */
  public static ActivityRequisitionListBinding inflate(LayoutInflater inflater) {
      return (ActivityRequisitionListBinding) ViewDataBinding.inflateInternal(inflater, 2131558598, null, false, null);
  }
}
