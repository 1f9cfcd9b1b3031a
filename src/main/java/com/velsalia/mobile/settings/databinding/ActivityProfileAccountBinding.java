/*
 * Abstract data-binding class for the profile account screen. It holds the button, two basic input
 * fields, the combination phone input, title and subtitle texts, the header, and a
 * ProfileAccountViewModel. The subclass implements the model's setter. bind obtains the instance
 * from the shared mapper by layout id.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;

import bindingsupport.MapperHolder;

import profileaccount.ProfileAccountViewModel;

public abstract class ActivityProfileAccountBinding extends ViewDataBinding {
  public ProfileAccountViewModel viewModel;

  public final AppCompatButton button;

  public final InputFieldBasicNewUi email;

  public final InputFieldCombinationNewUi phoneInput;

  public final InputFieldBasicNewUi emailInput;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final HeaderBasic headerTransactionResult2;

  public ActivityProfileAccountBinding(Object _bindingComponent, View _root,
      AppCompatButton button, InputFieldBasicNewUi email, InputFieldCombinationNewUi phoneInput,
      InputFieldBasicNewUi emailInput, AppCompatTextView subtitleText, AppCompatTextView titleText,
      HeaderBasic headerTransactionResult2) {
    // Seven observable slots are reserved for the subclass to register changing fields in.
    super(_bindingComponent, _root, 7);
    this.button = button;
    this.email = email;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.headerTransactionResult2 = headerTransactionResult2;
  }

  public static ActivityProfileAccountBinding bind(View view) {
    // reading the mapper makes sure its holder is initialised
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    // Returns the binding the mapper creates for this layout id, cast to this type, with no
    // binding component.
    return (ActivityProfileAccountBinding) ViewDataBinding.bind(null, view, 2131558554);
  }

  protected ProfileAccountViewModel mViewModel;

  public ProfileAccountViewModel getViewModel() {
      // Returns the public field, or null until a view model is set.
      return viewModel;
  }

  /**
   * Abstract: the concrete binding decides how the model reaches the views.
   */
  public abstract void setViewModel(ProfileAccountViewModel viewModel);
}
