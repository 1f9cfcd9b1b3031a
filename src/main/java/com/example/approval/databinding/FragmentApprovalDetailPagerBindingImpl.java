/*
 * Binds an ApprovalDetailViewModel to the detail pager screen. The app bar gets a title built from
 * the model's title, and its button is enabled unless isLoading is true. An unnamed view at index
 * 2 is shown only when isAllowed is true. setViewModel and the three change handlers OR bits into
 * mDirtyFlags. executeBindings snapshots and clears those flags, re-registers and reads only the
 * LiveData whose masks are hit, then applies the matching view updates. The constructor calls
 * invalidateAll, so the first pass refreshes everything.
 */
package com.example.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import approvaldetail.ApprovalDetailViewModel;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.SwipePage;

import binding.TextBindingAdapter;

public class FragmentApprovalDetailPagerBindingImpl extends FragmentApprovalDetailPagerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids map to slots 3 (viewPager) and 4 (swipePage) of the bindings array. Slots 1 and 2,
    // the app bar and mboundView2, are not listed here.
    sViewsWithIds.put(R.id.vp_approval_detail, 3);
    sViewsWithIds.put(R.id.swipe_page_approval, 4);
  }

  // Bits 0-2 track the view model's LiveData fields, bit 3 the view model, bit 4 a full rebind.
  public long mDirtyFlags = -1L;

  /**
   * Shown when isAllowed holds true; otherwise it is GONE, including when the view model or its
   * value is null.
   */
  public final View mboundView2;

  public FragmentApprovalDetailPagerBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // Five slots: the root at 0 plus the four views the constructor reads at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentApprovalDetailPagerBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // 3 is the number of LiveData registration slots, matching ids 0 to 2 used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (AppBarWithOneButton) bindings[1]
        , (SwipePage) bindings[4]
        , (ViewPager2) bindings[3]
        );
    this.appBar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the full-rebind bit before any pass, replacing the initial -1, so the first
    // executeBindings updates all three views.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshotting and clearing under the lock means a change flagged while views are being
    // updated lands in mDirtyFlags again instead of being erased, and the returning handler
    // schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ApprovalDetailViewModel variableViewModel = this.mViewModel;
    boolean appBarButtonEnabled = false;
    String titleText;
    int allowedVisibility;
    // 0x1f is the union of all five tracked bits. When none is set, every value keeps its default
    // and no view is touched below.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 is bits 0, 3 and 4: an isLoading change, a new view model or a full rebind. With a
      // null model or null value, safeUnbox gives false, so the button ends up enabled.
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData<Boolean> isLoading = variableViewModel != null ? variableViewModel.isLoading : null;
        // Re-registering slot 0 moves the observer to the current model's isLoading; its changes
        // come back through onFieldChange with localFieldId 0. LiveData is observed only once a
        // lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, isLoading);
        appBarButtonEnabled = ViewDataBinding.safeUnbox(
            !ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null));
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData title = variableViewModel != null ? variableViewModel.title : null;
        updateLiveDataRegistration(1, title);
        // Kotlin's stringPlus turns a null title into the text null, so a title of ABC shows as
        // Rincian ABC and a missing one as Rincian null.
        titleText = kotlin.jvm.internal.Intrinsics.stringPlus("Rincian ", title != null ? (String) title.getValue() : null);
      } else {
        titleText = null;
      }
      // 0x1c is bits 2, 3 and 4. After isAllowed is read, bit 6 (true) or bit 5 (false) is added
      // to the local copy only, and the view updates below do not test those bits.
      long allowedFlags = dirtyFlags & 0x1cL;
      if (allowedFlags != 0) {
        LiveData<Boolean> isAllowed = variableViewModel != null ? variableViewModel.isAllowed : null;
        updateLiveDataRegistration(2, isAllowed);
        boolean allowed = ViewDataBinding.safeUnbox(isAllowed != null ? isAllowed.getValue() : null);
        if (allowedFlags != 0) {
          dirtyFlags |= allowed ? 64L : 32L;
        }
        allowedVisibility = allowed ? View.VISIBLE : View.GONE;
      } else {
        allowedVisibility = View.VISIBLE;
      }
    } else {
      allowedVisibility = View.VISIBLE;
      appBarButtonEnabled = false;
      titleText = null;
    }
    // Each view is written only under the mask used to compute its value. For example, a
    // title-only change (0x2) matches 0x1a but neither 0x19 nor 0x1c, so the button and visibility
    // are left alone.
    if ((dirtyFlags & 0x1aL) != 0) {
        TextBindingAdapter.setTitle(this.appBar, titleText);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.appBar.setButtonEnabled(appBarButtonEnabled);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.mboundView2.setVisibility(allowedVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is bit 4 alone, which every mask in executeBindings includes.
        this.mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      // 177 is the variable id that routes to setViewModel and that setViewModel reports through
      // notifyPropertyChanged; any other id returns false.
      case 177 :
        setViewModel((ApprovalDetailViewModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(final ApprovalDetailViewModel vm) {
    this.mViewModel = vm;
    synchronized(this) {
      // Bit 3 is in all three masks, so a new view model re-registers and re-reads isLoading,
      // title and isAllowed.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(177);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for isLoading, 1 for title,
    // 2 for isAllowed. Each handler sets the matching bit 0x1, 0x2 or 0x4.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelIsLoading((LiveData) object, fieldId);
      }
      case 1: {
        return onChangeViewModelTitle((LiveData) object, fieldId);
      }
      case 2: {
        return onChangeViewModelIsAllowed((LiveData) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(final LiveData viewModelIsLoading,
      final int fieldId) {
    // Only fieldId 0 marks the field dirty. Returning true lets ViewDataBinding schedule a rebind,
    // while false leaves the flags as they were.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(final LiveData viewModelTitle,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsAllowed(final LiveData viewModelIsAllowed,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
}
