/*
 * Binds the newer single-input field: the same views as the basic input binding plus a password
 * icon, with the container now stored as layout. bind requires seven views in a fixed order and
 * throws a NullPointerException naming the first missing id. The constructor also looks up an
 * optional caption on the root and exposes the editor a second time under the field container.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class InputfieldBasicNewUiBinding implements ViewProvider {
  public final View rootView;

  /**
   * Holds the view found under input_container, not the root.
   */
  public final ConstraintLayout layout;

  public final View disableView;

  public final AppCompatImageButton inputfieldBasicButtonShowInfo;

  public final AppCompatEditText inputfieldBasicInputBasic;
  /** The editor under the name the register screen's handlers use: its background shows the field's state. */
  public final View container;

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView inputfieldBasicTextMandatoryCaption;

  public final AppCompatImageView ivPassword;

  /**
   * Looked up with findViewById in the constructor and never checked, so it stays null when the
   * layout lacks inputfield_basic_text_drop_select_caption.
   */
  public final androidx.appcompat.widget.AppCompatTextView inputfieldBasicTextDropSelectCaption;

  public InputfieldBasicNewUiBinding(View rootView, ConstraintLayout layout, View disableView,
      AppCompatImageButton inputfieldBasicButtonShowInfo, AppCompatEditText inputfieldBasicInputBasic,
      AppCompatTextView firstTextView, AppCompatTextView inputfieldBasicTextMandatoryCaption,
      AppCompatImageView ivPassword) {
    this.rootView = rootView;
    this.inputfieldBasicTextDropSelectCaption = rootView.findViewById(com.velsalia.mobile.component.R.id.inputfield_basic_text_drop_select_caption);
    this.layout = layout;
    this.disableView = disableView;
    this.inputfieldBasicButtonShowInfo = inputfieldBasicButtonShowInfo;
    this.inputfieldBasicInputBasic = inputfieldBasicInputBasic;
    // container and inputfieldBasicInputBasic refer to the same editor object; a change made
    // through either is seen through the other.
    this.container = inputfieldBasicInputBasic;
    this.firstTextView = firstTextView;
    this.inputfieldBasicTextMandatoryCaption = inputfieldBasicTextMandatoryCaption;
    this.ivPassword = ivPassword;
  }

  @Override
  public View getView() {
    return rootView;
  }

  public static InputfieldBasicNewUiBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.input_container;
      // This local named container is the ConstraintLayout, unlike the field container, which
      // holds the editor.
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

      // icon_view is looked up last, so a layout without it is caught only after every other check
      // has passed.
      id = R.id.icon_view;
      AppCompatImageView ivPassword = d_2.findViewByIdDeep(view, id);
      if (ivPassword == null) {
        break missingId;
      }

      // The local container goes to the layout parameter; the constructor sets the field container
      // from the editor argument instead.
      return new InputfieldBasicNewUiBinding(view, container, disableView, actionImageButton,
          inputfieldBasicInputBasic, firstTextView, inputfieldBasicTextMandatoryCaption, ivPassword);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
