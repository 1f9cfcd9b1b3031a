/*
 * Binds a LoginViewModel to the feedback screen. Five LiveData values drive the save button's
 * enabled state, the text of two input fields, the drop select's selected text and whether the
 * message shows. Changes observed in slots 0 to 4 set dirty bits 0x1 to 0x10, setViewModel sets
 * 0x20 and invalidateAll sets 0x40. executeBindings takes and clears these bits, computes again
 * only the flagged values and then applies them. The two listeners are attached only on passes
 * where bit 0x40 is set.
 */
package com.velsalia.mobile.settings.databinding;

import app.core.LoginViewModel;

import adapters.BindingAdapters;

import inputfieldbasic.InputFieldBasicBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import agentcode.ActionCallback;

import app.binding.listener.MultiBindingListener;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  /**
   * One id maps to slot 6, the header, which mapBindings finds by id. That is why the constructor
   * clears tags only on the root and slots 1 to 5.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * Built with this binding and index 22, then attached to inputField as its text-changed listener
   * on passes where bit 0x40 is set.
   */
  public final MultiBindingListener mOldViewModelDropClickIntegerCallback;

  /**
   * Built with index 21, then handed with inputFieldOutline to f_2.h0 on the same passes.
   */
  public final ActionCallback mOldViewModelTextChangedInteger;

  /**
   * Bits 0x1 to 0x10 follow LiveData slots 0 to 4, 0x20 marks a new view model and 0x40 a full
   * refresh.
   */
  public long mDirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(2131365844, 6);
  }

  public ActivityFeedbackBindingImpl(View paramView) {
    this(paramView, ViewDataBinding.mapBindings(null, paramView, 7, null, viewIdMap));
  }

  /**
   * Sets the flags to all ones, but invalidateAll at the end replaces them with 64 (0x40), so the
   * first pass reads every value and attaches both listeners.
   */
  private ActivityFeedbackBindingImpl(View paramView, Object[] arrayOfObject) {
    super(null, paramView, (AppCompatButton)arrayOfObject[5], (InputFieldBasic)arrayOfObject[1], (InputFieldOutline)arrayOfObject[4], (DropSelectBasic)arrayOfObject[3], (AppCompatTextView)arrayOfObject[2], (HeaderBasic)arrayOfObject[6]);
    this.mOldViewModelDropClickIntegerCallback = new MultiBindingListener(this, 22);
    this.mOldViewModelTextChangedInteger = new ActionCallback(this, 21);
    this.mDirtyFlags = -1L;
    this.buttonSaveFeedback.setTag(null);
    this.inputField.setTag(null);
    this.inputFieldOutline.setTag(null);
    this.dropSelect.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    this.messageText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  /**
   * Copies and clears the flags under the lock, so changes that arrive during the pass set new
   * bits and schedule another pass. Each block's mask is its slot bit plus 0x20 and 0x40, for
   * example 0x61 for selectedItem, so a new model or a full refresh computes every value again.
   */
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    LoginViewModel viewModel = this.viewModel;
    boolean bool;
    int visibility;
    String str;
    String emailInput;
    String lastUser;
    // Outside 0x7f no value is computed again. The defaults in the final else are never used for a
    // write, because every write below tests bits inside 0x7f.
    if ((0x7FL & l) != 0L) {
      if ((l & 0x61L) != 0L) {
        MutableLiveData selectedItem;
        if (viewModel != null) {
          selectedItem = viewModel.selectedItem;
        } else {
          selectedItem = null;
        } 
        updateLiveDataRegistration(0, selectedItem);
        GenericIdAndNameModel genericIdAndNameModel;
        if (selectedItem != null) {
          genericIdAndNameModel = (GenericIdAndNameModel)selectedItem.getValue();
        } else {
          genericIdAndNameModel = null;
        } 
        // The drop select shows the selected item's name; a null model, LiveData, value or name
        // all leave str null.
        if (genericIdAndNameModel != null) {
          str = genericIdAndNameModel.getName();
        } else {
          str = null;
        } 
      } else {
        str = null;
      } 
      if ((l & 0x62L) != 0L) {
        MutableLiveData loading;
        if (viewModel != null) {
          loading = viewModel.loading;
        } else {
          loading = null;
        } 
        updateLiveDataRegistration(1, loading);
        // The save button's enabled state follows loading, and a null value unboxes to false.
        bool = ViewDataBinding.safeUnbox(loading != null ? (Boolean)loading.getValue() : null);
      } else {
        bool = false;
      } 
      if ((l & 0x64L) != 0L) {
        MutableLiveData emailInputData;
        if (viewModel != null) {
          emailInputData = viewModel.emailInput;
        } else {
          emailInputData = null;
        } 
        updateLiveDataRegistration(2, emailInputData);
        if (emailInputData != null) {
          emailInput = (String)emailInputData.getValue();
        } else {
          emailInput = null;
        } 
      } else {
        emailInput = null;
      } 
      if ((l & 0x68L) != 0L) {
        MutableLiveData lastUserData;
        if (viewModel != null) {
          lastUserData = viewModel.lastUser;
        } else {
          lastUserData = null;
        } 
        updateLiveDataRegistration(3, lastUserData);
        if (lastUserData != null) {
          lastUser = (String)lastUserData.getValue();
        } else {
          lastUser = null;
        } 
      } else {
        lastUser = null;
      } 
      long l1 = l & 0x70L;
      if (l1 != 0L) {
        MutableLiveData rememberMe;
        if (viewModel != null) {
          rememberMe = viewModel.rememberMe;
        } else {
          rememberMe = null;
        } 
        updateLiveDataRegistration(4, rememberMe);
        boolean bool1 = ViewDataBinding.safeUnbox(rememberMe != null ? (Boolean)rememberMe.getValue() : null);
        if (l1 != 0L)
          if (bool1) {
            l |= 0x100L;
          } else {
            l |= 0x80L;
          }  
        // rememberMe true gives VISIBLE (0), while false or null gives GONE (8). For example, a
        // null value unboxes to false, so visibility becomes 8 and the message is hidden.
        if (!bool1) {
          visibility = 8;
        } else {
          visibility = 0;
        } 
      } else {
        visibility = 0;
      } 
    } else {
      visibility = 0;
      emailInput = null;
      bool = false;
      lastUser = null;
      str = null;
    } 
    if ((l & 0x62L) != 0L)
      this.buttonSaveFeedback.setEnabled(bool); 
    if ((l & 0x68L) != 0L)
      InputFieldBasicBindings.setText(this.inputField, lastUser); 
    // Tests bit 0x40 alone, so a new view model without a full refresh does not attach the
    // listeners again.
    if ((l & 0x40L) != 0L) {
      InputFieldBasicBindings.setTextChangedListener(this.inputField, this.mOldViewModelDropClickIntegerCallback);
      f_2.h0(this.inputFieldOutline, this.mOldViewModelTextChangedInteger);
    } 
    if ((l & 0x64L) != 0L)
      f_2.k0(this.inputFieldOutline, emailInput); 
    if ((l & 0x61L) != 0L)
      BindingAdapters.setSelectedText(this.dropSelect, str); 
    if ((l & 0x70L) != 0L)
      this.messageText.setVisibility(visibility); 
  }

  /**
   * Reports true from the moment any bit is set until executeBindings takes and zeroes the flags.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  /**
   * Assigns 64 (0x40) outright; that bit alone selects every value block and the listener
   * attachment.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 64L;
    } 
    requestRebind();
  }

  /**
   * Maps the slot in paramInt1 to its bit: 0 selectedItem 0x1, 1 loading 0x2, 2 emailInput 0x4, 3
   * lastUser 0x8, and 4 rememberMe 0x10 handled inline. Only a paramInt2 of 0 counts as a change.
   * Other property ids and slots above 4 return false and schedule nothing.
   */
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    if (paramInt1 != 0) {
      boolean bool = true;
      if (paramInt1 != 1) {
        if (paramInt1 != 2) {
          if (paramInt1 != 3) {
            if (paramInt1 != 4)
              return false; 
            LiveData liveData = (LiveData)paramObject;
            if (paramInt2 == 0) {
              synchronized (this) {
                this.mDirtyFlags |= 0x10L;
              }
            } else {
              bool = false;
            } 
            return bool;
          } 
          MutableLiveData liveData = (MutableLiveData)paramObject;
          return onChangeViewModelLastUser(paramInt2);
        } 
        MutableLiveData liveData = (MutableLiveData)paramObject;
        return onChangeViewModelEmailInput(paramInt2);
      } 
      MutableLiveData liveData = (MutableLiveData)paramObject;
      return onChangeViewModelLoading(paramInt2);
    } 
    MutableLiveData liveData = (MutableLiveData)paramObject;
    return onChangeViewModelSelectedItem(paramInt2);
  }

  /**
   * Only id 224, the id that setViewModel announces, is accepted; any other id returns false and
   * changes nothing.
   */
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = true;
    if (224 == paramInt) {
      setViewModel((LoginViewModel)paramObject);
      return true;
    } 
    bool = false;
    return bool;
  }

  /**
   * Bit 0x20 makes the next pass read and register all five LiveData again against the new model.
   * A null model registers null in every slot, so all values fall back to null or false.
   */
  @Override
  public final void setViewModel(LoginViewModel paramLoginViewModel) {
    this.viewModel = paramLoginViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(224);
    requestRebind();
  }

  /**
   * Each of these helpers follows the same rule: only property id 0 sets its bit under the lock
   * and returns true.
   */
  public final boolean onChangeViewModelEmailInput(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }

  public final boolean onChangeViewModelSelectedItem(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }

  public final boolean onChangeViewModelLoading(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }

  public final boolean onChangeViewModelLastUser(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
}
