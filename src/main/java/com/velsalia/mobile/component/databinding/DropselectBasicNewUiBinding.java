/*
 * Binds the newer variant of the basic drop-select row: two image buttons and three text views
 * held in b through f. bind resolves first_button, then new_ui_second_button, new_ui_title_text,
 * new_ui_label_text and new_ui_value_text under the root. It throws a NullPointerException naming
 * the first one missing, and otherwise returns the binding, whose getView yields the root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class DropselectBasicNewUiBinding implements ViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageButton b;

  @NonNull
  public final AppCompatImageButton c;

  @NonNull
  public final AppCompatTextView d;

  @NonNull
  public final AppCompatTextView e;

  @NonNull
  public final AppCompatTextView f;

  /**
   * Same positional contract as bind: two image buttons, then the title, label and value texts.
   * These share a type, so nothing but their order tells them apart.
   */
  public DropselectBasicNewUiBinding(@NonNull View rootView,
                                     @NonNull AppCompatImageButton b,
                                     @NonNull AppCompatImageButton c,
                                     @NonNull AppCompatTextView d,
                                     @NonNull AppCompatTextView e,
                                     @NonNull AppCompatTextView f) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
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
      // Only this first lookup shares its id with the basic variant; the four that follow use
      // new_ui ids. A layout lacking new_ui_second_button fails there even if it has
      // second_button.
      id = R.id.first_button;
      AppCompatImageButton b = (AppCompatImageButton) d_2.findViewByIdDeep(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.new_ui_second_button;
      AppCompatImageButton c = (AppCompatImageButton) d_2.findViewByIdDeep(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.new_ui_title_text;
      AppCompatTextView d = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.new_ui_label_text;
      AppCompatTextView e = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.new_ui_value_text;
      AppCompatTextView f = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (f == null) {
        break missingId;
      }

      return new DropselectBasicNewUiBinding(rootView, b, c, d,
          e, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
