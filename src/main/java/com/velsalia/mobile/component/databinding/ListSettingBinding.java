/*
 * Binds a settings row: a divider, an icon, and title and subtitle text views. bind needs six ids
 * to resolve in order, including a layout and an arrow image that the returned binding does not
 * carry. It throws on the first id whose lookup is null. The result exposes the caller's root view
 * through getView.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ListSettingBinding implements ViewProvider {
  public final View rootView;

  public final View dividerListSetting;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public ListSettingBinding(View rootView, View dividerListSetting,
      AppCompatImageView iconImage, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.dividerListSetting = dividerListSetting;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public View getView() {
    return rootView;
  }

  /**
   * The labeled block lets every failed lookup share one throw. Each branch only records its id
   * and breaks.
   */
  public static ListSettingBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked first, so a wrong layout passed in usually fails here, naming 2131362774.
      ConstraintLayout layout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, 2131362774);
      if (layout == null) {
        id = 2131362774;
        break missingId;
      }
      View dividerListSetting = d_2.findViewByIdDeep(rootView, 2131363002);
      if (dividerListSetting == null) {
        id = 2131363002;
        break missingId;
      }
      AppCompatImageView iconImage = (AppCompatImageView) d_2.findViewByIdDeep(rootView, 2131364933);
      if (iconImage == null) {
        id = 2131364933;
        break missingId;
      }
      // The arrow image is required for bind to succeed, but it is not a constructor argument. A
      // layout without it throws even though the binding would not hold it.
      AppCompatImageView arrowImage = (AppCompatImageView) d_2.findViewByIdDeep(rootView, 2131364934);
      if (arrowImage == null) {
        id = 2131364934;
        break missingId;
      }
      AppCompatTextView titleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131364935);
      if (titleText == null) {
        id = 2131364935;
        break missingId;
      }
      AppCompatTextView subtitleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131364936);
      if (subtitleText == null) {
        id = 2131364936;
        break missingId;
      }
      // Reached only when all six lookups returned views and every cast held.
      return new ListSettingBinding(rootView, dividerListSetting, iconImage, titleText, subtitleText);
    }
    // If the titleText lookup failed, id is 2131364935 and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
