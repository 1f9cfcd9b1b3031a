/*
 * Concrete binding for the requisition home list. It fills the parent's view fields from the
 * mapped view tree, wraps the empty-state stub, and pushes view model state into the branch
 * selector, add button, shimmer list, recycler view and swipe refresh. Each setter and each
 * LiveData callback only ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes
 * the bits under the lock and touches only the views whose masks match. The binding also serves as
 * the RefreshHandler given to its refresh callback, and its onRefresh posts an Event on the view
 * model when one is set.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import listener.RefreshHandler;
import kotlin.Unit;

import app.paging.RefreshCallback;


import app.requisition.overview.RequisitionViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import transform.Transformations;

import androidx.databinding.ViewStubProxy;

public class ActivityRequisitionHomeListBindingImpl extends ActivityRequisitionHomeListBinding implements RefreshHandler {

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the stub is looked up by id; index 6 is wrapped in a ViewStubProxy in the constructor.
    sViewsWithIds.put(2131363130, 6);
  }

  /**
   * The bits are: 0x1 label, 0x2 loading (slot 1), 0x4 title, 0x8 loading (slot 3), 0x10 view
   * model, 0x20 first button flag, 0x40 other button flag, 0x80 full invalidation. The value -1
   * marks every bit until invalidateAll in the constructor sets 0x80.
   */
  public long mDirtyFlags = -1L;

  /**
   * Built once in the constructor with this binding as its handler. It is handed to swipeRefresh
   * only in a pass where bit 0x80 is set.
   */
  public final RefreshCallback mCallback697;

  public ActivityRequisitionHomeListBindingImpl(@NonNull View _root) {
    this(_root, ViewDataBinding.mapBindings(null, _root, 7, null, sViewsWithIds));
  }
  private ActivityRequisitionHomeListBindingImpl(View _root, Object[] _bindings) {
    // Indices 0 to 5 are the views found by mapBindings. Index 6 is the raw ViewStub, which is
    // wrapped here so emptyStub stays usable before and after the stub inflates.
    super(null, _root
        , (FloatingActionButton) _bindings[5]
        , (ConstraintLayout) _bindings[0], new ViewStubProxy((ViewStub) _bindings[6])
        , (DropSelectWithButton) _bindings[1], (RecyclerView) _bindings[4]
        , (ShimmerListTwoLine) _bindings[2], (SwipeRefresh) _bindings[3]
        );
    this.addButton.setTag(null);
    this.rootLayout.setTag(null);
    // This lets the stub's layout, once inflated, be treated as a child of this binding, which
    // executeBindings then runs.
    this.emptyStub.setContainingBinding(this);
    this.branchSelect.setTag(null);
    this.recyclerView.setTag(null);
    this.shimmerList.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(_root);
    // Created before invalidateAll so that it is non-null by the first executeBindings, which
    // hands it to swipeRefresh.
    mCallback697 = new RefreshCallback(1, 16, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This replaces the bits with 0x80, which every mask in executeBindings includes. The next
        // pass therefore rebinds every view and sets the refresh listener.
        mDirtyFlags = 128;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's own bits are checked. A pending change in the inflated empty-state
        // binding does not count here.
        if (mDirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 357, 39 and 38 select the view model, the first button flag and the other button flag.
    // Any other id returns false and changes nothing.
    if (357 == variableId) {
      setViewModel((RequisitionViewModel) variable);
    }
    else if (39 == variableId) {
      setFirstButtonEnabled((Boolean) variable);
    }
    else if (38 == variableId) {
      setOtherButtonEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFirstButtonEnabled(@Nullable Boolean FirstButtonEnabled) {
    // Bit 0x20 feeds the 0xa0 mask, so only the branch selector's first button state is reapplied.
    this.mFirstButtonEnabled = FirstButtonEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public final void setOtherButtonEnabled(@Nullable Boolean OtherButtonEnabled) {
    // Bit 0x40 feeds the 0xc0 mask, so only the other button state is reapplied.
    this.mOtherButtonEnabled = OtherButtonEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public final void setViewModel(@Nullable RequisitionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every view model mask (0x91, 0x92, 0x94, 0x98). The next pass therefore
      // re-reads all four LiveData fields and re-registers them against the new model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(357);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3 match the updateLiveDataRegistration calls in executeBindings: label, loading,
    // title and loading again. In each slot only field id 0 counts as a change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLabel(fieldId);
      case 1 :
        return onChangeViewModelLoading(fieldId);
      case 2 :
        return onChangeViewModelTitle(fieldId);
      case 3 :
        return onChangeViewModelLoad(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLabel(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
        }
      }
    }
    return false;
  }
  public final boolean onChangeViewModelTitle(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
        }
      }
    }
    return false;
  }
  private boolean onChangeViewModelLoad(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock so that a change arriving during this pass
    // sets fresh bits for another pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RequisitionViewModel viewModel = mViewModel;
    java.lang.Boolean firstButtonEnabled = mFirstButtonEnabled;
    java.lang.Boolean otherButtonEnabled = mOtherButtonEnabled;
    java.lang.Boolean viewModelLoad2Value = null;
    MutableLiveData viewModelLabel;
    java.lang.Boolean viewModelLoadingGetValue;
    MutableLiveData viewModelTitle;
    boolean viewModelLoad2ViewModelLoadingGetValue;

    // Mask 0x9f covers invalidation, a new view model and any of the four LiveData bits. When none
    // of these is set, all view model values default to null or false and no registration changes.
    if ((dirtyFlags & 0x9fL) != 0) {
      if ((dirtyFlags & 0x91L) != 0) {
        if (viewModel != null) {
          // read viewModel.label
          viewModelLabel = viewModel.label;
        } else {
          viewModelLabel = null;
        }
        // This call runs with null too, which drops the slot 0 registration when the view model is
        // cleared.
        updateLiveDataRegistration(0, viewModelLabel);
        if (viewModelLabel != null) {
          java.lang.String viewModelLabelGetValue = (java.lang.String) viewModelLabel.getValue();
        }
      } else {
        viewModelLabel = null;
      }
      if ((dirtyFlags & 0x92L) != 0) {
        MutableLiveData viewModelLoading;
        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
        } else {
          viewModelLoading = null;
        }
        updateLiveDataRegistration(1, viewModelLoading);
        if (viewModelLoading != null) {
          viewModelLoadingGetValue = (java.lang.Boolean) viewModelLoading.getValue();
        } else {
          viewModelLoadingGetValue = null;
        }
      } else {
        viewModelLoadingGetValue = null;
      }
      if ((dirtyFlags & 0x94L) != 0) {
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.title;
        } else {
          viewModelTitle = null;
        }
        updateLiveDataRegistration(2, viewModelTitle);
        if (viewModelTitle != null) {
          java.lang.String viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
        }
      } else {
        viewModelTitle = null;
      }
      if ((dirtyFlags & 0x98L) != 0) {
        MutableLiveData viewModelLoad;
        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoad = viewModel.loading;
        } else {
          viewModelLoad = null;
        }
        // Slot 3 observes the same viewModel.loading as slot 1. A loading change therefore sets
        // both 0x2 and 0x8, and both groups of views update.
        updateLiveDataRegistration(3, viewModelLoad);
        if (viewModelLoad != null) {
          viewModelLoad2Value = (java.lang.Boolean) viewModelLoad.getValue();
        }
        // read viewModel.loading.getValue().booleanValue()
        viewModelLoad2ViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoad2Value);
      } else {
        viewModelLoad2Value = null;
        viewModelLoad2ViewModelLoadingGetValue = false;
      }
    } else {
      viewModelLabel = null;
      viewModelLoadingGetValue = null;
      viewModelTitle = null;
      viewModelLoad2Value = null;
      viewModelLoad2ViewModelLoadingGetValue = false;
    }
    long firstButtonEnabledDirty = dirtyFlags & 0xa0L;
    // Example: setFirstButtonEnabled(null) sets 0x20, so the dirty value here is 0x20. safeUnbox
    // turns null into false, and false is passed for branchSelect. When neither 0x20 nor 0x80 is
    // set, the value stays false and is not applied.
    boolean firstButtonEnabledBoxed = firstButtonEnabledDirty != 0 ? ViewDataBinding.safeUnbox(firstButtonEnabled) : false;
    long otherButtonEnabledDirty = dirtyFlags & 0xc0L;
    boolean otherButtonEnabledBoxed = otherButtonEnabledDirty != 0 ? ViewDataBinding.safeUnbox(otherButtonEnabled) : false;

    // addButton and shimmerList receive the boxed loading value. It may be null when no view model
    // or no value is set.
    if ((dirtyFlags & 0x92L) != 0) {
      ViewExtensionKt.viewVisible(this.addButton, viewModelLoadingGetValue, true);
      Transformations.bindShimmer(this.shimmerList, viewModelLoadingGetValue);
    }
    if (firstButtonEnabledDirty != 0) {
      d_2.setFirstButtonEnabled(this.branchSelect, firstButtonEnabledBoxed);
    }
    if (otherButtonEnabledDirty != 0) {
      d_2.setOtherButtonEnabled(this.branchSelect, otherButtonEnabledBoxed);
    }
    if ((dirtyFlags & 0x91L) != 0) {
      d_2.bindHeadlineText(this.branchSelect, viewModelLabel);
    }
    if ((dirtyFlags & 0x94L) != 0) {
      d_2.bindDropSelectLabel(this.branchSelect, viewModelTitle);
    }
    // The recycler view gets the boxed value, while setRefreshing gets the unboxed one, so a null
    // loading value passes false to setRefreshing.
    if ((dirtyFlags & 0x98L) != 0) {
      ViewExtensionKt.viewVisible(this.recyclerView, viewModelLoad2Value, true);
      this.swipeRefresh.setRefreshing(viewModelLoad2ViewModelLoadingGetValue);
    }
    // Only bit 0x80 sets the listener, so it is attached on the first pass after construction and
    // again after any invalidateAll, never on ordinary data changes.
    if ((dirtyFlags & 0x80L) != 0) {
      this.swipeRefresh.setOnRefreshListener(this.mCallback697);
    }
    // getBinding is null until the stub inflates a layout that has a binding, so the empty-state
    // binding runs only after inflation.
    ViewDataBinding emptyStubBinding = this.emptyStub.getBinding();
    if (emptyStubBinding != null) {
      executeBindingsOn(emptyStubBinding);
    }
  }

  @Override
  public final void onRefresh() {
    // The model is read once into a local, so the null check and the call use the same model even
    // if setViewModel runs in between.
    RequisitionViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // setValue is LiveData's main-thread setter, so this must run on the main thread. A new
      // Event is created on every refresh.
      viewModel.emptyMutable.setValue(new Event<>(Unit.INSTANCE));
    }
  }

}
