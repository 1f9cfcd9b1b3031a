/*
 * Binds an input row made of an AppCompatButton, an AppCompatEditText and an AppCompatTextView
 * label. bind checks for a ConstraintLayout at 2131362705 first, then each of the three views in
 * order. It throws naming the first ID whose lookup was null; getView returns the root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class InputfieldWithCtaBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatButton actionButton;

  public final AppCompatEditText inputfieldWithCtaInput;

  public final AppCompatTextView labelView;

  public InputfieldWithCtaBinding(View rootView, AppCompatButton actionButton,
      AppCompatEditText inputfieldWithCtaInput, AppCompatTextView labelView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.inputfieldWithCtaInput = inputfieldWithCtaInput;
    this.labelView = labelView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * The button is looked up before the edit text and the label, so a layout missing both the
   * button and the label is reported under 2131364004.
   */
  public static InputfieldWithCtaBinding bind(View rootView) {
    int id;
    missingId: {
      // the container layout must be present even though it is not kept
      id = 2131362705;
      if ((ConstraintLayout) d_2.findViewByIdDeep(rootView, 2131362705) == null) {
        break missingId;
      }

      id = 2131364004;
      // If the view found has another class, the cast throws ClassCastException before the null
      // check runs.
      AppCompatButton actionButton = (AppCompatButton) d_2.findViewByIdDeep(rootView, 2131364004);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131364005;
      AppCompatEditText inputfieldWithCtaInput = (AppCompatEditText) d_2.findViewByIdDeep(rootView, 2131364005);
      if (inputfieldWithCtaInput == null) {
        break missingId;
      }

      id = 2131364006;
      AppCompatTextView labelView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131364006);
      if (labelView == null) {
        break missingId;
      }

      return new InputfieldWithCtaBinding(rootView, actionButton, inputfieldWithCtaInput, labelView);
    }
    // The ID number is turned into its resource name so the message shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
