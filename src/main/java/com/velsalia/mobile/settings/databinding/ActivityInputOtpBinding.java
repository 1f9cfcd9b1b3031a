/*
 * Abstract data-binding class for the OTP entry screen. It holds the screen's views and three
 * bound variables: otp, phone and an InputOtpViewModel. The subclass implements their setters so
 * that each change marks its views dirty. bind obtains the instance from the shared mapper by
 * layout id.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingsupport.MapperHolder;

import app.otp.listeners2.InputOtpViewModel;

public abstract class ActivityInputOtpBinding extends ViewDataBinding {
  /**
   * Read by getOtp and by the subclass's binding pass. Set it through setOtp so the change is
   * marked dirty and rebound.
   */
  public String otp;

  public String phone;

  public InputOtpViewModel viewModel;

  public final AppCompatButton button;

  public final HeaderBasic headerTransactionResult2;

  public final AppCompatEditText otpDigit1;

  public final AppCompatEditText otpDigit2;

  public final AppCompatEditText otpDigit3;

  public final AppCompatEditText otpDigit4;

  public final AppCompatEditText otpDigit5;

  public final AppCompatTextView resendCodeText;

  public final AppCompatTextView textView17;

  public final AppCompatTextView textView19;

  public final AppCompatTextView textView7;

  public final AppCompatTextView textView91;

  public ActivityInputOtpBinding(View _root, AppCompatButton button, AppCompatEditText otpDigit1,
      AppCompatEditText otpDigit2, AppCompatEditText otpDigit3, AppCompatEditText otpDigit4,
      AppCompatEditText otpDigit5, AppCompatTextView resendCodeText, AppCompatTextView textView17,
      AppCompatTextView textView19, AppCompatTextView textView7, AppCompatTextView textView91,
      HeaderBasic headerTransactionResult2, Object _bindingComponent) {
    // One observable slot, which the subclass uses for the view model's isResending LiveData. This
    // constructor takes the root first and the binding component last, the reverse of the super
    // call.
    super(_bindingComponent, _root, 1);
    this.button = button;
    this.headerTransactionResult2 = headerTransactionResult2;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
    this.otpDigit5 = otpDigit5;
    this.resendCodeText = resendCodeText;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView7 = textView7;
    this.textView91 = textView91;
  }

  public static ActivityInputOtpBinding bind(View view) {
    // reading the mapper makes sure its holder is initialised
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    // Returns the binding the mapper creates for this layout id, cast to this type, with no
    // binding component.
    return (ActivityInputOtpBinding) ViewDataBinding.bind(null, view, 2131558498);
  }

  protected String mOtp;

  /**
   * Returns the field last written by setOtp, or null before any.
   */
  public String getOtp() {
      return otp;
  }

  /**
   * The subclass writes the otp as text into textView19.
   */
  public abstract void setOtp(String otp);

  protected String mPhone;

  public String getPhone() {
      return phone;
  }

  /**
   * The subclass writes the phone into textView91.
   */
  public abstract void setPhone(String phone);

  protected InputOtpViewModel mViewModel;

  public InputOtpViewModel getViewModel() {
      return viewModel;
  }

  /**
   * The subclass registers the new model's isResending LiveData and recomputes the two labels that
   * depend on it.
   */
  public abstract void setViewModel(InputOtpViewModel viewModel);
}
