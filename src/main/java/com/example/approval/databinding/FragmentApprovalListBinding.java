/*
 * Abstract binding for the approval list fragment. It keeps the app bar, action button,
 * drop-select, empty-view stub proxy, refreshable recycler and shimmer as fields, plus an
 * ApprovalListViewModel variable. FragmentApprovalListBindingImpl supplies setViewModel, which
 * stores the model and schedules a rebind. getViewModel returns mViewModel, which is null until
 * one is set. bind casts what ViewDataBinding.bind returns for fragment_approval_list.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.DataBindingComponent;

import approvallist.ApprovalListViewModel;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectDoubleNoLabel;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLine;

public abstract class FragmentApprovalListBinding extends ViewDataBinding {
  public ApprovalListViewModel mViewModel;

  public final AppBarWithOneButton appBar;

  public final AppCompatButton actionButton;

  public final DropSelectDoubleNoLabel dropSelect;

  /**
   * A ViewStubProxy rather than a view: it holds the stub until inflation, after which getBinding
   * can return the inflated layout's binding.
   */
  public final ViewStubProxy emptyViewStub;

  public final RefreshAbleRecyclerview recyclerView;

  public final ShimmerListTwoLine shimmerList;

  public FragmentApprovalListBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount,
      final AppBarWithOneButton appBar, final AppCompatButton actionButton,
      final DropSelectDoubleNoLabel dropSelect,
      final ViewStubProxy emptyViewStub,
      final RefreshAbleRecyclerview recyclerView,
      final ShimmerListTwoLine shimmerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.dropSelect = dropSelect;
    this.emptyViewStub = emptyViewStub;
    this.recyclerView = recyclerView;
    this.shimmerList = shimmerList;
  }

  public static FragmentApprovalListBinding bind(final View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentApprovalListBinding) ViewDataBinding.bind(null, view, R.layout.fragment_approval_list);
  }

  public final ApprovalListViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * The Impl's version sets the view-model dirty bit, which makes the next pass re-register every
   * LiveData slot and rewrite every bound view.
   */
  public abstract void setViewModel(final ApprovalListViewModel vm);
}
