package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

/**
 * Same fields as DropselectBasicBinding, bound mostly against new_ui_ IDs.
 */
public final class DropselectBasicNewUiBinding implements ViewProvider {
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

  public DropselectBasicNewUiBinding(@NonNull View rootView,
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
  public static DropselectBasicNewUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup that reuses the unprefixed first_button ID. The other four use
      // new_ui_ IDs.
      id = R.id.first_button;
      AppCompatImageButton firstButton = (AppCompatImageButton) d_2.q(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // The ID here is new_ui_second_button, not second_button.
      id = R.id.new_ui_second_button;
      AppCompatImageButton secondButton = (AppCompatImageButton) d_2.q(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.new_ui_title_text;
      AppCompatTextView titleText = (AppCompatTextView) d_2.q(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.new_ui_label_text;
      AppCompatTextView labelText = (AppCompatTextView) d_2.q(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.new_ui_value_text;
      AppCompatTextView valueText = (AppCompatTextView) d_2.q(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Argument order matches DropselectBasicBinding: root, two buttons, title, label, value.
      return new DropselectBasicNewUiBinding(rootView, firstButton, secondButton, titleText,
          labelText, valueText);
    }
    // id names the first null lookup, in the order first button, second button, title, label,
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
