/*
 * Declares the login screen's binding: view references taken from the constructor or looked up
 * from the root, and a LoginViewModel written through the abstract setViewModel.
 * DataBinderMapperImpl builds its implementation directly from a 26-slot view array, so this
 * constructor's parameter order must stay in step with the casts there.
 */
package com.velsalia.mobile.login.databinding;

import com.velsalia.mobile.component.StatusView;
import app.login.LoginViewModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.InputFieldBasicNewUi;

/**
 * Binding for the login screen. It holds thirteen views and one view model variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  public LoginViewModel mViewModel;

  public final AppCompatTextView titleText;

  public final AppCompatButton loginButton;

  public final FrameLayout container;

  public final AppCompatTextView registerText;

  public final AppCompatTextView forgotPasswordText;

  public final AppCompatTextView helpText;

  public final CoordinatorLayout rootLayout;

  public final InputFieldBasicNewUi emailField;

  public final InputFieldBasicNewUi passwordField;

  public final ProgressBar progressBar;

  public final AppCompatTextView errorText;

  public final AppCompatTextView buttonLanguage;

  public final AppCompatButton buttonLoginWithGoogle;

  /** The password field under the name the login's handlers read it by. */
  public final InputFieldBasicNewUi passwordInput;

  /** The status line the login's handlers show. */
  public final StatusView statusView;

  public ActivityLoginBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatButton loginButton, FrameLayout container,
      AppCompatTextView registerText, AppCompatTextView forgotPasswordText,
      AppCompatTextView helpText, CoordinatorLayout rootLayout,
      InputFieldBasicNewUi emailField, InputFieldBasicNewUi passwordField, ProgressBar progressBar,
      AppCompatTextView errorText, AppCompatTextView buttonLanguage,
      AppCompatButton buttonLoginWithGoogle) {
    // The 5 sets how many observable local fields the implementation may register, with ids 0 to
    // 4.
    super(_bindingComponent, _root, 5);
    this.titleText = titleText;
    this.loginButton = loginButton;
    this.container = container;
    this.registerText = registerText;
    this.forgotPasswordText = forgotPasswordText;
    this.helpText = helpText;
    this.rootLayout = rootLayout;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.buttonLanguage = buttonLanguage;
    this.buttonLoginWithGoogle = buttonLoginWithGoogle;
    // passwordInput and passwordField hold the same view object, so code that reads either name
    // sees the same field and its state.
    this.passwordInput = passwordField;
    // statusView is not a constructor parameter; it is looked up by id on the root, and
    // findViewById returns null when the inflated layout has no such view.
    this.statusView = _root.findViewById(com.velsalia.mobile.login.R.id.status_view);
  }

  /**
   * Resolves the binding for this view through the given layout id; a view inflated from another
   * layout yields a binding that fails this cast.
   */
  public static ActivityLoginBinding bind(View view) {
    return (ActivityLoginBinding) ViewDataBinding.bind(null, view, 2131558511);
  }

  public LoginViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(LoginViewModel viewModel);
}
