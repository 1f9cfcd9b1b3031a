/*
 * Declares the forgot-password screen's binding: four view references fixed at construction and a
 * view model field written through the abstract setViewModel.
 */
package com.velsalia.mobile.login.databinding;

import forgotpassword.ForgotPasswordViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldBasicNewUi;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  public ForgotPasswordViewModel mViewModel;

  public final AppCompatButton submitButton;

  public final HeaderBasic header;

  public final AppCompatTextView messageText;

  public final InputFieldBasicNewUi inputField;

  /**
   * The parameters come in a different order from the field declarations, so callers must pass the
   * button, input field, message text and then the header.
   */
  public ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, InputFieldBasicNewUi inputField, AppCompatTextView messageText,
      HeaderBasic header) {
    // The 2 is the count of observable local fields; the implementation registers its two LiveData
    // under local ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.messageText = messageText;
    this.header = header;
  }

  public static ActivityForgotPasswordBinding bind(View view) {
    return (ActivityForgotPasswordBinding) ViewDataBinding.bind(null, view, 2131558487);
  }

  public ForgotPasswordViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(ForgotPasswordViewModel viewModel);
}
