/*
 * Validates and holds the views of a stepper layout. bind looks up six children of a given root by
 * resource ID and stops at the first one that is absent; otherwise it passes five of them to the
 * constructor, which keeps them in public final fields. The ConstraintLayout found under the
 * containerLayout ID is stored twice, as containerLayout and container, so both names refer to one
 * object. The constructor checks nothing, so only a binding returned by bind is sure to have
 * non-null children.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;

public final class StepperViewNewUiBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatButton button;

  public final AppCompatButton secondButton;

  public final ConstraintLayout containerLayout;

  public final CurrencyEditText inputfieldQuantityText;

  public final AppCompatTextView textHelperMinQuantity;

  /** The stepper's frame under the name the add-stock sheet's handler reads. */
  public final ConstraintLayout container;

  public StepperViewNewUiBinding(View rootView, AppCompatButton button,
      AppCompatButton secondButton, ConstraintLayout containerLayout,
      CurrencyEditText inputfieldQuantityText, AppCompatTextView textHelperMinQuantity) {
    this.rootView = rootView;
    this.button = button;
    this.secondButton = secondButton;
    this.containerLayout = containerLayout;
    // Both fields point at the same ConstraintLayout, so a change made through either one affects
    // that single view.
    this.container = containerLayout;
    this.inputfieldQuantityText = inputfieldQuantityText;
    this.textHelperMinQuantity = textHelperMinQuantity;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static StepperViewNewUiBinding bind(View rootView) {
    // Each required child must be present; the first missing ID is reported.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the ID of the lookup that failed.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      id = 2131362261;
      // A null result counts as a missing view. A view of another class at this ID makes the cast
      // throw ClassCastException before the null check runs.
      AppCompatButton button = (AppCompatButton) d_2.findViewByIdDeep(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362322;
      AppCompatButton secondButton = (AppCompatButton) d_2.findViewByIdDeep(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131362725;
      // This view must exist for bind to succeed, but the constructor is given no reference to it.
      ConstraintLayout space = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = 2131362800;
      ConstraintLayout containerLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131364003;
      CurrencyEditText inputfieldQuantityText = (CurrencyEditText) d_2.findViewByIdDeep(rootView, id);
      if (inputfieldQuantityText == null) {
        break missingId;
      }

      id = 2131365334;
      AppCompatTextView textHelperMinQuantity = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (textHelperMinQuantity == null) {
        break missingId;
      }

      return new StepperViewNewUiBinding(rootView, button, secondButton, containerLayout,
          inputfieldQuantityText, textHelperMinQuantity);
    }
    // For example, if the secondButton lookup returns null, id is still 2131362322 here, so the
    // message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
