/*
 * Declares the typed view holder for the branch selection variant of the item receive screen. It
 * holds six views from the layout and the current BranchSelectionViewModel, with binding behaviour
 * left to a subclass through the abstract setViewModel. bind and inflate call ViewDataBinding with
 * one shared layout constant and cast the result to this type.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.LayoutInflater;
import app.dashboard2.BranchSelectionViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bindingsupport.MapperHolder;

public abstract class ActivityItemReceiveBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final FloatingActionButton fab;

  public final ConstraintLayout container;

  public final DropSelectWithButtonNewUi dropSelect;

  public final EmptyStateData emptyState;

  public final RecyclerView recyclerView;

  public final SwipeRefresh swipeRefresh;

  public BranchSelectionViewModel viewModel;

  public ActivityItemReceiveBinding(Object _bindingComponent, View _root,
      FloatingActionButton fab, ConstraintLayout container, DropSelectWithButtonNewUi dropSelect,
      EmptyStateData emptyState, RecyclerView recyclerView, SwipeRefresh swipeRefresh) {
    // Three observed-field slots are reserved, matching slots 0 to 2 that the implementation
    // registers.
    super(_bindingComponent, _root, 3);
    this.fab = fab;
    this.container = container;
    this.dropSelect = dropSelect;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  protected BranchSelectionViewModel mViewModel;

  /**
   * Returns the field written by the implementation's setViewModel, which is null until a model is
   * set.
   */
  public BranchSelectionViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(BranchSelectionViewModel viewModel);

  public static ActivityItemReceiveBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    // Binds an existing view with no binding component. The cast assumes the view's layout maps to
    // this class.
    return (ActivityItemReceiveBinding)ViewDataBinding.bind(null, view, 2131558503);
  }

  public static ActivityItemReceiveBinding inflate(LayoutInflater inflater) {
      // The root is inflated detached and with no parent, so the caller must attach it.
      return (ActivityItemReceiveBinding) ViewDataBinding.inflateInternal(inflater, 2131558503, null, false, null);
  }
}
