/*
 * Binds a combined input row of a drop-select label, a text input and four text views inside a
 * container. bind requires eight views in a fixed order, keeps all but combination_view, and
 * throws a NullPointerException holding the resource name of the first missing id. The fields have
 * names that differ from the generic ids, so the mapping lives only in the constructor call at the
 * end of bind.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class InputfieldCombinationBinding implements ViewProvider {
  public final View rootView;

  public final ConstraintLayout containerInputField;

  /**
   * Filled from label_text_view.
   */
  public final AppCompatTextView inputfieldCombinationDropSelectCombination;

  public final AppCompatEditText inputfieldCombinationInputRight;

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  /**
   * Filled from combination_third_text_view; inputfieldCombinationTextMandatoryLabel1 below comes
   * from combination_fourth_text_view.
   */
  public final AppCompatTextView inputfieldCombinationTextMandatoryCaption;

  public final AppCompatTextView inputfieldCombinationTextMandatoryLabel1;

  /**
   * Parameters follow field order, and bind passes them the same way, so adding a field means
   * changing both lists together.
   */
  public InputfieldCombinationBinding(View rootView, ConstraintLayout containerInputField,
      AppCompatTextView inputfieldCombinationDropSelectCombination, AppCompatEditText inputfieldCombinationInputRight,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView,
      AppCompatTextView inputfieldCombinationTextMandatoryCaption, AppCompatTextView inputfieldCombinationTextMandatoryLabel1) {
    this.rootView = rootView;
    this.containerInputField = containerInputField;
    this.inputfieldCombinationDropSelectCombination = inputfieldCombinationDropSelectCombination;
    this.inputfieldCombinationInputRight = inputfieldCombinationInputRight;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.inputfieldCombinationTextMandatoryCaption = inputfieldCombinationTextMandatoryCaption;
    this.inputfieldCombinationTextMandatoryLabel1 = inputfieldCombinationTextMandatoryLabel1;
  }

  @Override
  public View getView() {
    return rootView;
  }

  public static InputfieldCombinationBinding bind(View view) {
    int id;
    missingId: {
      // combination_view is required but only checked; removing it from the layout makes bind
      // throw even though no field uses it.
      id = R.id.combination_view;
      ConstraintLayout combinationView = d_2.findViewByIdDeep(view, id);
      if (combinationView == null) {
        break missingId;
      }

      // fourth_container is looked up second, so a layout lacking both containers reports
      // combination_view.
      id = R.id.fourth_container;
      ConstraintLayout fourthContainer = d_2.findViewByIdDeep(view, id);
      if (fourthContainer == null) {
        break missingId;
      }

      id = R.id.label_text_view;
      AppCompatTextView labelTextView = d_2.findViewByIdDeep(view, id);
      if (labelTextView == null) {
        break missingId;
      }

      // The only view typed as an editor; the label and the four text views are typed as plain
      // text views.
      id = R.id.combination_edit_text;
      AppCompatEditText inputfieldCombinationInputRight = d_2.findViewByIdDeep(view, id);
      if (inputfieldCombinationInputRight == null) {
        break missingId;
      }

      id = R.id.combination_first_text_view;
      AppCompatTextView firstTextView = d_2.findViewByIdDeep(view, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.combination_second_text_view;
      AppCompatTextView secondTextView = d_2.findViewByIdDeep(view, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.combination_third_text_view;
      AppCompatTextView inputfieldCombinationTextMandatoryCaption = d_2.findViewByIdDeep(view, id);
      if (inputfieldCombinationTextMandatoryCaption == null) {
        break missingId;
      }

      id = R.id.combination_fourth_text_view;
      AppCompatTextView inputfieldCombinationTextMandatoryLabel1 = d_2.findViewByIdDeep(view, id);
      if (inputfieldCombinationTextMandatoryLabel1 == null) {
        break missingId;
      }

      // containerInputField is fourth_container, not combination_view. The four text views must be passed in
      // order, first through fourth.
      return new InputfieldCombinationBinding(view, fourthContainer, labelTextView, inputfieldCombinationInputRight,
          firstTextView, secondTextView, inputfieldCombinationTextMandatoryCaption, inputfieldCombinationTextMandatoryLabel1);
    }
    // Only a break reaches this line, so id is always the id whose lookup returned null, turned
    // here into its package:type/entry name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
