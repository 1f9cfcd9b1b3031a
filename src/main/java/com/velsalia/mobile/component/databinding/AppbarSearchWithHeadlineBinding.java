/*
 * Binds a search app bar that also carries an image view and a headline text, exposing those, a
 * search edit text and a container as final fields. The static bind method fetches the four
 * required children from the given root in a fixed order and passes them to the constructor.
 * getView returns the root, so the binding can be handed to anything that takes a ViewProvider.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class AppbarSearchWithHeadlineBinding implements ViewProvider {
  public final ConstraintLayout container;

  public final View rootView;

  public final AppCompatImageView iconImage;

  public final AppCompatEditText searchEditText;

  public final AppCompatTextView headlineText;

  public AppbarSearchWithHeadlineBinding(View rootView,
      AppCompatImageView iconImage, AppCompatEditText searchEditText,
      AppCompatTextView headlineText, ConstraintLayout container) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.searchEditText = searchEditText;
    this.headlineText = headlineText;
    this.container = container;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static AppbarSearchWithHeadlineBinding bind(View rootView) {
    int id;
    // Lookups run in the order image, edit text, headline, container. If the first two are found
    // but the headline lookup returns null, id still holds the headline's id when the break
    // reaches the error path, and the container is never looked up.
    missingId: {
      id = 2131361976;
      // A view that is found but has another class fails this cast with ClassCastException instead
      // of reaching the null check.
      AppCompatImageView iconImage = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131361977;
      AppCompatEditText searchEditText = (AppCompatEditText) d_2.findViewByIdDeep(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = 2131361978;
      AppCompatTextView headlineText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = 2131362725;
      ConstraintLayout container = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new AppbarSearchWithHeadlineBinding(rootView, iconImage, searchEditText, headlineText,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
