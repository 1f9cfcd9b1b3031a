/*
 * Binds a coupon row made of an icon, a title, a subtitle and an action button. bind resolves the
 * four children under the root in the order icon, button, title, subtitle. It throws a
 * NullPointerException naming the first id that is not found. On success every reference goes into
 * the immutable binding, whose getView returns the root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class CouponWithButtonBinding implements ViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatButton couponWithButtonRightButton;

  /**
   * Despite its name, this holds the view bound from R.id.coupon_button_title_text; the subtitle
   * view sits in couponWithButtonTextSubtitle.
   */
  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView couponWithButtonTextSubtitle;

  /**
   * The two AppCompatTextView parameters come in title-then-subtitle order. Swapping them compiles
   * and would show each text in the other's place.
   */
  public CouponWithButtonBinding(@NonNull View rootView,
                                 @NonNull AppCompatImageView iconView,
                                 @NonNull AppCompatButton couponWithButtonRightButton,
                                 @NonNull AppCompatTextView subtitleText,
                                 @NonNull AppCompatTextView couponWithButtonTextSubtitle) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.couponWithButtonRightButton = couponWithButtonRightButton;
    this.subtitleText = subtitleText;
    this.couponWithButtonTextSubtitle = couponWithButtonTextSubtitle;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static CouponWithButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupon_button_icon_view;
      AppCompatImageView iconView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatButton couponWithButtonRightButton = (AppCompatButton) d_2.findViewByIdDeep(rootView, id);
      if (couponWithButtonRightButton == null) {
        break missingId;
      }

      id = R.id.coupon_button_title_text;
      AppCompatTextView subtitleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.coupon_button_subtitle_text;
      AppCompatTextView couponWithButtonTextSubtitle = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (couponWithButtonTextSubtitle == null) {
        break missingId;
      }

      return new CouponWithButtonBinding(rootView, iconView, couponWithButtonRightButton, subtitleText, couponWithButtonTextSubtitle);
    }
    // Because id is reassigned before each lookup, the reported name always matches the view that
    // failed. For example, a layout lacking the button produces a message ending in
    // id/action_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
