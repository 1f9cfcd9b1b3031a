package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

/**
 * Selector with two image buttons, a title, and a label/value pair. All five lookups are required.
 */
public final class DropselectBasicBinding implements ViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageButton firstButton;

  @NonNull
  public final AppCompatImageButton secondButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Parameters share types within each group. Swapping firstButton and secondButton, or any two
   * text views, still compiles.
   */
  public DropselectBasicBinding(@NonNull View rootView,
                                @NonNull AppCompatImageButton firstButton,
                                @NonNull AppCompatImageButton secondButton,
                                @NonNull AppCompatTextView titleText,
                                @NonNull AppCompatTextView labelText,
                                @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static DropselectBasicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // first_button and second_button carry no layout prefix. DropselectBasicNewUiBinding looks
      // up the same first_button ID.
      id = R.id.first_button;
      AppCompatImageButton firstButton = (AppCompatImageButton) d_2.q(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatImageButton secondButton = (AppCompatImageButton) d_2.q(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The title ID is dropselect_title_text, while the label and value use label_text and
      // value_text.
      id = R.id.dropselect_title_text;
      AppCompatTextView titleText = (AppCompatTextView) d_2.q(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView labelText = (AppCompatTextView) d_2.q(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      AppCompatTextView valueText = (AppCompatTextView) d_2.q(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new DropselectBasicBinding(rootView, firstButton, secondButton, titleText, labelText,
          valueText);
    }
    // Reached only by a break. id names the first of the five lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
