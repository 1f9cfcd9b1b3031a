/*
 * Concrete binding for the product list screen. It maps the inflated view tree into an index
 * array, hands the views to the parent constructor, and keeps the shimmer list's visibility in
 * step with the view model's pendingItemsView LiveData. Setters and change callbacks only mark
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates the views those bits cover. The included app bar binding is
 * invalidated, checked and executed together with this one.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;


import app.product.request.RequestListViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.google.android.material.tabs.TabLayout;

public class ActivityProductListBindingImpl extends ActivityProductListBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, holds one include, stored at index 2 of the bindings array. sViewsWithIds
    // places the other id-matched views at indices 3 to 15.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    String[] includedLayouts = {"appbar_product_list_search"};
    sIncludes.setIncludes(0, includedLayouts, new int[]{2}, new int[]{2131558669});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362673, 3);
    sViewsWithIds.put(2131365323, 4);
    sViewsWithIds.put(2131365677, 5);
    sViewsWithIds.put(2131365100, 6);
    sViewsWithIds.put(2131362962, 7);
    sViewsWithIds.put(2131366119, 8);
    sViewsWithIds.put(2131363179, 9);
    sViewsWithIds.put(2131362538, 10);
    sViewsWithIds.put(2131362986, 11);
    sViewsWithIds.put(2131363707, 12);
    sViewsWithIds.put(2131364554, 13);
    sViewsWithIds.put(2131364581, 14);
    sViewsWithIds.put(2131361994, 15);
  }

  /**
   * The bits are: 0x1 included app bar changed, 0x2 pendingItemsView value changed, 0x4 view model
   * replaced, 0x8 full invalidation. Starting at -1 marks every bit until the constructor's
   * invalidateAll replaces them.
   */
  public long mDirtyFlags = -1L;

  public ActivityProductListBindingImpl(@NonNull View _root) {
    // The 16 must equal the ViewDataBinding.IncludedLayouts size and be one past the highest mapped index, 15.
    this(_root, ViewDataBinding.mapBindings(null, _root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityProductListBindingImpl(View _root, Object[] _bindings) {
    // Indices come from mapBindings, and index 2 is the included app bar. Each cast must match the
    // view type at its index or construction throws ClassCastException, so a layout change must
    // keep these indices and casts in step.
    super(null, _root
        , (AppbarProductListSearchBinding) _bindings[2], (ConstraintLayout) _bindings[3]
        , (ConstraintLayout) _bindings[9], (AppCompatTextView) _bindings[13]
        , (AppCompatTextView) _bindings[14], (ShimmerListTwoLine) _bindings[1]
        , (TabLayout) _bindings[6], (ViewPager2) _bindings[8]
        );
    // This ties the included app bar binding to this one as its container.
    if (this.appbarSearch != null) {
      setContainedBinding(this.appbarSearch);
    }
    ((ConstraintLayout) _bindings[0]).setTag(null);
    this.shimmerList.setTag(null);
    setRootTag(_root);
    // It runs last, after every field is assigned, so the first rebind sees all views.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so earlier bits are replaced by 0x8. The 0xe mask in
        // executeBindings still covers 0x8, so the shimmer visibility is recomputed.
        mDirtyFlags = 8L;
    }
    appbarSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included app bar counts too, so a pending change there keeps this binding reported as
    // dirty.
    if (appbarSearch.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 357 is accepted. Any other id changes nothing and returns false, so the
    // caller knows it was not handled.
    if (357 == variableId) {
      setViewModel((RequestListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable RequestListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls inside the 0xe mask, so the next executeBindings re-reads pendingItemsView
      // from the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(357);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    appbarSearch.setLifecycleOwner(owner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included app bar, and 1 is the pendingItemsView LiveData registered in
    // executeBindings. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeAppbarSearch(fieldId);
      case 1 :
        return onChangeViewModelPendingItemsView(fieldId);
    }
    return false;
  }
  public final boolean onChangeAppbarSearch(int fieldId) {
    // Only field id 0 counts. It sets bit 0x1, which lies outside 0xe, so the shimmer visibility
    // is left as it is.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelPendingItemsView(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock so that changes made while binding set fresh
    // bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RequestListViewModel viewModel = mViewModel;
    int viewModelPendingItemsViewShimmerListAndroidViewViewVISIBLEViewModelPendingItemsViewShimmerListAndroidViewViewGONE = 0;
    MutableLiveData viewModelPendingItemsView = null;
    Boolean viewModelPendingItemsViewGetValue = null;
    boolean viewModelPendingItemsViewGetValueBoxedViewModelPendingItemsViewGetValueUnboxed = false;

    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.pendingItemsView
          viewModelPendingItemsView = viewModel.pendingItemsView;
        }
        // This call runs even when viewModel is null, so slot 1 is pointed at null and the old
        // model's LiveData stops being observed.
        updateLiveDataRegistration(1, viewModelPendingItemsView);


        if (viewModelPendingItemsView != null) {
          // read viewModel.pendingItemsView.getValue()
          viewModelPendingItemsViewGetValue = (Boolean) viewModelPendingItemsView.getValue();
        }


        // read ViewModel.pendingItemsView.getValue().booleanValue()
        viewModelPendingItemsViewGetValueBoxedViewModelPendingItemsViewGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelPendingItemsViewGetValue);
        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelPendingItemsViewGetValueBoxedViewModelPendingItemsViewGetValueUnboxed) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


        // read ViewModel.pendingItemsView.getValue().booleanValue() ? View.VISIBLE : View.GONE
        viewModelPendingItemsViewShimmerListAndroidViewViewVISIBLEViewModelPendingItemsViewShimmerListAndroidViewViewGONE = ((viewModelPendingItemsViewGetValueBoxedViewModelPendingItemsViewGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Example: a value of true gives VISIBLE. A value of false, or no value yet (null, which
      // safeUnbox turns into false), gives GONE, and so does having no view model at all.
      this.shimmerList.setVisibility(viewModelPendingItemsViewShimmerListAndroidViewViewVISIBLEViewModelPendingItemsViewShimmerListAndroidViewViewGONE);
    }
    // This executes the included app bar's pending bindings on every pass, whatever the dirty bits
    // are.
    executeBindingsOn(appbarSearch);
  }

}
