/*
 * Binds a detail block with a title, a subtitle, an icon and a description. bind resolves the four
 * children under the root in that order, each under its own detail_desc_new_ui id. It throws a
 * NullPointerException naming the first id that does not resolve. A successful call returns a
 * binding whose fields point straight at those views and whose getView yields the root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class DetailDescNewUiBinding implements ViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView detailDescNewUiTitle;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Three of the four child parameters are AppCompatTextView, so title, subtitle and description
   * must be passed in exactly that order, with the icon between subtitle and description.
   */
  public DetailDescNewUiBinding(@NonNull View rootView, @NonNull AppCompatTextView detailDescNewUiTitle,
                                @NonNull AppCompatTextView subtitleText,
                                @NonNull AppCompatImageView iconView,
                                @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.detailDescNewUiTitle = detailDescNewUiTitle;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static DetailDescNewUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_desc_new_ui_title_text;
      AppCompatTextView detailDescNewUiTitle = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (detailDescNewUiTitle == null) {
        break missingId;
      }

      id = R.id.detail_desc_new_ui_subtitle_text;
      AppCompatTextView subtitleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detail_desc_new_ui_icon_view;
      AppCompatImageView iconView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.detail_desc_new_ui_description_text;
      AppCompatTextView descriptionText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new DetailDescNewUiBinding(rootView, detailDescNewUiTitle, subtitleText, iconView,
          descriptionText);
    }
    // This is only reached by a break, so id names the lookup that just returned null, such as
    // R.id.detail_desc_new_ui_icon_view when the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
