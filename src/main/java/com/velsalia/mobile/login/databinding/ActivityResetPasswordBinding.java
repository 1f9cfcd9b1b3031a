/*
 * Abstract binding for the reset-password layout. It holds the submit button, terms check box,
 * form group, both password inputs, the hint and error texts and the app bar, plus the view model
 * read by the concrete binding. The 5 given to the superclass sizes the observed field slots,
 * which the concrete class fills with five LiveData values of the view model.
 */
package com.velsalia.mobile.login.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InputFieldBasicNewUi;

import bindingsupport.MapperHolder;

import resetpassword.ResetPasswordViewModel;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

  public final AppCompatButton submitButton;

  public final CheckBox termsCheckBox;

  public final Group formGroup;

  public final InputFieldBasicNewUi newPasswordField;

  public final InputFieldBasicNewUi confirmPasswordField;

  public final AppCompatTextView passwordHint;

  public final AppBarBasic appBar;

  public final AppCompatTextView errorText;

  /**
   * Public field that the concrete setViewModel writes and getViewModel returns; mViewModel below
   * is a separate field.
   */
  public ResetPasswordViewModel viewModel;

  public ActivityResetPasswordBinding(Object bindingComponent, View root,
      AppCompatButton submitButton, CheckBox termsCheckBox, Group formGroup,
      InputFieldBasicNewUi newPasswordField, InputFieldBasicNewUi confirmPasswordField,
      AppCompatTextView passwordHint, AppBarBasic appBar, AppCompatTextView errorText) {
    super(bindingComponent, root, 5);
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.formGroup = formGroup;
    this.newPasswordField = newPasswordField;
    this.confirmPasswordField = confirmPasswordField;
    this.passwordHint = passwordHint;
    this.appBar = appBar;
    this.errorText = errorText;
  }

  protected ResetPasswordViewModel mViewModel;

  public ResetPasswordViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(ResetPasswordViewModel viewModel);

  /**
   * Looks up the binding for an inflated view by this layout's id and casts it, so the view must
   * come from that layout.
   */
  public static ActivityResetPasswordBinding bind(View view) {
    // Reading the field makes sure the mapper holder is initialized.
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ActivityResetPasswordBinding) ViewDataBinding.bind(null, view, 2131558600);
  }
}
