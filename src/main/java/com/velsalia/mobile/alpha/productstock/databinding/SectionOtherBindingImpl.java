/*
 * Connects a product edit view model to a section layout. The description value is passed to
 * f_2.k0 together with the input field, and the canSave value is passed to viewVisible for the
 * recycler view. Setting the model, or a change in either observed LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears all bits under the
 * lock, reads the current values and updates only the views whose bits are set. mCallback28 is
 * passed to f_2.h0 once, on the initial pass.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingValueSyncer2;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.productstock.input.ProductEditViewModel;

public class SectionOtherBindingImpl extends SectionOtherBinding {

  /**
   * Maps view ids to slots 3–8 of the bindings array. Slots 0–2 are not listed because those views
   * are located through their layout tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362983, 3);
    sViewsWithIds.put(2131365517, 4);
    sViewsWithIds.put(2131363610, 5);
    sViewsWithIds.put(2131362733, 6);
    sViewsWithIds.put(2131363661, 7);
    sViewsWithIds.put(2131362484, 8);
  }

  /**
   * Built once per binding from this instance and 17, and used only on the initial pass of
   * executeBindings.
   */
  public final BindingValueSyncer2 mCallback28 = new BindingValueSyncer2(this, 17);

  // Dirty bits: 0x1 viewModel.canSave, 0x2 viewModel.description, 0x4 viewModel, 0x8 initial bindings.
  public long mDirtyFlags = -1L;

  public SectionOtherBindingImpl(View root) {
    // mapBindings walks the root view and fills a nine-slot array: slot 0 is the root and slots
    // 1–8 are the other views.
    this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
  }

  private SectionOtherBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (AppCompatImageButton) bindings[8]
        , (ConstraintLayout) bindings[6]
        , (AppCompatImageView) bindings[5]
        , (InputFieldOutline) bindings[2]
        , (RecyclerView) bindings[1]
        , (AppCompatTextView) bindings[4]
        );
    View boundView3 = (View) bindings[3];
    AppCompatTextView boundView7 = (AppCompatTextView) bindings[7];
    // Clears the tags on the three tag-located views once they have been found; the root is then
    // tagged through setRootTag.
    this.inputField.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Sets only the initial bit 0x8. Both masks 0xd and 0xe include it, so the first
    // executeBindings reads both values and attaches mCallback28.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The flags start at -1, so the binding reports pending work from construction onward; any
      // set bit keeps it pending until executeBindings clears the flags.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // 357 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
    // returns false so the caller can treat it as unknown.
    if (357 == variableId) {
      setViewModel((ProductEditViewModel) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(ProductEditViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is part of both masks 0xd and 0xe, so a new model makes executeBindings re-read
      // and re-register both LiveData slots.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(357);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is canSave and 1 is description, matching the updateLiveDataRegistration
    // slots. Only fieldId 0, which signals a change of the whole value, marks anything dirty; any
    // other pair returns false and requests no rebind.
    if (localFieldId != 0) {
      boolean changed = false;
      if (localFieldId != 1) {
        return false;
      }
      MutableLiveData viewModelDescription = (MutableLiveData) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    LiveData viewModelCanSave = (LiveData) object;
    return onChangeViewModelCanSave(fieldId);
  }

  public final boolean onChangeViewModelCanSave(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step means a change that arrives during the
      // update sets fresh bits and gets a pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProductEditViewModel viewModel = this.mViewModel;
    String viewModelDescriptionGetValue = null;
    Boolean viewModelCanSaveGetValue;

    // Worked example: if only the description changed, the flags are 0x2. The 0xd block is
    // skipped, so canSave stays null, and at the end only the description is pushed while the
    // recycler view is left alone.
    if ((dirtyFlags & 0xfL) != 0L) {
        if ((dirtyFlags & 0xdL) != 0L) {
            androidx.lifecycle.LiveData viewModelCanSave;
            if (viewModel != null) {
                viewModelCanSave = viewModel.canSave;
            } else {
                viewModelCanSave = null;
            }
            // Moves slot 0 onto the current canSave, or onto null when there is no model, so a
            // replaced model stops triggering rebinds here.
            updateLiveDataRegistration(0, viewModelCanSave);
            if (viewModelCanSave != null) {
                viewModelCanSaveGetValue = (Boolean) viewModelCanSave.getValue();
            } else {
                viewModelCanSaveGetValue = null;
            }
        } else {
            viewModelCanSaveGetValue = null;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            MutableLiveData viewModelDescription;
            if (viewModel != null) {
                viewModelDescription = viewModel.description;
            } else {
                viewModelDescription = null;
            }
            // Same for slot 1 and description; with no model or no value,
            // viewModelDescriptionGetValue stays null.
            updateLiveDataRegistration(1, viewModelDescription);
            if (viewModelDescription != null) {
                viewModelDescriptionGetValue = (String) viewModelDescription.getValue();
            }
        }
    } else {
        viewModelCanSaveGetValue = null;
    }
    if ((dirtyFlags & 0xeL) != 0L) {
        // Runs when the description, the model or the initial bit changed, and passes null when
        // there is no model or no value.
        f_2.k0(this.inputField, viewModelDescriptionGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0L) {
        // Runs only on the initial pass, so the callback is attached once rather than on every
        // rebind.
        f_2.h0(this.inputField, mCallback28);
    }
    if ((dirtyFlags & 0xdL) != 0L) {
        // canSave arrives here as null when the model or its value is missing; viewVisible
        // receives it unchanged, together with false.
        ViewExtensionKt.viewVisible(this.recyclerView, viewModelCanSaveGetValue, false);
    }
  }
}
