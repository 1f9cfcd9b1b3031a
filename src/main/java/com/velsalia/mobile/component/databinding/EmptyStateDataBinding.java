/*
 * Holds references to the parts of an empty-state panel: a container, an image, a title and a
 * subheadline. The static bind looks up four ids under the given root in order and throws, naming
 * the first one that is absent. Otherwise it returns an immutable holder, and getView returns the
 * root passed in, not the container.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class EmptyStateDataBinding implements ViewProvider {
  public final View rootView;

  public final ConstraintLayout container;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView textSubheadlineEmptyStateData;

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * Stores the references as passed, without null checks.
   */
  public EmptyStateDataBinding(View rootView, ConstraintLayout container,
      AppCompatImageView imageView, AppCompatTextView titleText,
      AppCompatTextView textSubheadlineEmptyStateData) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.titleText = titleText;
    this.textSubheadlineEmptyStateData = textSubheadlineEmptyStateData;
  }

  /**
   * Never returns null. Every found view is stored, and a view of a different class than expected
   * throws ClassCastException at its cast.
   */
  public static EmptyStateDataBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362673;
      ConstraintLayout container = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = 2131363623;
      AppCompatImageView imageView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = 2131365323;
      AppCompatTextView titleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = 2131365677;
      AppCompatTextView textSubheadlineEmptyStateData = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (textSubheadlineEmptyStateData == null) {
        break missingId;
      }

      return new EmptyStateDataBinding(rootView, container, imageView, titleText, textSubheadlineEmptyStateData);
    }
    // Reached only by a break out of the block; the message carries the resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
