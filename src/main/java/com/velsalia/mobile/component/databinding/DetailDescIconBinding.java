/*
 * Binds a detail line that shows an icon beside a description text. bind looks up the icon and
 * then the text under the root, stops at the first null result and reports its resource name in a
 * NullPointerException. getView returns the root that was passed in.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class DetailDescIconBinding implements ViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView descriptionText;

  public DetailDescIconBinding(@NonNull View rootView, @NonNull AppCompatImageView iconView,
                               @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static DetailDescIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_desc_icon_view;
      AppCompatImageView iconView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.detail_desc_icon_description_text;
      AppCompatTextView descriptionText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new DetailDescIconBinding(rootView, iconView, descriptionText);
    }
    // getResourceName resolves the failing id, for example R.id.detail_desc_icon_description_text,
    // into a string of the form package:id/detail_desc_icon_description_text, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
