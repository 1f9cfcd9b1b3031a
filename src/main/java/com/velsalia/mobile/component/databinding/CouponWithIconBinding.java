/*
 * Binds a coupon row with an icon, a symbol image, a title and a subtitle. bind checks all four
 * ids under the root in that order and throws on the first one missing. The binding it returns
 * keeps the icon, the two text views and the root that getView returns.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class CouponWithIconBinding implements ViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Holds the view found under R.id.coupon_icon_title_text, the title, while
   * couponWithIconTextSubtitle holds the subtitle view.
   */
  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView couponWithIconTextSubtitle;

  /**
   * Takes three child views after the root. The two text views share a type, so only their
   * position, title first, keeps them apart.
   */
  public CouponWithIconBinding(@NonNull View rootView, @NonNull AppCompatImageView iconView,
                               @NonNull AppCompatTextView subtitleText,
                               @NonNull AppCompatTextView couponWithIconTextSubtitle) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.couponWithIconTextSubtitle = couponWithIconTextSubtitle;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static CouponWithIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupon_icon_view;
      AppCompatImageView iconView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.symbol_view;
      AppCompatImageView symbolView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      id = R.id.coupon_icon_title_text;
      AppCompatTextView subtitleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.coupon_icon_subtitle_text;
      AppCompatTextView couponWithIconTextSubtitle = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (couponWithIconTextSubtitle == null) {
        break missingId;
      }

      return new CouponWithIconBinding(rootView, iconView, subtitleText, couponWithIconTextSubtitle);
    }
    // Example: a layout without the symbol view fails at the second check, so the message ends in
    // id/symbol_view even though the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
