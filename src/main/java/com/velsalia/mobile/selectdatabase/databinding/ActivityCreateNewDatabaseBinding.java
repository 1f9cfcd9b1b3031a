/*
 * Declares the create-database screen's binding: final references to its buttons, inputs,
 * drop-selects, icons and progress bar, plus the CreateNewDatabaseViewModel that a concrete
 * subclass sets through setViewModel. The constructor takes twenty views in a fixed order and also
 * fills two extra fields, an alias for the agent status icon and a helper text looked up by id.
 * The static bind method resolves a root view to this type through the shared mapper.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.internal.DataBindingUtil;

import createdatabase.CreateNewDatabaseViewModel;

public abstract class ActivityCreateNewDatabaseBinding extends ViewDataBinding {
  public final AppCompatButton createButton;

  public final AppCompatImageButton backButton;

  public final AppCompatCheckBox defaultCheckBox;

  public final ConstraintLayout rootLayout;

  public final TextInputLayout nameInputLayout;

  public final HeaderBasic header;

  public final DropSelectBasicNewUi industryTypeDropSelect;

  public final InputFieldBasicNewUi nameInputField;

  public final TextInputEditText nameEditText;

  public final DropSelectBasicNewUi industryLevelDropSelect;

  public final DropSelectBasicNewUi startDateDropSelect;

  public final AppCompatImageView industryTypeIcon;

  public final AppCompatImageView industryLevelIcon;

  public final ProgressBar progressBar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView ivScanBarcode;

  public final TextInputEditText inputCodeAgent;

  public final AppCompatImageView ivCodeAgentStatus;

  public final TextInputLayout inputLayoutCodeAgent;

  /** The agent code's status icon under the name the create-database handler reads it by. */
  public final AppCompatImageView ivStatus;

  /** The note under the agent code (too short, or the agent's warning). */
  public final AppCompatTextView textHelperCodeAgentError;

  public CreateNewDatabaseViewModel mViewModel;

  public ActivityCreateNewDatabaseBinding(Object _bindingComponent, View _root,
      AppCompatButton createButton, AppCompatImageButton backButton,
      AppCompatCheckBox defaultCheckBox, ConstraintLayout rootLayout, TextInputLayout nameInputLayout,
      HeaderBasic header, DropSelectBasicNewUi industryTypeDropSelect,
      InputFieldBasicNewUi nameInputField, TextInputEditText nameEditText,
      DropSelectBasicNewUi industryLevelDropSelect, DropSelectBasicNewUi startDateDropSelect,
      AppCompatImageView industryTypeIcon, AppCompatImageView industryLevelIcon,
      ProgressBar progressBar, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatImageView ivScanBarcode, TextInputEditText inputCodeAgent,
      AppCompatImageView ivCodeAgentStatus, TextInputLayout inputLayoutCodeAgent) {
    // Reserves 11 observable-field slots for the subclass to register the view model's observables
    // in.
    super(_bindingComponent, _root, 11);
    this.createButton = createButton;
    this.backButton = backButton;
    this.defaultCheckBox = defaultCheckBox;
    this.rootLayout = rootLayout;
    this.nameInputLayout = nameInputLayout;
    this.header = header;
    this.industryTypeDropSelect = industryTypeDropSelect;
    this.nameInputField = nameInputField;
    this.nameEditText = nameEditText;
    this.industryLevelDropSelect = industryLevelDropSelect;
    this.startDateDropSelect = startDateDropSelect;
    this.industryTypeIcon = industryTypeIcon;
    this.industryLevelIcon = industryLevelIcon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ivScanBarcode = ivScanBarcode;
    this.inputCodeAgent = inputCodeAgent;
    this.ivCodeAgentStatus = ivCodeAgentStatus;
    this.inputLayoutCodeAgent = inputLayoutCodeAgent;
    // ivStatus and ivCodeAgentStatus point to the same view, so setting an image or visibility
    // through either name changes one widget.
    this.ivStatus = ivCodeAgentStatus;
    // findViewById searches under _root, so this field is null when no view in the inflated layout
    // carries that id.
    this.textHelperCodeAgentError = _root.findViewById(com.velsalia.mobile.selectdatabase.R.id.text_helper_code_agent_error);
  }

  public CreateNewDatabaseViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * The concrete binding stores mViewModel here, which getViewModel then returns.
   */
  public abstract void setViewModel(CreateNewDatabaseViewModel viewModel);

  public static ActivityCreateNewDatabaseBinding bind(View view) {
    // Reading the shared mapper makes sure it is loaded before binding.
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    // The cast succeeds only if the mapper resolves this fixed layout id to a subclass of this
    // type; a null result passes through as null.
    return (ActivityCreateNewDatabaseBinding) ViewDataBinding.bind(null, view, 2131558457);
  }
}
