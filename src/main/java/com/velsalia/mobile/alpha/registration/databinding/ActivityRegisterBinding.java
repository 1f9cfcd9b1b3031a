/*
 * Declares the view references and the RegisterViewModel slot exposed by every binding of the
 * register layout, and leaves setViewModel to the concrete class. The constructor takes each
 * widget, already cast by the subclass, and stores it in a final field. bind attaches a binding to
 * an existing inflated view through the data-binding lookup.
 */
package com.velsalia.mobile.alpha.registration.databinding;

import app.registration.RegisterViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.registration.R;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;

import app.databinding.internal.c_2;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public final AppCompatImageView backImage;

  public final AppCompatButton submitButton;

  public final AppCompatCheckBox termsCheckBox;

  public final InputFieldBasicNewUi firstInputField;

  public final InputFieldBasicNewUi secondInputField;

  public final InputFieldBasicNewUi thirdInputField;

  public final InputFieldCombinationNewUi combinedInputField;

  public final AppCompatTextView firstLinkText;

  public final AppCompatTextView secondLinkText;

  public final AppCompatTextView thirdLinkText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final AppCompatButton buttonLanguage;

  public final AppCompatButton buttonTermsAndAgreement;

  /**
   * Holds the view model last passed to setViewModel. getViewModel returns it directly, and it
   * stays null until one is set.
   */
  public RegisterViewModel mViewModel;

  public ActivityRegisterBinding(Object _bindingComponent, View _root,
      AppCompatImageView backImage, AppCompatTextView titleText, AppCompatButton submitButton,
      AppCompatTextView subtitleText, AppCompatCheckBox termsCheckBox,
      InputFieldBasicNewUi firstInputField, InputFieldBasicNewUi secondInputField,
      InputFieldBasicNewUi thirdInputField, InputFieldCombinationNewUi combinedInputField,
      AppCompatTextView firstLinkText, AppCompatTextView secondLinkText,
      AppCompatTextView thirdLinkText, AppCompatButton buttonLanguage,
      AppCompatButton buttonTermsAndAgreement) {
    // The 6 is the number of observable fields the subclass may register, matching local field ids
    // 0 to 5 in its onFieldChange.
    super(_bindingComponent, _root, 6);
    this.backImage = backImage;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
    this.termsCheckBox = termsCheckBox;
    this.firstInputField = firstInputField;
    this.secondInputField = secondInputField;
    this.thirdInputField = thirdInputField;
    this.combinedInputField = combinedInputField;
    this.firstLinkText = firstLinkText;
    this.secondLinkText = secondLinkText;
    this.thirdLinkText = thirdLinkText;
    this.buttonLanguage = buttonLanguage;
    this.buttonTermsAndAgreement = buttonTermsAndAgreement;
  }

  public RegisterViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind instead of updating
   * views at once.
   */
  public abstract void setViewModel(RegisterViewModel viewModel);

  public static ActivityRegisterBinding bind(View view) {
    // reads the shared mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    // No DataBindingComponent is supplied. The cast holds only for a view inflated from
    // activity_register; with another tag, the mapper throws.
    return (ActivityRegisterBinding) ViewDataBinding.bind(null, view, R.layout.activity_register);
  }
}
