/*
 * Abstract binding for the branch input screen. It holds final references to the eight views it
 * exposes, plus the BranchInputViewModel whose LiveData the implementation pushes into those
 * views. The constructor passes the root view and binding component to ViewDataBinding along with
 * the number of observable slots. bind() attaches a binding to a view that already exists and
 * casts the result, and setViewModel is left to the implementation, which also schedules the
 * rebind.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import app.presentation.observers.BranchInputViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputfieldAddressNewUi;
import com.velsalia.mobile.component.chip.LabeledChipGroupView;

import bindingmapper.BinderMapperHolder;

public abstract class ActivityBranchInputBinding extends ViewDataBinding {
  /**
   * Stays null until the implementation's setViewModel stores a model; getViewModel returns
   * whatever is stored here, null included.
   */
  public BranchInputViewModel mViewModel;

  public final AppCompatButton confirmButton;

  public final AppCompatCheckBox defaultCheckBox;

  public final InputfieldAddressNewUi addressField;

  public final InputFieldBasicNewUi nameField;

  public final AppCompatTextView titleText;

  public final AppBarBasic appBar;

  public final LabeledChipGroupView statusChips;

  public final LabeledChipGroupView typeChips;

  public ActivityBranchInputBinding(Object _bindingComponent, View _root,
      AppCompatButton confirmButton, AppCompatCheckBox defaultCheckBox,
      InputfieldAddressNewUi addressField, InputFieldBasicNewUi nameField,
      AppCompatTextView titleText, AppBarBasic appBar, LabeledChipGroupView statusChips,
      LabeledChipGroupView typeChips) {
    // The 7 is the number of observable local slots. The implementation's onFieldChange and
    // updateLiveDataRegistration calls use slots 0 through 6, so this count and those ids must
    // stay in step.
    super(_bindingComponent, _root, 7);
    this.confirmButton = confirmButton;
    this.defaultCheckBox = defaultCheckBox;
    this.addressField = addressField;
    this.nameField = nameField;
    this.titleText = titleText;
    this.appBar = appBar;
    this.statusChips = statusChips;
    this.typeChips = typeChips;
  }

  public static ActivityBranchInputBinding bind(View view) {
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // The cast only holds if the view was inflated from the layout this binding class belongs to.
    // The null first argument means no binding component is supplied.
    return (ActivityBranchInputBinding) ViewDataBinding.bind(null, view, 2131558445);
  }

  public BranchInputViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(BranchInputViewModel viewModel);
}
