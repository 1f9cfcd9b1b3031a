/*
 * Binds an address form of five text inputs and two labels, mapping the layout's generic ids onto
 * fields named for city, country, province, street and zipcode. bind checks the container and then
 * each input and label in a fixed order; the container must exist but is not stored. The first
 * missing id stops the checks and its resource name goes into a NullPointerException, so a layout
 * change shows up at bind time rather than when a field is used.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class InputfieldAddressBinding implements ViewProvider {
  public final View rootView;

  /**
   * The constructor takes its inputs in the order city, country, province, street, zipcode, which
   * differs from the order bind looks them up in.
   */
  public final AppCompatEditText inputfieldAddressInputCity;

  public final AppCompatEditText inputfieldAddressInputCountry;

  public final AppCompatEditText inputfieldAddressInputProvince;

  public final AppCompatEditText inputfieldAddressInputStreet;

  public final AppCompatEditText inputfieldAddressInputZipcode;

  public final AppCompatTextView inputfieldAddressTextAddress;

  public final AppCompatTextView inputfieldAddressTextMandatoryCaption;

  public InputfieldAddressBinding(View rootView, AppCompatEditText inputfieldAddressInputCity,
      AppCompatEditText inputfieldAddressInputCountry, AppCompatEditText inputfieldAddressInputProvince,
      AppCompatEditText inputfieldAddressInputStreet, AppCompatEditText inputfieldAddressInputZipcode,
      AppCompatTextView inputfieldAddressTextAddress, AppCompatTextView inputfieldAddressTextMandatoryCaption) {
    // Each field is assigned the argument of the same name; the id-to-field mapping is set only by
    // the argument order in bind.
    this.rootView = rootView;
    this.inputfieldAddressInputCity = inputfieldAddressInputCity;
    this.inputfieldAddressInputCountry = inputfieldAddressInputCountry;
    this.inputfieldAddressInputProvince = inputfieldAddressInputProvince;
    this.inputfieldAddressInputStreet = inputfieldAddressInputStreet;
    this.inputfieldAddressInputZipcode = inputfieldAddressInputZipcode;
    this.inputfieldAddressTextAddress = inputfieldAddressTextAddress;
    this.inputfieldAddressTextMandatoryCaption = inputfieldAddressTextMandatoryCaption;
  }

  @Override
  public View getView() {
    return rootView;
  }

  public static InputfieldAddressBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.address_container;
      ConstraintLayout container = d_2.findViewByIdDeep(view, id);
      if (container == null) {
        break missingId;
      }

      // Lookups run container, address 1, address 2, city, zip, country, then the two labels; the
      // id left set when a lookup fails is the one reported.
      id = R.id.address_1_edit_text;
      AppCompatEditText address1EditText = d_2.findViewByIdDeep(view, id);
      if (address1EditText == null) {
        break missingId;
      }

      id = R.id.address_2_edit_text;
      AppCompatEditText address2EditText = d_2.findViewByIdDeep(view, id);
      if (address2EditText == null) {
        break missingId;
      }

      id = R.id.city_edit_text;
      AppCompatEditText cityEditText = d_2.findViewByIdDeep(view, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.zip_edit_text;
      AppCompatEditText zipEditText = d_2.findViewByIdDeep(view, id);
      if (zipEditText == null) {
        break missingId;
      }

      id = R.id.country_edit_text;
      AppCompatEditText countryEditText = d_2.findViewByIdDeep(view, id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.address_1_label;
      AppCompatTextView address1Label = d_2.findViewByIdDeep(view, id);
      if (address1Label == null) {
        break missingId;
      }

      id = R.id.address_2_label;
      AppCompatTextView address2Label = d_2.findViewByIdDeep(view, id);
      if (address2Label == null) {
        break missingId;
      }

      // Address 1 is the street, address 2 the province. inputfieldAddressTextAddress
      // and inputfieldAddressTextMandatoryCaption are the address 1 and address 2 labels.
      return new InputfieldAddressBinding(view, cityEditText, countryEditText, address2EditText,
          address1EditText, zipEditText, address1Label, address2Label);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
