/*
 * Keeps the price-category sheet in step with a PriceCategoryViewModel through a dirty-bit mask.
 * Setting the model or any change in its three LiveData fields sets a bit and requests a rebind.
 * executeBindings then takes and clears the mask under a lock, re-reads only the LiveData whose
 * bits are set, and writes the confirm button's enabled state and the two inputs' text. The
 * text-change listeners are attached only on a full invalidation, which the constructor triggers
 * once. Bits: 0x1 filteredName, 0x2 nameText, 0x4 codeText, 0x8 view model, 0x10 everything.
 */
package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldBasicNewUi;

import adapters.BindingAdapters;

import app.binding.listener.MultiBindingListener;

import app.quotation.input.BindingLiveDataSync;

import app.pricecategory.PriceCategoryViewModel;

public class BottomSheetPriceCategoryBindingImpl extends BottomSheetPriceCategoryBinding {
  /**
   * Maps one view id to binding slot 4 (header); the other slots come from views that mapBindings
   * finds by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Passed to primaryInput as its text-changed listener when a full rebind runs.
   */
  public final BindingLiveDataSync mboundView1 = new BindingLiveDataSync(this, 22);

  public final MultiBindingListener mboundView2 = new MultiBindingListener(this, 15);

  /**
   * All bits set until the constructor's invalidateAll overwrites the mask with 0x10.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131363512, 4);
  }

  public BottomSheetPriceCategoryBindingImpl(View root) {
    // Five slots: 0 is the root layout, 1 to 3 are the tagged inputs and button, and 4 is the
    // header found through sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private BottomSheetPriceCategoryBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (AppCompatButton) bindings[3]
        , (HeaderNudeButton) bindings[4]
        , (InputFieldBasicNewUi) bindings[1]
        , (InputFieldBasicNewUi) bindings[2]
        );
    // Clears the binding tags that mapBindings used to locate these views; the header is not
    // cleared because it was found by id, not by tag.
    this.confirmButton.setTag(null);
    this.primaryInput.setTag(null);
    this.secondaryInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Forces the first pass to run every branch, including attaching the listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the mask instead of OR-ing it, because 0x10 alone already selects every branch
        // in executeBindings.
        mDirtyFlags = 0x10L;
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
    // Only id 268 is accepted; any other id returns false, so the caller knows this binding has no
    // such variable.
    if (268 == variableId) {
      setViewModel((PriceCategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(PriceCategoryViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 is in every per-field mask (0x19, 0x1a, 0x1c), so a new model refreshes all three
      // values but does not re-attach the listeners.
      mDirtyFlags |= 0x8L;
    }
    // Lets any outer binding that observes this one see the model change.
    notifyPropertyChanged(268);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local ids match the first argument of each updateLiveDataRegistration call in
    // executeBindings. An unknown id returns false so no rebind is scheduled.
    switch (localFieldId) {
      case 0 : {
        LiveData viewModelFilteredName = (LiveData) object;
        return onChangeViewModelFilteredName(fieldId);
      }
      case 1 : {
        MutableLiveData viewModelNameText = (MutableLiveData) object;
        return onChangeViewModelNameText(fieldId);
      }
      case 2 : {
        MutableLiveData viewModelCodeText = (MutableLiveData) object;
        return onChangeViewModelCodeText(fieldId);
      }
    }
    return false;
  }
  public final boolean onChangeViewModelFilteredName(int fieldId) {
    // Only fieldId 0 marks the field dirty. Returning true makes the library schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelNameText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCodeText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the mask under the lock, so a change arriving during this pass sets fresh
    // bits and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PriceCategoryViewModel viewModel = mViewModel;
    String viewModelCodeTextGetValue = null;
    String viewModelNameTextGetValue = null;
    MutableLiveData viewModelCodeText = null;
    boolean viewModelFilteredNameGetValue = false;
    Boolean viewModelFilteredNameGetValueBoxed = null;
    MutableLiveData viewModelNameText = null;
    MediatorLiveData viewModelFilteredName = null;

    // 0x1f is every bit, so an empty mask skips all reads.
    if ((dirtyFlags & 0x1fL) != 0) {



        // Example: if only nameText changes, the mask is 0x2, so 0x19 & 0x2 is 0 and this branch
        // is skipped while the 0x1a branch runs.
        if ((dirtyFlags & 0x19L) != 0) {
          if (viewModel != null) {
            // read viewModel.filteredName
            viewModelFilteredName = viewModel.filteredName;
          }
          // Re-registers the observer on the current instance, so a swapped model's LiveData is
          // watched; passing null drops the observation.
          updateLiveDataRegistration(0, viewModelFilteredName);


          if (viewModelFilteredName != null) {
            // read viewModel.filteredName.getValue()
            viewModelFilteredNameGetValueBoxed = (Boolean) viewModelFilteredName.getValue();
          }

            // safeUnbox turns a null Boolean into false, so a missing model or empty filteredName
            // leaves the confirm button disabled.
            viewModelFilteredNameGetValue = ViewDataBinding.safeUnbox(viewModelFilteredNameGetValueBoxed);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          if (viewModel != null) {
            // read viewModel.nameText
            viewModelNameText = viewModel.nameText;
          }
          updateLiveDataRegistration(1, viewModelNameText);


          if (viewModelNameText != null) {
            // read viewModel.nameText.getValue()
            viewModelNameTextGetValue = (String) viewModelNameText.getValue();
          }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
          if (viewModel != null) {
            // read viewModel.codeText
            viewModelCodeText = viewModel.codeText;
          }
          updateLiveDataRegistration(2, viewModelCodeText);


          if (viewModelCodeText != null) {
            // read viewModel.codeText.getValue()
            viewModelCodeTextGetValue = (String) viewModelCodeText.getValue();
          }
        }
    }
    // Uses the same mask as the read above, so the button is written only when its value was
    // actually re-read.
    if ((dirtyFlags & 0x19L) != 0) {

      this.confirmButton.setEnabled(viewModelFilteredNameGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      BindingAdapters.setInputText(this.primaryInput, viewModelNameTextGetValue);
    }
    // Only a full invalidation sets 0x10, so the listeners are attached once and are not re-added
    // on every data change.
    if ((dirtyFlags & 0x10L) != 0) {

      BindingAdapters.setTextChangedListener(this.primaryInput, mboundView1);
      BindingAdapters.setTextChangedListener(this.secondaryInput, mboundView2);
    }
    // Written after the listeners are attached, in the same pass as the primary input's text
    // update.
    if ((dirtyFlags & 0x1cL) != 0) {

      BindingAdapters.setInputText(this.secondaryInput, viewModelCodeTextGetValue);
    }
  }
}
