/*
 * Binds an ApprovalListViewModel to the approval list screen. LiveData values drive the recycler's
 * refresh state and pull-to-refresh handler, the shimmer and action button visibility, and the
 * drop-select's filter icon and two texts. Change handlers and setViewModel OR bits into
 * mDirtyFlags. executeBindings snapshots and clears those flags, re-registers and reads only the
 * LiveData whose masks are hit, then writes only the matching views. EventSendAction is cached in
 * a field and repointed at the current model whenever the model bits are dirty. Once the
 * empty-view stub carries a binding, that binding's h method is called on every pass.
 */
package com.example.approval.databinding;

import io.reactivex.rxjava3.functions.Action;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;

import approvallist.ApprovalListViewModel;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectDoubleNoLabel;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.core.generalmodel.ApprovalTransactionModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;

import java.util.Objects;

import listbinding.ListBindingAdapter;

import signal.Signal;

public class FragmentApprovalListBindingImpl extends FragmentApprovalListBinding {
  /**
   * Slot 5 holds the app bar and slot 6 the ViewStub that the constructor wraps in a
   * ViewStubProxy; slots 1 to 4 are the other views the constructor reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appbar_main_approval, 5);
    sViewsWithIds.put(R.id.empty_view_stub, 6);
  }

  /**
   * Cached across passes, so a model swap reuses the same handler object and only its value
   * changes. It stays null until a pass runs with a non-null view model.
   */
  public EventSendAction mViewModelRefreshListenerAndroidxDatabindingViewAction;

  // Pull-to-refresh handler that posts a refresh event to the view model.
  public static class EventSendAction implements Action {
    /**
     * Must be set before run. executeBindings assigns it whenever a view model is present.
     */
    public ApprovalListViewModel value;

    /**
     * Sets refreshEvent to a new Event wrapping Signal.INSTANCE on every call, so repeated pulls
     * each produce a distinct value.
     */
    @Override
    public void run() {
      this.value.refreshEvent.setValue(new Event<>(Signal.INSTANCE));
    }
  }

  // Bits 0-5 track the view model's LiveData fields, bit 6 the view model, bit 7 a full rebind.
  public long mDirtyFlags = -1L;

