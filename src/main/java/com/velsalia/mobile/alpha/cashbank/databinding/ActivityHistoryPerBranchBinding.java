/*
 * Declares the per-branch history layout's views and its HistoryTransactionViewModel variable, and
 * bind() attaches the binding to an existing view by layout id. The empty state and the list can
 * each be reached under two names, with the alias fields pointing at the same view objects.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.cashaccount.history.HistoryTransactionViewModel;

import app.databinding.internal.c_2;

public abstract class ActivityHistoryPerBranchBinding extends ViewDataBinding {
  public HistoryTransactionViewModel mViewModel;

  public final AppCompatButton filterButton;

  public final EmptyStateData emptyState;

  public final DropSelectWithButton branchDropdown;

  public final RecyclerView recyclerView;

  public final ShimmerListTwoLine shimmerList;

  public ActivityHistoryPerBranchBinding(Object _bindingComponent, View _root,
      AppCompatButton filterButton, EmptyStateData emptyState,
      DropSelectWithButton branchDropdown, RecyclerView recyclerView,
      ShimmerListTwoLine shimmerList) {
    // The 7 is the number of observable slots the implementing subclass can register.
    super(_bindingComponent, _root, 7);
    this.filterButton = filterButton;
    this.emptyState = emptyState;
    this.branchDropdown = branchDropdown;
    this.recyclerView = recyclerView;
    this.shimmerList = shimmerList;
    // These aliases hold the same references as emptyState and recyclerView, not separate views.
    this.emptyStateHistoryTransaction = emptyState;
    this.recyclerHistory = recyclerView;
  }

  /** The empty state and the list under the names the screen's status handler uses. */
  public final EmptyStateData emptyStateHistoryTransaction;

  /**
   * Holds the same RecyclerView object as recyclerView.
   */
  public final RecyclerView recyclerHistory;

  public static ActivityHistoryPerBranchBinding bind(View view) {
    // Reads the shared mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (ActivityHistoryPerBranchBinding) ViewDataBinding.bind(null, view, 2131558488);
  }

  public HistoryTransactionViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(HistoryTransactionViewModel viewModel);
}
