/*
 * Abstract data-binding class for the profile billing layout. It holds final references to that
 * layout's views and a public viewModel field, and leaves setViewModel to a subclass. The static
 * bind looks up an existing binding for a view by layout id and casts it to this type.
 */
package com.velsalia.mobile.settings.databinding;

import app.billing.profile.ProfileBillingViewModel;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldDouble;

import bindingsupport.MapperHolder;

public abstract class ActivityProfileBillingBinding extends ViewDataBinding {
  /**
   * Public field read by getViewModel; it stays null until something assigns it.
   */
  public ProfileBillingViewModel viewModel;

  public final AppCompatButton buttonSaveBilling;

  public final AppCompatButton buttonStopAutoBilling;

  public final AppCompatCheckBox agreeCheckBox;

  public final ConstraintLayout firstSection;

  public final ConstraintLayout secondSection;

  public final NestedScrollView scrollContainer;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final InputFieldAddress addressField;

  public final InputFieldBasic basicField;

  public final InputFieldDouble doubleField;

  public final InputFieldBasic nameField;

  public final InputFieldBasic emailField;

  public final InputFieldBasic phoneField;

  public final InputFieldBasic extraField;

  public final RadioGroup paymentGroup;

  public final AppCompatRadioButton firstRadio;

  public final AppCompatRadioButton secondRadio;

  public final Switch autoRenewSwitch;

  public final AppCompatTextView noteText;

  public final AppBarBasic appBar;

  /**
   * Receives each view already found by the subclass and only stores it; no argument is checked
   * for null.
   */
  public ActivityProfileBillingBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonSaveBilling, AppCompatButton buttonStopAutoBilling,
      AppCompatCheckBox agreeCheckBox, ConstraintLayout firstSection,
      ConstraintLayout secondSection, NestedScrollView scrollContainer,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      InputFieldAddress addressField, InputFieldBasic basicField, InputFieldDouble doubleField,
      InputFieldBasic nameField, InputFieldBasic emailField, InputFieldBasic phoneField,
      InputFieldBasic extraField, RadioGroup paymentGroup, AppCompatRadioButton firstRadio,
      AppCompatRadioButton secondRadio, Switch autoRenewSwitch, AppCompatTextView noteText,
      AppBarBasic appBar) {
    // The 11 reserves that many local observer slots, so a subclass may register LiveData under
    // local ids 0 to 10.
    super(_bindingComponent, _root, 11);
    this.buttonSaveBilling = buttonSaveBilling;
    this.buttonStopAutoBilling = buttonStopAutoBilling;
    this.agreeCheckBox = agreeCheckBox;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.addressField = addressField;
    this.basicField = basicField;
    this.doubleField = doubleField;
    this.nameField = nameField;
    this.emailField = emailField;
    this.phoneField = phoneField;
    this.extraField = extraField;
    this.paymentGroup = paymentGroup;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.autoRenewSwitch = autoRenewSwitch;
    this.noteText = noteText;
    this.appBar = appBar;
  }

  public static ActivityProfileBillingBinding bind(View view) {
    // touching the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    // The cast throws ClassCastException if the view's existing binding is of another class.
    return (ActivityProfileBillingBinding) ViewDataBinding.bind(null, view, 2131558555);
  }

  protected ProfileBillingViewModel mViewModel;

  /**
   * Returns the public viewModel field, or null if nothing has assigned it.
   */
  public ProfileBillingViewModel getViewModel() {
      return viewModel;
  }

  /**
   * Left to a subclass, which decides how a new model reaches the views.
   */
  public abstract void setViewModel(ProfileBillingViewModel viewModel);
}
