/*
 * Binds the newer address form: the same five inputs and two labels as the older address binding,
 * looked up under ids with a new_ prefix. bind requires new_address_container first, then the
 * inputs and labels in a fixed order, and throws a NullPointerException naming the first id that
 * is absent. Only the inputs, the labels and the root are stored; the container is checked and
 * dropped.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class InputfieldAddressNewUiBinding implements ViewProvider {
  public final View rootView;

  /**
   * Filled from new_city_edit_text; country and zipcode likewise come from the new_ ids with the
   * same names.
   */
  public final AppCompatEditText inputfieldAddressNewUiInputCity;

  public final AppCompatEditText inputfieldAddressNewUiInputCountry;

  public final AppCompatEditText inputfieldAddressNewUiInputProvince;

  public final AppCompatEditText inputfieldAddressNewUiInputStreet;

  public final AppCompatEditText inputfieldAddressNewUiInputZipcode;

  public final AppCompatTextView inputfieldAddressNewUiTextAddress;

  public final AppCompatTextView inputfieldAddressNewUiTextMandatoryCaption;

  /**
   * Arguments follow the field order, city first and the mandatory caption last, not the order of
   * the lookups in bind.
   */
  public InputfieldAddressNewUiBinding(View rootView, AppCompatEditText inputfieldAddressNewUiInputCity,
      AppCompatEditText inputfieldAddressNewUiInputCountry, AppCompatEditText inputfieldAddressNewUiInputProvince,
      AppCompatEditText inputfieldAddressNewUiInputStreet, AppCompatEditText inputfieldAddressNewUiInputZipcode,
      AppCompatTextView inputfieldAddressNewUiTextAddress, AppCompatTextView inputfieldAddressNewUiTextMandatoryCaption) {
    this.rootView = rootView;
    this.inputfieldAddressNewUiInputCity = inputfieldAddressNewUiInputCity;
    this.inputfieldAddressNewUiInputCountry = inputfieldAddressNewUiInputCountry;
    this.inputfieldAddressNewUiInputProvince = inputfieldAddressNewUiInputProvince;
    this.inputfieldAddressNewUiInputStreet = inputfieldAddressNewUiInputStreet;
    this.inputfieldAddressNewUiInputZipcode = inputfieldAddressNewUiInputZipcode;
    this.inputfieldAddressNewUiTextAddress = inputfieldAddressNewUiTextAddress;
    this.inputfieldAddressNewUiTextMandatoryCaption = inputfieldAddressNewUiTextMandatoryCaption;
  }

  @Override
  public View getView() {
    return rootView;
  }

  public static InputfieldAddressNewUiBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.new_address_container;
      ConstraintLayout container = d_2.findViewByIdDeep(view, id);
      if (container == null) {
        break missingId;
      }

      // Both address inputs and both labels are required; a layout with a single address line
      // fails here or at new_address_2_edit_text.
      id = R.id.new_address_1_edit_text;
      AppCompatEditText address1EditText = d_2.findViewByIdDeep(view, id);
      if (address1EditText == null) {
        break missingId;
      }

      id = R.id.new_address_2_edit_text;
      AppCompatEditText address2EditText = d_2.findViewByIdDeep(view, id);
      if (address2EditText == null) {
        break missingId;
      }

      id = R.id.new_city_edit_text;
      AppCompatEditText cityEditText = d_2.findViewByIdDeep(view, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.new_zip_edit_text;
      AppCompatEditText zipEditText = d_2.findViewByIdDeep(view, id);
      if (zipEditText == null) {
        break missingId;
      }

      id = R.id.new_country_edit_text;
      AppCompatEditText countryEditText = d_2.findViewByIdDeep(view, id);
      if (countryEditText == null) {
        break missingId;
      }

      // The labels are looked up last, so a layout missing both a label and an input reports the
      // input.
      id = R.id.new_address_1_label;
      AppCompatTextView address1Label = d_2.findViewByIdDeep(view, id);
      if (address1Label == null) {
        break missingId;
      }

      id = R.id.new_address_2_label;
      AppCompatTextView address2Label = d_2.findViewByIdDeep(view, id);
      if (address2Label == null) {
        break missingId;
      }

      // Address 1 is the street, address 2 the province; the labels are new address 1 and 2.
      return new InputfieldAddressNewUiBinding(view, cityEditText, countryEditText,
          address2EditText, address1EditText, zipEditText, address1Label, address2Label);
    }
    // id still holds the failed lookup's id because each break happens right after that id is
    // assigned.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
