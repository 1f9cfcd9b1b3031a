/*
 * Binds the forgot-password layout to a ForgotPasswordViewModel through bits in mDirtyFlags.
 * Setters and LiveData change callbacks only set bits and request a rebind. executeBindings takes
 * and clears the bits under the lock, then re-reads and updates just the views whose bits are set.
 * The bits are 0x1 for the navigationEvent LiveData, 0x2 for the uiState LiveData, 0x4 for a new
 * view model and 0x8 for a full invalidation.
 */
package com.velsalia.mobile.login.databinding;

import forgotpassword.ForgotPasswordViewModel;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldBasicNewUi;

import app.binding.listener.MultiBindingListener;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

  /**
   * Assigns slots 3 to 7 of the eight-slot array to views found by id. Slots 0 to 2 hold the root
   * and the two views whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * There is one listener instance per binding, and it is attached to inputField only on a full
   * invalidation.
   */
  public final MultiBindingListener inputFieldandroidTextAttrChanged = new MultiBindingListener(this, 18);

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this value with 0x8.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131365846, 3);
    sViewsWithIds.put(2131363627, 4);
    sViewsWithIds.put(2131365321, 5);
    sViewsWithIds.put(2131365676, 6);
    sViewsWithIds.put(2131365330, 7);
  }

  public ActivityForgotPasswordBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
  }

  private ActivityForgotPasswordBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (AppCompatButton) bindings[2]
        , (InputFieldBasicNewUi) bindings[1]
        , (AppCompatTextView) bindings[7]
        , (HeaderBasic) bindings[3]
        );
    this.submitButton.setTag(null);
    this.inputField.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (226 == variableId) {
      setViewModel((ForgotPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(ForgotPasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(226);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is navigationEvent and id 1 is uiState, matching the order of the
    // updateLiveDataRegistration calls. Any other local id, or a field id other than 0, reports no
    // change.
    if (localFieldId != 0) {
      boolean changed = false;
      if (localFieldId != 1) {
        return false;
      }
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    return onChangeViewModelNavigationEvent(fieldId);
  }

  public final boolean onChangeViewModelNavigationEvent(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ForgotPasswordViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNavigationEventGetValue = false;
    String viewModelUiStateGetValue = null;

    // Masks are unions of bits: 0xd is 0x1, 0x4 and 0x8, and 0xe is 0x2, 0x4 and 0x8. So
    // setViewModel alone (0x4) refreshes both LiveData registrations and both views, but does not
    // reattach the text listener.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        MutableLiveData viewModelNavigationEvent;
        if (viewModel != null) {
          viewModelNavigationEvent = viewModel.navigationEvent;
        } else {
          viewModelNavigationEvent = null;
        }
        updateLiveDataRegistration(0, viewModelNavigationEvent);
        // safeUnbox turns a null view model, a null LiveData or a null value into false, so the
        // submit button stays disabled until navigationEvent holds true.
        androidxDatabindingViewDataBindingSafeUnboxViewModelNavigationEventGetValue = ViewDataBinding.safeUnbox(
            viewModelNavigationEvent != null ? (Boolean) viewModelNavigationEvent.getValue() : null);
      }
      if ((dirtyFlags & 0xeL) != 0) {
        MutableLiveData viewModelUiState;
        if (viewModel != null) {
          viewModelUiState = viewModel.uiState;
        } else {
          viewModelUiState = null;
        }
        updateLiveDataRegistration(1, viewModelUiState);
        if (viewModelUiState != null) {
          viewModelUiStateGetValue = (String) viewModelUiState.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelNavigationEventGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      BindingAdapters.setInputText(this.inputField, viewModelUiStateGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdapters.setInputTextChangeListener(this.inputField, inputFieldandroidTextAttrChanged);
    }
  }
}
