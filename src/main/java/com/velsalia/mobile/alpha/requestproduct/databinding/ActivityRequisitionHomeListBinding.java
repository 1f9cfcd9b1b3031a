/*
 * Holds typed references to the views of a requisition home list screen, including a stub for the
 * empty state that is not yet inflated. It also holds three bindable variables: two nullable
 * Boolean flags for the branch selector's buttons, and the view model. The concrete subclass
 * implements the setters, marks the matching dirty bits and requests a rebind. bind works on an
 * existing tree after reading the shared mapper, while inflate builds a fresh tree with no parent.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.LayoutInflater;
import app.requisition.overview.RequisitionViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bindingsupport.MapperHolder;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityRequisitionHomeListBinding extends ViewDataBinding {
  /**
   * Assigned 0 once, in the static block below.
   */
  public static final int NONE;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final DropSelectWithButton branchSelect;

  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerListTwoLine shimmerList;

  @NonNull
  public final SwipeRefresh swipeRefresh;

  /**
   * Null is allowed. The subclass unboxes it with safeUnbox, so null acts as false.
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
   * The 4 is the number of observable slots, and the subclass registers view model LiveData in
   * slots 0 to 3. A subclass must pass views in this parameter order, which differs from the field
   * order.
   */
  public ActivityRequisitionHomeListBinding(Object _bindingComponent, View _root,
      FloatingActionButton addButton, ConstraintLayout rootLayout,
      ViewStubProxy emptyStub, DropSelectWithButton branchSelect, RecyclerView recyclerView,
      ShimmerListTwoLine shimmerList, SwipeRefresh swipeRefresh) {
    super(_bindingComponent, _root, 4);
    this.addButton = addButton;
    this.rootLayout = rootLayout;
    this.emptyStub = emptyStub;
    this.branchSelect = branchSelect;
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
  public static ActivityRequisitionHomeListBinding bind(@NonNull View view) {
    // reading the shared mapper makes sure it is initialised before binding
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ActivityRequisitionHomeListBinding) ViewDataBinding.bind(null, view, 2131558596);
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved against a container and
   * the tree is not attached. The caller must add it to a window or container itself.
   */
  public static ActivityRequisitionHomeListBinding inflate(LayoutInflater inflater) {
      return (ActivityRequisitionHomeListBinding) ViewDataBinding.inflateInternal(inflater, 2131558596, null, false, null);
  }
}
