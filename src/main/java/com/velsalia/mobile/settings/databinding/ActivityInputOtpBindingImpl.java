/*
 * Binds the OTP layout. otp and phone are copied into textView19 and textView91, and the view
 * model's isResending LiveData picks the strings for textView7 and resendCodeText. textView17 gets
 * a fixed resource string whenever bit 16 is set, which invalidateAll does. Setters and the
 * LiveData callback set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * takes and clears them and updates only the matching views. Bits are 1 isResending, 2 otp, 4
 * phone, 8 view model and 16 full invalidation.
 */
package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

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

import app.otp.listeners2.InputOtpViewModel;

public class ActivityInputOtpBindingImpl extends ActivityInputOtpBinding {

  /**
   * Slots 6 to 13 hold the views without binding expressions: the header, the five digit fields
   * and the button. Slots 1 to 5 come from binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363528, 6);
    sViewsWithIds.put(2131365317, 7);
    sViewsWithIds.put(2131363842, 8);
    sViewsWithIds.put(2131363843, 9);
    sViewsWithIds.put(2131363844, 10);
    sViewsWithIds.put(2131363845, 11);
    sViewsWithIds.put(2131363846, 12);
    sViewsWithIds.put(2131362492, 13);
  }

  public long mDirtyFlags = -1L;

  public ActivityInputOtpBindingImpl(View root) {
    // 14 slots cover indices 0 to 13, the highest used below.
    this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
  }

  private ActivityInputOtpBindingImpl(View root, Object[] bindings) {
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
    // Clears the binding tags on the five bound text views (slots 1 to 5); the root layout's tag
    // is cleared just above.
    this.resendCodeText.setTag(null);
    this.textView17.setTag(null);
    this.textView19.setTag(null);
    this.textView7.setTag(null);
    this.textView91.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String otp = this.otp;
    String phone = this.phone;
    InputOtpViewModel viewModel = this.viewModel;
    // 0x19 combines isResending, the view model and full invalidation. Example: setPhone alone
    // gives dirtyFlags 4, so this section is skipped and only textView91 changes.
    long resendFlags = dirtyFlags & 0x19L;
    Boolean noValue = null;
    String resendCodeLabel = null;
    String textView7Label;
    if (resendFlags != 0L) {
      MutableLiveData isResending;
      if (viewModel != null) {
        isResending = viewModel.isResending;
      } else {
        isResending = null;
      }
      // Registers the current isResending LiveData in slot 0, or clears the slot when there is no
      // view model.
      updateLiveDataRegistration(0, isResending);
      // A missing LiveData or a null value unboxes to false, which selects the not-resending
      // strings for both views.
      boolean resending = ViewDataBinding.safeUnbox(isResending != null ? (Boolean) isResending.getValue() : noValue);
      if (resendFlags != 0L) {
        dirtyFlags |= resending ? 320L : 160L;
      }
      // Both labels flip on the same flag, each reading its string from its own view's resources.
      textView7Label = textView7.getResources().getString(resending ? 2132020629 : 2132020630);
      Resources resources;
      int stringId;
      if (resending) {
        resources = resendCodeText.getResources();
        stringId = 2132018989;
      } else {
        resources = resendCodeText.getResources();
        stringId = 2132018988;
      }
      resendCodeLabel = resources.getString(stringId);
    } else {
      textView7Label = null;
    }
    if ((0x19L & dirtyFlags) != 0L) {
      BindingAdapters.setText(this.resendCodeText, resendCodeLabel);
      BindingAdapters.setText(this.textView7, textView7Label);
    }
    // Written at the first pass and after each invalidateAll.
    if ((0x10L & dirtyFlags) != 0L) {
      AppCompatTextView view = this.textView17;
      BindingAdapters.setText(view, view.getResources().getString(2132018993));
    }
    if ((0x12L & dirtyFlags) != 0L) {
      BindingAdapters.setText(this.textView19, otp);
    }
    if ((dirtyFlags & 0x14L) != 0L) {
      BindingAdapters.setText(this.textView91, phone);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only slot 0, isResending, is observed. Other slots, or a fieldId other than 0, return false
    // and mark nothing.
    if (localFieldId != 0) {
      return false;
    }
    MutableLiveData liveData = (MutableLiveData) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Ids 113, 157 and 184 match the ids that setOtp, setPhone and setViewModel notify; any other
    // id returns false. A value of the wrong type throws ClassCastException.
    if (113 == variableId) {
      setOtp((String) variable);
    } else if (157 == variableId) {
      setPhone((String) variable);
    } else {
      if (184 != variableId) {
        return false;
      }
      setViewModel((InputOtpViewModel) variable);
    }
    return true;
  }

  @Override
  public final void setOtp(String otp) {
    this.otp = otp;
    synchronized (this) {
      // Bit 2 reruns only the textView19 section.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(113);
    requestRebind();
  }

  @Override
  public final void setPhone(String phone) {
    this.phone = phone;
    synchronized (this) {
      // Bit 4 reruns only the textView91 section.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(157);
    requestRebind();
  }

  @Override
  public final void setViewModel(InputOtpViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 8 is in the 0x19 mask, so the next pass re-registers isResending and recomputes both
      // labels.
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(184);
    requestRebind();
  }
}
