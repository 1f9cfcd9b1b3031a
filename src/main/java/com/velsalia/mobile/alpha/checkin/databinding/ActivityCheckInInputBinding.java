/*
 * Declares the check-in input form's binding together with its DataCheckInViewModel slot. It holds
 * action buttons, a photo button and image, text fields, two dropdowns, an active switch, start
 * and end date and time inputs with labels, and the app bar. The constructor only stores the
 * references, and setViewModel is left to the implementation. bind and inflate use the layout id
 * that DataBinderMapperImpl maps to case 3, whose check requires the tag
 * layout/activity_check_in_input_0.
 */
package com.velsalia.mobile.alpha.checkin.databinding;

import android.view.LayoutInflater;

import app.checkin.input.DataCheckInViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldOutline;

public abstract class ActivityCheckInInputBinding extends ViewDataBinding {
  public final AppCompatButton positiveButton;

  public final AppCompatButton negativeButton;

  public final AppCompatImageView photoButton;

  public final InputFieldBasicNewUi nameField;

  public final DropSelectBasicNewUi typeDropdown;

  public final DropSelectBasicNewUi statusDropdown;

  public final InputFieldOutline noteField;

  public final InputFieldBasicNewUi amountField;

  public final InputFieldBasicNewUi remarkField;

  public final SwitchCompat activeSwitch;

  public final AppCompatEditText startInput;

  public final AppCompatEditText endInput;

  public final AppCompatTextView startLabel;

  public final AppCompatTextView endLabel;

  public final AppCompatEditText startTimeInput;

  public final AppCompatEditText endTimeInput;

  public final AppBarBasic appBar;

  /** The store's photo. */
  public final AppCompatImageView imageStore;

  /**
   * Null until setViewModel is called; getViewModel returns the last stored value.
   */
  public DataCheckInViewModel mViewModel;

  public ActivityCheckInInputBinding(Object _bindingComponent, View _root,
      AppCompatButton positiveButton, AppCompatButton negativeButton,
      AppCompatImageView photoButton, InputFieldBasicNewUi nameField,
      DropSelectBasicNewUi typeDropdown, DropSelectBasicNewUi statusDropdown,
      InputFieldOutline noteField, InputFieldBasicNewUi amountField,
      InputFieldBasicNewUi remarkField, SwitchCompat activeSwitch, AppCompatEditText startInput,
      AppCompatEditText endInput, AppCompatTextView startLabel, AppCompatTextView endLabel,
      AppCompatEditText startTimeInput, AppCompatEditText endTimeInput, AppBarBasic appBar,
      AppCompatImageView imageStore) {
    // Eighteen local field slots are reserved for the observable registrations the implementation
    // makes, far more than the other screens here use.
    super(_bindingComponent, _root, 18);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.photoButton = photoButton;
    this.nameField = nameField;
    this.typeDropdown = typeDropdown;
    this.statusDropdown = statusDropdown;
    this.noteField = noteField;
    this.amountField = amountField;
    this.remarkField = remarkField;
    this.activeSwitch = activeSwitch;
    this.startInput = startInput;
    this.endInput = endInput;
    this.startLabel = startLabel;
    this.endLabel = endLabel;
    this.startTimeInput = startTimeInput;
    this.endTimeInput = endTimeInput;
    this.appBar = appBar;
    this.imageStore = imageStore;
  }

  public DataCheckInViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(DataCheckInViewModel viewModel);

  public static ActivityCheckInInputBinding bind(View view) {
    // A view not tagged for this layout makes the mapper throw IllegalArgumentException with the
    // tag it found.
    return (ActivityCheckInInputBinding) ViewDataBinding.bind(null, view, 2131558450);
  }

    public static ActivityCheckInInputBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must place the returned root.
        return (ActivityCheckInInputBinding) ViewDataBinding.inflateInternal(inflater, 2131558450, null, false, null);
    }
}
