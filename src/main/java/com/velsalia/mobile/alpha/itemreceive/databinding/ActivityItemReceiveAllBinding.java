/*
 * Declares the typed view holder for the item receive list screen. It holds the seven views the
 * layout provides and the current ItemReceiveAllViewModel. All binding behaviour is left to a
 * subclass through the abstract setViewModel. The static bind and inflate helpers both call
 * ViewDataBinding with the same layout constant and cast the result to this type, so that constant
 * must stay equal in both.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.LayoutInflater;
import itemreceive.presentation.all.ItemReceiveAllViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityItemReceiveAllBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final FloatingActionButton fab;

  public final ConstraintLayout container;

  public final DropSelectWithButtonNewUi dropSelect;

  public final EmptyStateData emptyState;

  public final InlineSearch inlineSearch;

  public final RefreshAbleRecyclerview recyclerView;

  public final RecyclerView branchSelectionList;

  public ItemReceiveAllViewModel viewModel;

  public ActivityItemReceiveAllBinding(Object _bindingComponent, View _root,
      FloatingActionButton fab, ConstraintLayout container, DropSelectWithButtonNewUi dropSelect,
      EmptyStateData emptyState, InlineSearch inlineSearch, RefreshAbleRecyclerview recyclerView,
      RecyclerView branchSelectionList) {
    // The 5 reserves five observed-field slots in the base class. The implementation registers
    // slots 0 to 4 with updateLiveDataRegistration, and every slot id it uses must stay below this
    // count.
    super(_bindingComponent, _root, 5);
    this.fab = fab;
    this.container = container;
    this.dropSelect = dropSelect;
    this.emptyState = emptyState;
    this.inlineSearch = inlineSearch;
    this.recyclerView = recyclerView;
    this.branchSelectionList = branchSelectionList;
  }

  protected ItemReceiveAllViewModel mViewModel;

  /**
   * Returns the public field that the implementation's setViewModel writes, so it holds the last
   * model set, or null before any is set.
   */
  public ItemReceiveAllViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(ItemReceiveAllViewModel viewModel);

  public static ActivityItemReceiveAllBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    // Binds an already inflated view with a null binding component. The cast assumes that view's
    // layout maps to this class.
    return (ActivityItemReceiveAllBinding)ViewDataBinding.bind(null, view, 2131558504);
  }

  public static ActivityItemReceiveAllBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view itself.
      return (ActivityItemReceiveAllBinding) ViewDataBinding.inflateInternal(inflater, 2131558504, null, false, null);
  }
}