  public FragmentApprovalListBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // Seven slots: the root at 0, the views at 1 to 4, and the two id-mapped views at 5 and 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentApprovalListBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // 6 LiveData registration slots, 0 to 5. isLoading occupies two of them (0 and 2), so one
    // isLoading change reaches both onChangeViewModelIsLoading and
    // onChangeViewModelIsLoadingForShimmer.
    super(bindingComponent, root, 6
        , (AppBarWithOneButton) bindings[5]
        , (AppCompatButton) bindings[4]
        , (DropSelectDoubleNoLabel) bindings[1]
        , new ViewStubProxy((ViewStub) bindings[6])
        , (RefreshAbleRecyclerview) bindings[3]
        , (ShimmerListTwoLine) bindings[2]
        );
    this.actionButton.setTag(null);
    this.dropSelect.setTag(null);
    // Gives the proxy this binding as its container, so a binding later inflated from the stub is
    // tied to this one.
    this.emptyViewStub.setContainingBinding(this);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    this.shimmerList.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves bit 7 as the only dirty bit, and every mask below includes it, so the first pass
    // writes every view.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock; a field change during the pass sets bits again and
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ApprovalListViewModel variableViewModel = this.mViewModel;
    boolean refreshing;
    int shimmerVisibility;
    String categoryName;
    EventSendAction refreshAction;
    String transactionTypeName;
    Drawable viewModelIconFilter;
    int actionButtonVisibility;
    // 0xff covers bits 0 to 7. With none set, all locals keep their defaults and only the stub
    // step at the end runs.
    if ((dirtyFlags & 0xffL) != 0) {
      // 0xc1 is bits 0, 6 and 7: a slot 0 change, a new view model or a full rebind. A null model
      // or null value gives false, so refreshing is turned off.
      if ((dirtyFlags & 0xc1L) != 0) {
        LiveData<Boolean> isLoading = variableViewModel != null ? variableViewModel.isLoading : null;
        updateLiveDataRegistration(0, isLoading);
        refreshing = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
      } else {
        refreshing = false;
      }
      // 0xc2 (bits 1, 6, 7): with no model, LiveData or value, the drop-select button drawable is
      // set to null.
      if ((dirtyFlags & 0xc2L) != 0) {
        LiveData<Drawable> iconFilter = variableViewModel != null ? variableViewModel.iconFilter : null;
        updateLiveDataRegistration(1, iconFilter);
        viewModelIconFilter = iconFilter != null ? iconFilter.getValue() : null;
      } else {
        viewModelIconFilter = null;
      }
      // The same isLoading LiveData as slot 0 is registered again in slot 2 and tested with 0xc4.
      // True shows the shimmer, while false or null sets it GONE. Bit 9 (true) or bit 8 (false)
      // goes into the local copy only, and no mask below tests those bits.
      long shimmerFlags = dirtyFlags & 0xc4L;
      if (shimmerFlags != 0) {
        LiveData<Boolean> isLoading = variableViewModel != null ? variableViewModel.isLoading : null;
        updateLiveDataRegistration(2, isLoading);
        boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
        if (shimmerFlags != 0) {
          dirtyFlags |= loading ? 512L : 256L;
        }
        shimmerVisibility = loading ? View.VISIBLE : View.GONE;
      } else {
        shimmerVisibility = View.VISIBLE;
      }
      // 0xc8 (bits 3, 6, 7): the category's name goes to the drop-select's second text. A category
      // change alone sets 0x8, which hits 0xc8 but not 0xd0 or 0xe0, so only that text is re-read.
      if ((dirtyFlags & 0xc8L) != 0) {
        LiveData category = variableViewModel != null ? variableViewModel.category : null;
        updateLiveDataRegistration(3, category);
        GenericIdAndNameModel categoryValue = category != null ? (GenericIdAndNameModel) category.getValue() : null;
        categoryName = categoryValue != null ? categoryValue.getName() : null;
      } else {
        categoryName = null;
      }
      // 0xd0 (bits 4, 6, 7): the transaction type name goes to the first text; a null model,
      // LiveData or value leaves it null.
      if ((dirtyFlags & 0xd0L) != 0) {
        LiveData transactionType = variableViewModel != null ? variableViewModel.transactionType : null;
        updateLiveDataRegistration(4, transactionType);
        ApprovalTransactionModel transactionTypeValue =
            transactionType != null ? (ApprovalTransactionModel) transactionType.getValue() : null;
        transactionTypeName = transactionTypeValue != null ? transactionTypeValue.getTransactionTypeName() : null;
      } else {
        transactionTypeName = null;
      }
      // 0xc0 holds only the model and full-rebind bits, since the handler depends on the model and
      // no LiveData. With a null model the handler becomes null, and setOnRefresh then receives
      // null.
      if ((dirtyFlags & 0xc0L) != 0 && variableViewModel != null) {
        refreshAction = mViewModelRefreshListenerAndroidxDatabindingViewAction;
        if (refreshAction == null) {
          refreshAction = new EventSendAction();
          mViewModelRefreshListenerAndroidxDatabindingViewAction = refreshAction;
        }
        refreshAction.value = variableViewModel;
      } else {
        refreshAction = null;
      }
      // 0xe0 (bits 5, 6, 7): combinedCategoryTransaction is read as a Boolean. True shows the
      // action button, while false or null sets it GONE. Bit 11 or 10 is added to the local copy
      // only.
      long actionButtonFlags = dirtyFlags & 0xe0L;
      if (actionButtonFlags != 0) {
        LiveData combined = variableViewModel != null ? variableViewModel.combinedCategoryTransaction : null;
        updateLiveDataRegistration(5, combined);
        boolean showActionButton = ViewDataBinding.safeUnbox(combined != null ? (Boolean) combined.getValue() : null);
        if (actionButtonFlags != 0) {
          dirtyFlags |= showActionButton ? 2048L : 1024L;
        }
        actionButtonVisibility = showActionButton ? View.VISIBLE : View.GONE;
      } else {
        actionButtonVisibility = View.VISIBLE;
      }
    } else {
      transactionTypeName = null;
      refreshing = false;
      shimmerVisibility = View.VISIBLE;
      categoryName = null;
      actionButtonVisibility = View.VISIBLE;
      viewModelIconFilter = null;
      refreshAction = null;
    }
    // Each view below is written only under the mask used to compute its value, so a default from
    // a skipped branch is never applied.
    if ((dirtyFlags & 0xe0L) != 0) {
        this.actionButton.setVisibility(actionButtonVisibility);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        this.dropSelect.setDrawableButton(viewModelIconFilter);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        // Comparing first skips the setter when the shown text already matches, including when
        // both are null.
        if (!Objects.equals(transactionTypeName, this.dropSelect.getTextFirst())) {
          this.dropSelect.setFirstText(transactionTypeName);
        }
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        if (!Objects.equals(categoryName, this.dropSelect.getTextSecond())) {
          this.dropSelect.setTextSecond(categoryName);
        }
    }
    // Only a model change or full rebind replaces the handler; LiveData changes leave the
    // recycler's listener in place.
    if ((dirtyFlags & 0xc0L) != 0) {
        ListBindingAdapter.setOnRefresh(this.recyclerView, refreshAction);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        ListBindingAdapter.setRefreshing(this.recyclerView, refreshing);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        this.shimmerList.setVisibility(shimmerVisibility);
    }
    // This step runs on every pass regardless of dirty bits, and is skipped while getBinding
    // returns null.
    ViewDataBinding emptyViewBinding = this.emptyViewStub.getBinding();
    if (emptyViewBinding != null) {
        emptyViewBinding.h();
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
        // 128 is bit 7 alone.
        this.mDirtyFlags = 128L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      // 178 routes to setViewModel and is the id setViewModel reports; any other id is reported as
      // not set.
      case 178 :
        setViewModel((ApprovalListViewModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(final ApprovalListViewModel vm) {
    this.mViewModel = vm;
    synchronized(this) {
      // Bit 6 is in every per-field mask and in 0xc0, so a new model re-registers all six slots,
      // repoints the refresh handler and rewrites every view.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(178);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // localFieldId is the slot from updateLiveDataRegistration: 0 isLoading, 1 iconFilter, 2
    // isLoading again, 3 category, 4 transactionType, 5 combinedCategoryTransaction. Each handler
    // sets the bit 1 shifted left by that slot.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelIsLoading((LiveData) object, fieldId);
      }
      case 1: {
        return onChangeViewModelIconFilter((LiveData) object, fieldId);
      }
      case 2: {
        return onChangeViewModelIsLoadingForShimmer((LiveData) object, fieldId);
      }
      case 3: {
        return onChangeViewModelCategory((LiveData) object, fieldId);
      }
      case 4: {
        return onChangeViewModelTransactionType((LiveData) object, fieldId);
      }
      case 5: {
        // Slot 5 is cast to CombinedLiveData.fromThree, so whatever is registered in that slot
        // must be of that type.
        return onChangeViewModelCombinedCategoryTransaction((CombinedLiveData.fromThree) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(final LiveData viewModelIsLoading,
      final int fieldId) {
    // Only fieldId 0 sets the bit; true tells ViewDataBinding to schedule a rebind, and any other
    // fieldId leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIconFilter(final LiveData viewModelIconFilter,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsLoadingForShimmer(final LiveData viewModelIsLoading,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCategory(final LiveData viewModelCategory,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTransactionType(final LiveData viewModelTransactionType,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCombinedCategoryTransaction(
      final CombinedLiveData.fromThree viewModelCombinedCategoryTransaction,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
}
