/*
 * Holds typed references to the icon, title and container views of an inflated contextual button
 * layout. bind looks the three children up under the root in a fixed order. It stops at the first
 * one that comes back null and throws with that view's resource name. Otherwise it builds the
 * binding, and getView hands the root back through ViewProvider.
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

public final class ButtonContextualBinding implements ViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout container;

  public ButtonContextualBinding(@NonNull View rootView,
                                 @NonNull AppCompatImageView iconView,
                                 @NonNull AppCompatTextView titleText,
                                 @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.container = container;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static ButtonContextualBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, a missing title leaves id at R.id.title_text, so the
    // message names that entry.
    missingId: {
      id = R.id.icon_view;
      AppCompatImageView iconView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ButtonContextualBinding(rootView, iconView, titleText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
