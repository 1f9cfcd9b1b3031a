/*
 * Binds a basic drop-select row with two image buttons and three text views. bind resolves
 * first_button, second_button, dropselect_title_text, label_text and value_text under the root in
 * that order and stores them in b through f. The first id that returns null is reported by name in
 * a NullPointerException, and getView returns the root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class DropselectBasicBinding implements ViewProvider {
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
   * Parameters map positionally to the lookups in bind: two image buttons, then the title, label
   * and value texts. The three texts share a type, so reordering them still compiles.
   */
  public DropselectBasicBinding(@NonNull View rootView,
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
  public static DropselectBasicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_button;
      AppCompatImageButton b = (AppCompatImageButton) d_2.findViewByIdDeep(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatImageButton c = (AppCompatImageButton) d_2.findViewByIdDeep(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.dropselect_title_text;
      AppCompatTextView d = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView e = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (e == null) {
        break missingId;
      }

      // value_text is checked last, so it is only reported once the two buttons, the title and the
      // label have all resolved.
      id = R.id.value_text;
      AppCompatTextView f = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (f == null) {
        break missingId;
      }

      return new DropselectBasicBinding(rootView, b, c, d, e,
          f);
    }
    // getResourceName converts the failing id into its package:id/name form, which is appended to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
