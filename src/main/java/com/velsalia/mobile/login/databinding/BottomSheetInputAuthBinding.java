/*
 * Abstract binding for the input bottom sheet layout: it holds a submit button, a code edit text,
 * a close button and three texts, plus a LoginViewModel. The superclass is given 4 observed field
 * slots, and bind() finds the binding for an inflated view by this layout's id.
 */
package com.velsalia.mobile.login.databinding;

import app.login.LoginViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderNudeButton;

import bindingsupport.MapperHolder;

public abstract class BottomSheetInputAuthBinding extends ViewDataBinding {

  public final AppCompatButton submitButton;

  public final AppCompatEditText codeEditText;

  public final HeaderNudeButton closeButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  public final AppCompatTextView resendText;

  /**
   * getViewModel returns this public field; mViewModel below is a separate field, and setViewModel
   * is left to the concrete binding.
   */
  public LoginViewModel viewModel;

  public BottomSheetInputAuthBinding(Object bindingComponent, View root,
      AppCompatButton submitButton, AppCompatEditText codeEditText, HeaderNudeButton closeButton,
      AppCompatTextView titleText, AppCompatTextView messageText, AppCompatTextView resendText) {
    super(bindingComponent, root, 4);
    this.submitButton = submitButton;
    this.codeEditText = codeEditText;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.resendText = resendText;
  }

  public static BottomSheetInputAuthBinding bind(View view) {
    // Reading the field makes sure the mapper holder is initialized.
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (BottomSheetInputAuthBinding) ViewDataBinding.bind(null, view, 2131558745);
  }

  protected LoginViewModel mViewModel;

  public LoginViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(LoginViewModel viewModel);
}
