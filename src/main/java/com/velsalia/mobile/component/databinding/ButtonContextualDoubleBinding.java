/*
 * Binds a layout holding two side-by-side contextual buttons, each a container with its own icon
 * and title. bind resolves six child views under the root: both containers first, then the first
 * icon and title, then the second pair. It fails on the first null with a NullPointerException
 * naming the missing id. The finished binding keeps the root for getView and exposes every child
 * as a final, non-null field.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class ButtonContextualDoubleBinding implements ViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout buttonContextualDoubleLeft;

  @NonNull
  public final ConstraintLayout buttonContextualDoubleRight;

  @NonNull
  public final AppCompatImageView firstIconView;

  @NonNull
  public final AppCompatTextView firstTitleText;

  @NonNull
  public final AppCompatImageView secondIconView;

  @NonNull
  public final AppCompatTextView secondTitleText;

  /**
   * The two ConstraintLayouts, two image views and two text views share types pairwise, so
   * swapping a left and right argument still compiles and crosses the two buttons' views.
   */
  public ButtonContextualDoubleBinding(@NonNull View rootView,
                                       @NonNull ConstraintLayout buttonContextualDoubleLeft,
                                       @NonNull ConstraintLayout buttonContextualDoubleRight,
                                       @NonNull AppCompatImageView firstIconView,
                                       @NonNull AppCompatTextView firstTitleText,
                                       @NonNull AppCompatImageView secondIconView,
                                       @NonNull AppCompatTextView secondTitleText) {
    this.rootView = rootView;
    this.buttonContextualDoubleLeft = buttonContextualDoubleLeft;
    this.buttonContextualDoubleRight = buttonContextualDoubleRight;
    this.firstIconView = firstIconView;
    this.firstTitleText = firstTitleText;
    this.secondIconView = secondIconView;
    this.secondTitleText = secondTitleText;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static ButtonContextualDoubleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is cast to the expected widget type. If the id exists but names a view of
      // another type, the cast throws ClassCastException rather than taking the null path.
      id = R.id.first_container;
      ConstraintLayout buttonContextualDoubleLeft = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (buttonContextualDoubleLeft == null) {
        break missingId;
      }

      id = R.id.second_container;
      ConstraintLayout buttonContextualDoubleRight = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (buttonContextualDoubleRight == null) {
        break missingId;
      }

      id = R.id.first_icon_view;
      AppCompatImageView firstIconView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (firstIconView == null) {
        break missingId;
      }

      id = R.id.first_title_text;
      AppCompatTextView firstTitleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (firstTitleText == null) {
        break missingId;
      }

      id = R.id.second_icon_view;
      AppCompatImageView secondIconView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (secondIconView == null) {
        break missingId;
      }

      id = R.id.second_title_text;
      AppCompatTextView secondTitleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (secondTitleText == null) {
        break missingId;
      }

      return new ButtonContextualDoubleBinding(rootView, buttonContextualDoubleLeft, buttonContextualDoubleRight,
          firstIconView, firstTitleText, secondIconView, secondTitleText);
    }
    // getResourceName turns the last id assigned into a package:type/entry string, so a missing
    // second icon yields a message ending in id/second_icon_view. It throws
    // Resources.NotFoundException if the id itself is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
