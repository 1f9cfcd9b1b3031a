/*
 * Binds a single-input field with a caption, an info button and an overlay view, taking the
 * editor, two text views and the button from generic ids. bind requires six views in a fixed
 * order, drops the container after checking it and throws a NullPointerException naming the first
 * missing id. The constructor also looks up one optional caption by itself, which bind does not
 * check.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class InputfieldBasicBinding implements ViewProvider {
  public final View rootView;

  /**
   * Set from the view with id divider_view.
   */
  public final View disableView;

  /**
   * Filled from action_image_button.
   */
  public final AppCompatImageButton inputfieldBasicButtonShowInfo;

  public final AppCompatEditText inputfieldBasicInputBasic;

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView inputfieldBasicTextMandatoryCaption;

  /**
   * Found by findViewById on the root in the constructor instead of in bind, so it is null when
   * the layout has no view with that id, and binding still succeeds.
   */
  public final androidx.appcompat.widget.AppCompatTextView inputfieldBasicTextDropSelectCaption;

  public InputfieldBasicBinding(View rootView, View disableView,
      AppCompatImageButton inputfieldBasicButtonShowInfo, AppCompatEditText inputfieldBasicInputBasic,
      AppCompatTextView firstTextView, AppCompatTextView inputfieldBasicTextMandatoryCaption) {
    this.rootView = rootView;
    this.inputfieldBasicTextDropSelectCaption = rootView.findViewById(com.velsalia.mobile.component.R.id.inputfield_basic_text_drop_select_caption);
    this.disableView = disableView;
    this.inputfieldBasicButtonShowInfo = inputfieldBasicButtonShowInfo;
    this.inputfieldBasicInputBasic = inputfieldBasicInputBasic;
    this.firstTextView = firstTextView;
    this.inputfieldBasicTextMandatoryCaption = inputfieldBasicTextMandatoryCaption;
  }

  @Override
  public View getView() {
    return rootView;
  }

  /**
   * Callers get either a binding with every required view set or an exception; there is no partial
   * binding.
   */
  public static InputfieldBasicBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.input_container;
      ConstraintLayout container = d_2.findViewByIdDeep(view, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View disableView = d_2.findViewByIdDeep(view, id);
      if (disableView == null) {
        break missingId;
      }

      id = R.id.action_image_button;
      AppCompatImageButton actionImageButton = d_2.findViewByIdDeep(view, id);
      if (actionImageButton == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      AppCompatEditText inputfieldBasicInputBasic = d_2.findViewByIdDeep(view, id);
      if (inputfieldBasicInputBasic == null) {
        break missingId;
      }

      id = R.id.input_first_text_view;
      AppCompatTextView firstTextView = d_2.findViewByIdDeep(view, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.input_second_text_view;
      AppCompatTextView inputfieldBasicTextMandatoryCaption = d_2.findViewByIdDeep(view, id);
      if (inputfieldBasicTextMandatoryCaption == null) {
        break missingId;
      }

      // Arguments follow the constructor order: root, overlay, button, editor, then the first and
      // second text views.
      return new InputfieldBasicBinding(view, disableView, actionImageButton, inputfieldBasicInputBasic,
          firstTextView, inputfieldBasicTextMandatoryCaption);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The input itself, under the name the card number observer reads. */
  public AppCompatEditText getEtInput() {
    return inputfieldBasicInputBasic;
  }
}
