/*
 * Keeps the quantity-and-date sheet in step with a QuantityDateViewModel through a dirty-bit mask.
 * Setting the model or any change in its four LiveData fields sets a bit and requests a rebind.
 * executeBindings then snapshots and clears the mask under a lock and re-reads only the flagged
 * LiveData. It writes the confirm button's enabled state, the date text, the drop-select text and
 * the drop-select visibility. The date input's text listener is attached only on a full
 * invalidation. Bits: 0x1 dateInput, 0x2 combinedQuantity, 0x4 isQuantityValid, 0x8
 * mappedQuantity, 0x10 view model, 0x20 everything.
 */
package com.velsalia.mobile.component.databinding;

import dropselect.DropSelectBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldQuantityNewUi;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import adapters.BindingAdapters;

import agentcode.ActionCallback;

import app.quantity.QuantityDateViewModel;

public class BottomSheetQuantityDateEditBindingImpl extends BottomSheetQuantityDateEditBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Given to dateInput as its text-changed listener during a full rebind.
   */
  public final ActionCallback mboundView1 = new ActionCallback(this, 14);

  /**
   * All bits are set only until the constructor's invalidateAll replaces the mask with 0x20.
   */
  public long mDirtyFlags = -1L;

  static {
    // These two ids fill slot 4 (header) and slot 5 (quantity field); slots 1 to 3 come from
    // tagged views and slot 0 is the root.
    sViewsWithIds.put(2131363537, 4);
    sViewsWithIds.put(2131363876, 5);
  }

  public BottomSheetQuantityDateEditBindingImpl(View root) {
    // Six slots: the root plus five child views.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private BottomSheetQuantityDateEditBindingImpl(View root, Object[] bindings) {
    // Slot order differs from field order: the quantity field is slot 5, the date input is slot 1
    // and the drop-select is slot 2.
    super(null, root
        , (AppCompatButton) bindings[3]
        , (HeaderNudeButton) bindings[4]
        , (InputFieldQuantityNewUi) bindings[5]
        , (InputFieldBasicNewUi) bindings[1]
        , (DropSelectBasicNewUi) bindings[2]
        );
    // Clears the binding tags of the views that were found by tag; the header and quantity field
    // were found by id and keep theirs.
    this.confirmButton.setTag(null);
    this.dateInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.dropSelect.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 alone selects every branch in executeBindings, so it replaces the mask rather than
        // being OR-ed into it.
        mDirtyFlags = 0x20L;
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
    // Only variable id 351 is recognised; anything else reports false and is ignored.
    if (351 == variableId) {
      setViewModel((QuantityDateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(QuantityDateViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x10 is part of each per-field mask (0x31, 0x32, 0x34, 0x38), so a new model refreshes all
      // four values without re-attaching the listener.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(351);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches the local id used in updateLiveDataRegistration below. Unknown ids return
    // false and schedule nothing.
    switch (localFieldId) {
      case 0 : {
        MutableLiveData viewModelDateInput = (MutableLiveData) object;
        return onChangeViewModelDateInput(fieldId);
      }
      case 1 : {
        LiveData viewModelCombinedQuantity = (LiveData) object;
        return onChangeViewModelCombinedQuantity(fieldId);
      }
      case 2 : {
        MutableLiveData viewModelIsQuantityValid = (MutableLiveData) object;
        return onChangeViewModelIsQuantityValid(fieldId);
      }
      case 3 : {
        LiveData viewModelMappedQuantity = (LiveData) object;
        return onChangeViewModelMappedQuantity(fieldId);
      }
    }
    return false;
  }
  public final boolean onChangeViewModelDateInput(int fieldId) {
    // Only fieldId 0 sets the bit; a true return makes the library request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelCombinedQuantity(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIsQuantityValid(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMappedQuantity(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so updates arriving mid-pass set new bits for the
    // following rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QuantityDateViewModel viewModel = mViewModel;
    String viewModelDateInputGetValue = null;
    MutableLiveData viewModelDateInput = null;
    Boolean viewModelCombinedQuantityGetValueBoxed = null;
    MutableLiveData viewModelIsQuantityValid = null;
    MediatorLiveData viewModelMappedQuantity = null;
    boolean viewModelCombinedQuantityGetValue = false;
    CombinedLiveData.from viewModelCombinedQuantity = null;
    Boolean viewModelIsQuantityValidGetValue = null;
    String viewModelMappedQuantityGetValue = null;

    // 0x3f covers all six bits, so an empty mask skips every read.
    if ((dirtyFlags & 0x3fL) != 0) {


        // Example: a dateInput change gives mask 0x1, which matches only 0x31, so only the date
        // text is re-read and written.
        if ((dirtyFlags & 0x31L) != 0) {
          if (viewModel != null) {
            // read viewModel.dateInput
            viewModelDateInput = viewModel.dateInput;
          }
          // Swaps the observer to the current LiveData, or drops it when the model or field is
          // null.
          updateLiveDataRegistration(0, viewModelDateInput);


          if (viewModelDateInput != null) {
            // read viewModel.dateInput.getValue()
            viewModelDateInputGetValue = (String) viewModelDateInput.getValue();
          }
        }
        if ((dirtyFlags & 0x32L) != 0) {
          if (viewModel != null) {
            // read viewModel.combinedQuantity
            viewModelCombinedQuantity = viewModel.combinedQuantity;
          }
          updateLiveDataRegistration(1, viewModelCombinedQuantity);


          if (viewModelCombinedQuantity != null) {
            // read viewModel.combinedQuantity.getValue()
            viewModelCombinedQuantityGetValueBoxed = (Boolean) viewModelCombinedQuantity.getValue();
          }

            // A null value or absent model unboxes to false, leaving the confirm button disabled.
            viewModelCombinedQuantityGetValue = ViewDataBinding.safeUnbox(viewModelCombinedQuantityGetValueBoxed);
        }
        // The Boolean is kept boxed and passed as is, so null reaches viewVisible unchanged.
        if ((dirtyFlags & 0x34L) != 0) {
          if (viewModel != null) {
            // read viewModel.isQuantityValid
            viewModelIsQuantityValid = viewModel.isQuantityValid;
          }
          updateLiveDataRegistration(2, viewModelIsQuantityValid);


          if (viewModelIsQuantityValid != null) {
            // read viewModel.isQuantityValid.getValue()
            viewModelIsQuantityValidGetValue = (Boolean) viewModelIsQuantityValid.getValue();
          }
        }
        // mappedQuantity feeds the drop-select's text further down.
        if ((dirtyFlags & 0x38L) != 0) {
          if (viewModel != null) {
            // read viewModel.mappedQuantity
            viewModelMappedQuantity = viewModel.mappedQuantity;
          }
          updateLiveDataRegistration(3, viewModelMappedQuantity);


          if (viewModelMappedQuantity != null) {
            // read viewModel.mappedQuantity.getValue()
            viewModelMappedQuantityGetValue = (String) viewModelMappedQuantity.getValue();
          }
        }
    }
    // Each write below repeats its read's mask, so a view is touched only when its source value
    // was refreshed.
    if ((dirtyFlags & 0x32L) != 0) {

      this.confirmButton.setEnabled(viewModelCombinedQuantityGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      BindingAdapters.setInputText(this.dateInput, viewModelDateInputGetValue);
    }
    // 0x20 is set only by invalidateAll, so the listener is attached on the first pass and not on
    // later data changes.
    if ((dirtyFlags & 0x20L) != 0) {

      BindingAdapters.setTextChangedListener(this.dateInput, mboundView1);
    }
    // Example: a mappedQuantity change gives mask 0x8, so only this text write runs, and the 0x34
    // visibility branch below is skipped.
    if ((dirtyFlags & 0x38L) != 0) {

      DropSelectBindingAdapters.setText(this.dropSelect, viewModelMappedQuantityGetValue);
    }
    // Runs when isQuantityValid changes or on a model change or full invalidation.
    if ((dirtyFlags & 0x34L) != 0) {

      ViewExtensionKt.viewVisible(this.dropSelect, viewModelIsQuantityValidGetValue, false);
    }
  }
}
