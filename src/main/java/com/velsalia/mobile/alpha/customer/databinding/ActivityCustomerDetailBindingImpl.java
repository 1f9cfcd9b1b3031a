/*
 * Builds the customer detail binding from an inflated root and keeps its views in step with the
 * view model's combined state. The constructor maps the root into a view array, wraps the included
 * shimmer layout, and calls invalidateAll so that the first executeBindings pass writes
 * everything. Changes arrive as bits in mDirtyFlags, either from setVm or from onFieldChange when
 * an observed LiveData fires. executeBindings takes and clears those bits under the lock, then
 * updates only the views whose mask overlaps them. The included shimmer binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.customer.detail.CustomerDetailViewModel;


import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public class ActivityCustomerDetailBindingImpl extends ActivityCustomerDetailBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Six binding slots; slot 0, the root, holds one include whose binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    String[] layouts = new String[]{"shimmer_customer_detail"};
    int[] indexes = new int[]{2};
    int[] layoutIds = new int[]{2131559548};
    sIncludes.setIncludes(0, layouts, indexes, layoutIds);
    // Views located by resource id are placed in slots 3, 4 and 5 of the mapped array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365097, 3);
    sViewsWithIds.put(2131362962, 4);
    sViewsWithIds.put(2131366112, 5);
  }

  // Bits 1 and 2: observed live data, 4: included shimmer, 8: view model, 16: invalidate all.
  public long mDirtyFlags;

  public ActivityCustomerDetailBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCustomerDetailBindingImpl(View root, Object[] bindings) {
    super(null, root, (ShimmerCustomerDetailBinding)bindings[2], (TabLayout)bindings[3], (AppBarWithOneButton)bindings[1], (ViewPager2)bindings[5]);
    // -1 marks every bit dirty while the constructor runs; invalidateAll at the end replaces it
    // with the single invalidate-all bit 16.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag((Object)null);
    ViewDataBinding shimmer = this.shimmerLayout;
    if(shimmer != null) {
      // Makes this binding the container of the shimmer binding, so that the shimmer's rebind
      // requests go through this one.
      setContainedBinding(shimmer);
    }
    this.appBar.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared together under the lock, so a change arriving during the
    // pass sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    CustomerDetailViewModel viewModel = this.mVm;
    boolean actionEnabled = false;
    Boolean loading = null;
    // 0x1b is 1|2|8|16: either observed field, a new view model, or invalidate-all. Example: after
    // setVm only bit 8 is set, so both the 0x19 and the 0x1a branches run.
    if((0x1bL & dirtyFlags) != 0L) {
      Boolean loadingValue;
      if((dirtyFlags & 0x19L) != 0L) {
        CombinedLiveData.fromTwo loadingData;
        if(viewModel != null) {
          loadingData = viewModel.getCombinedState();
        } else {
          loadingData = null;
        }
        // Points registration 0 at the current combined state; passing null when there is no model
        // drops the earlier observer.
        updateLiveDataRegistration(0, loadingData);
        if(loadingData != null) {
          loadingValue = (Boolean)loadingData.getValue();
        } else {
          loadingValue = null;
        }
      } else {
        loadingValue = null;
      }
      if((dirtyFlags & 0x1aL) != 0L) {
        CombinedLiveData.fromTwo loadingData;
        if(viewModel != null) {
          loadingData = viewModel.getCombinedState();
        } else {
          loadingData = null;
        }
        updateLiveDataRegistration(1, loadingData);
        if(loadingData != null) {
          loading = (Boolean)loadingData.getValue();
        }
        // safeUnbox reads null as false, so the button is enabled when the state is null or false
        // and disabled only when it is true.
        actionEnabled = !ViewDataBinding.safeUnbox(loading);
      }
      // The shimmer gets the value read through registration 0; the value read through
      // registration 1 only feeds actionEnabled.
      loading = loadingValue;
    }
    if((dirtyFlags & 0x19L) != 0L) {
      this.shimmerLayout.setLoading(loading);
    }
    if((dirtyFlags & 0x1aL) != 0L) {
      AppBarWithOneButton appBar = this.appBar;
      Intrinsics.checkNotNullParameter(appBar, "<this>");
      appBar.getBinding().appbarWithOneButtonButtonOne.setEnabled(actionEnabled);
    }
    // Runs the included shimmer's own pending bindings after this binding's views are set.
    executeBindingsOn(this.shimmerLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending here.
    if(this.shimmerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR: bit 16 is part of every mask tested in executeBindings, so it alone
      // forces a full pass.
      this.mDirtyFlags = 16L;
    }
    this.shimmerLayout.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 sets bit 1 and id 1 sets bit 2, which the 0x19 and 0x1a masks test; id 2 sets bit
    // 4. Only fieldId 0 marks anything, and returning true makes the framework request a rebind.
    if(localFieldId == 0) {
      return this.onChangeViewModelLoading(fieldId);
    } else if(localFieldId == 1) {
      return this.onChangeViewModelData(fieldId);
    } else if(localFieldId == 2) {
      if(fieldId == 0) {
        synchronized(this) {
          this.mDirtyFlags |= 4L;
        }
        return true;
      }
      return false;
    } else {
      return false;
    }
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Passes the same owner to the included binding so that its LiveData observers follow this
    // screen's lifecycle.
    this.shimmerLayout.setLifecycleOwner(owner);
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // 357 is the same variable id that setVm passes to notifyPropertyChanged; any other id returns
    // false as unhandled.
    if(357 == variableId) {
      this.setVm((CustomerDetailViewModel)value);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void setVm(CustomerDetailViewModel vm) {
    // The model is stored before bit 8 is set, so the pass that requestRebind schedules reads the
    // new model.
    this.mVm = vm;
    synchronized(this) {
      this.mDirtyFlags |= 8L;
    }

    this.notifyPropertyChanged(357);
    this.requestRebind();
  }

  public final boolean onChangeViewModelData(int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 2L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeViewModelLoading(int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    } else {
      return false;
    }
  }
}
