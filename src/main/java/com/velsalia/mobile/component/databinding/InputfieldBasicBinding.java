package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.AppUtils;
import com.velsalia.mobile.component.R;

/**
 * Holds the root, divider, action button, input field and two text views.
 */
public final class InputfieldBasicBinding implements ViewProvider {
  public final View rootView;

  public final View dividerView;

  public final AppCompatImageButton actionButton;

  public final AppCompatEditText inputEditText;

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  public InputfieldBasicBinding(View rootView, View dividerView,
      AppCompatImageButton actionButton, AppCompatEditText inputEditText,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.actionButton = actionButton;
    this.inputEditText = inputEditText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public View getView() {
    return rootView;
  }

  /**
   * input_container, divider_view, action_image_button, input_edit_text, input_first_text_view and
   * input_second_text_view must all exist. The first one missing is reported.
   */
  public static InputfieldBasicBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.input_container;
      ConstraintLayout container = AppUtils.findViewByIdDeep(view, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = AppUtils.findViewByIdDeep(view, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.action_image_button;
      AppCompatImageButton actionImageButton = AppUtils.findViewByIdDeep(view, id);
      if (actionImageButton == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      AppCompatEditText inputEditText = AppUtils.findViewByIdDeep(view, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_first_text_view;
      AppCompatTextView firstTextView = AppUtils.findViewByIdDeep(view, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.input_second_text_view;
      AppCompatTextView secondTextView = AppUtils.findViewByIdDeep(view, id);
      if (secondTextView == null) {
        break missingId;
      }

      // firstTextView and secondTextView share a type, so the compiler does not catch them
      // swapped. input_first_text_view must stay first.
      return new InputfieldBasicBinding(view, dividerView, actionImageButton, inputEditText,
          firstTextView, secondTextView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
