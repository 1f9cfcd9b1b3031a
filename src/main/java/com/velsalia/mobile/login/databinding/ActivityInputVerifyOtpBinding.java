/*
 * Declares the OTP verification screen's binding: twelve view references fixed at construction
 * plus three variables, two strings and a ForgotOtpViewModel, each written through an abstract
 * setter.
 */
package com.velsalia.mobile.login.databinding;

import app.otp.listeners.ForgotOtpViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

public abstract class ActivityInputVerifyOtpBinding extends ViewDataBinding {
  public String mFirstValue;

  public String mSecondValue;

  public ForgotOtpViewModel mViewState;

  public final AppCompatButton verifyButton;

  public final AppCompatEditText digitInput1;

  public final AppCompatEditText digitInput2;

  public final AppCompatEditText digitInput3;

  public final AppCompatEditText digitInput4;

  public final AppCompatEditText digitInput5;

  public final AppCompatTextView titleText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView firstText;

  public final AppCompatTextView resendText;

  public final AppCompatTextView secondText;

  public final HeaderBasic header;

  /**
   * Here the binding component comes last, unlike the forgot-password and login bindings. The five
   * text views and five digit inputs must be passed in the declared order, since many share a
   * type.
   */
  public ActivityInputVerifyOtpBinding(View _root,
      AppCompatButton verifyButton, AppCompatEditText digitInput1, AppCompatEditText digitInput2,
      AppCompatEditText digitInput3, AppCompatEditText digitInput4, AppCompatEditText digitInput5,
      AppCompatTextView titleText, AppCompatTextView hintText, AppCompatTextView firstText,
      AppCompatTextView resendText, AppCompatTextView secondText, HeaderBasic header,
      Object _bindingComponent) {
    // One observable local field, matching the single LiveData the implementation registers under
    // local id 0.
    super(_bindingComponent, _root, 1);
    this.verifyButton = verifyButton;
    this.digitInput1 = digitInput1;
    this.digitInput2 = digitInput2;
    this.digitInput3 = digitInput3;
    this.digitInput4 = digitInput4;
    this.digitInput5 = digitInput5;
    this.titleText = titleText;
    this.hintText = hintText;
    this.firstText = firstText;
    this.resendText = resendText;
    this.secondText = secondText;
    this.header = header;
  }

  /**
   * Casts whatever binding the library returns for this view and layout id, so a view from a
   * different layout fails the cast.
   */
  public static ActivityInputVerifyOtpBinding bind(View view) {
    return (ActivityInputVerifyOtpBinding) ViewDataBinding.bind(null, view, 2131558500);
  }

  public String getFirstValue() {
      return mFirstValue;
  }

  /**
   * Abstract setters let the implementation mark its own dirty bit and request a rebind each time
   * a value is stored.
   */
  public abstract void setFirstValue(String firstValue);

  public String getSecondValue() {
      return mSecondValue;
  }

  public abstract void setSecondValue(String secondValue);

  public ForgotOtpViewModel getViewState() {
      return mViewState;
  }

  public abstract void setViewState(ForgotOtpViewModel viewState);
}
