/*
 * Confirms that an inflated row contains its layout, an icon and two text views, then wraps only
 * the root so ViewProvider callers can reach it; if any of the four lookups returns null, bind
 * throws naming that child's resource instead.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class TwoLineWithIconNewBinding implements ViewProvider {
  public final View rootView;

  public TwoLineWithIconNewBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static TwoLineWithIconNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362827;
      ConstraintLayout primaryLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }

      id = 2131364238;
      AppCompatImageView icon = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131364239;
      AppCompatTextView secondaryText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = 2131364240;
      AppCompatTextView thirdText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // All four found views are discarded; the binding keeps just the root, so its fields give no
      // access to them.
      return new TwoLineWithIconNewBinding(rootView);
    }
    // id holds the ID whose lookup failed, e.g. 2131364239 if the icon was found but the next text
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
