package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

/**
 * Title and description pair. Both lookups must succeed.
 */
public final class DetailDescBinding implements ViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  public DetailDescBinding(@NonNull View rootView, @NonNull AppCompatTextView titleText,
                           @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static DetailDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up first, so when both fail the message names detail_desc_title_text.
      id = R.id.detail_desc_title_text;
      AppCompatTextView titleText = (AppCompatTextView) d_2.q(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      AppCompatTextView descriptionText = (AppCompatTextView) d_2.q(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Both arguments are AppCompatTextView, so swapping them still compiles.
      return new DetailDescBinding(rootView, titleText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
