/*
 * Binds the OTP verification layout to two strings and a ForgotOtpViewModel using bits in
 * mDirtyFlags. Setters and the useWhatsapp LiveData callback set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views those bits
 * cover. The bits are 0x1 for a useWhatsapp change, 0x2 for a new view state, 0x4 for firstValue,
 * 0x8 for secondValue and 0x10 for a full invalidation.
 */
package com.velsalia.mobile.login.databinding;

import adapters.BindingAdapters;

import app.otp.listeners.ForgotOtpViewModel;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;

public class ActivityInputVerifyOtpBindingImpl extends ActivityInputVerifyOtpBinding {

  /**
   * Assigns slots 6 to 13 of the fourteen-slot array to views found by id. Slot 0 is the root, and
   * slots 1 to 5 are the five text views whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131365863, 6);
    sViewsWithIds.put(2131365317, 7);
    sViewsWithIds.put(2131363842, 8);
    sViewsWithIds.put(2131363843, 9);
    sViewsWithIds.put(2131363844, 10);
    sViewsWithIds.put(2131363845, 11);
    sViewsWithIds.put(2131363846, 12);
    sViewsWithIds.put(2131362492, 13);
  }

  public ActivityInputVerifyOtpBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
  }

  private ActivityInputVerifyOtpBindingImpl(View root, Object[] bindings) {
    // Slot 7 is mapped by id but not passed on, and the five digit inputs come from slots 8 to 12
    // in order.
    super(root
        , (AppCompatButton) bindings[13]
        , (AppCompatEditText) bindings[8]
        , (AppCompatEditText) bindings[9]
        , (AppCompatEditText) bindings[10]
        , (AppCompatEditText) bindings[11]
        , (AppCompatEditText) bindings[12]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (HeaderBasic) bindings[6]
        , null
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.hintText.setTag(null);
    this.firstText.setTag(null);
    this.resendText.setTag(null);
    this.secondText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    if (357 == variableId) {
      setViewState((ForgotOtpViewModel) variable);
    }
    else if (113 == variableId) {
      setFirstValue((String) variable);
    }
    else if (157 == variableId) {
      setSecondValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewState(ForgotOtpViewModel ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(357);
    super.requestRebind();
  }

  @Override
  public final void setFirstValue(String FirstValue) {
    this.mFirstValue = FirstValue;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public final void setSecondValue(String SecondValue) {
    this.mSecondValue = SecondValue;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(157);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only the useWhatsapp LiveData is observed, under local id 0, so any other local id or field
    // id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ForgotOtpViewModel viewState = mViewState;
    String firstValue = mFirstValue;
    String secondValue = mSecondValue;
    // 0x13 combines a useWhatsapp change, a new view state and a full invalidation. Any one of
    // them re-registers the LiveData and rewrites both the title and the resend text.
    long useWhatsappFlags = dirtyFlags & 0x13L;
    String titleString = null;
    String resendString;

    if (useWhatsappFlags != 0) {
      MutableLiveData viewStateUseWhatsapp;
      if (viewState != null) {
        viewStateUseWhatsapp = viewState.useWhatsapp;
      } else {
        viewStateUseWhatsapp = null;
      }
      updateLiveDataRegistration(0, viewStateUseWhatsapp);
      // A missing view state or an unset value unboxes to false, which selects the second string
      // of each pair. For example, setViewState(null) sets 0x2; the next bind then passes null to
      // updateLiveDataRegistration and shows the false-branch title and resend strings.
      boolean useWhatsapp = ViewDataBinding.safeUnbox(
          viewStateUseWhatsapp != null ? (Boolean) viewStateUseWhatsapp.getValue() : null);
      if (useWhatsappFlags != 0) {
        dirtyFlags |= useWhatsapp ? 320L : 160L;
      }
      resendString = this.resendText.getResources().getString(useWhatsapp ? 2132020629 : 2132020630);
      Resources resources;
      int stringId;
      if (useWhatsapp) {
        resources = this.titleText.getResources();
        stringId = 2132018989;
      } else {
        resources = this.titleText.getResources();
        stringId = 2132018988;
      }
      titleString = resources.getString(stringId);
    } else {
      resendString = null;
    }
    // firstValue and secondValue each refresh on their own bit or on a full invalidation. So
    // setFirstValue (0x4) leaves the title, resend and second text untouched.
    long firstValueFlags = dirtyFlags & 0x14L;
    long secondValueFlags = dirtyFlags & 0x18L;
    if ((dirtyFlags & 0x13L) != 0) {
      BindingAdapters.setText(this.titleText, titleString);
      BindingAdapters.setText(this.resendText, resendString);
    }
    // The hint text depends on no variable, so it is set only on a full invalidation.
    if ((dirtyFlags & 0x10L) != 0) {
      AppCompatTextView hintText = this.hintText;
      BindingAdapters.setText(hintText, hintText.getResources().getString(2132018993));
    }
    if (firstValueFlags != 0) {
      BindingAdapters.setText(this.firstText, firstValue);
    }
    if (secondValueFlags != 0) {
      BindingAdapters.setText(this.secondText, secondValue);
    }
  }
}
