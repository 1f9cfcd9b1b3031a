/*
 * Checks that the attachment item layout holds five required child views, then wraps the root,
 * which must itself be a ConstraintLayout. bind does all the work: the lookups only prove each
 * child exists and discard the view found. The constructor, and through it getView, only ever see
 * the root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ItemMultiAttachmentComponentBinding implements ViewProvider {
  public final ConstraintLayout rootView;

  public ItemMultiAttachmentComponentBinding(ConstraintLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * The casts on the lookup results are applied to the value being compared with null, so a found
   * view of another type fails there with ClassCastException. A missing view fails with a
   * NullPointerException that names its resource. Order matters for the message: 2131362357 is
   * reported before any later id.
   */
  public static ItemMultiAttachmentComponentBinding bind(View view) {
    if ((AppCompatImageView) d_2.findViewByIdDeep(view, 2131362357) == null) {
      String missingId = view.getResources().getResourceName(2131362357);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if ((ConstraintLayout) d_2.findViewByIdDeep(view, 2131362708) == null) {
      String missingId = view.getResources().getResourceName(2131362708);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (d_2.findViewByIdDeep(view, 2131362962) == null) {
      String missingId = view.getResources().getResourceName(2131362962);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if ((AppCompatImageView) d_2.findViewByIdDeep(view, 2131363600) == null) {
      String missingId = view.getResources().getResourceName(2131363600);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if ((AppCompatTextView) d_2.findViewByIdDeep(view, 2131363601) == null) {
      String missingId = view.getResources().getResourceName(2131363601);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This root cast runs only after all five checks pass, so a root that is not a
    // ConstraintLayout fails here with ClassCastException.
    return new ItemMultiAttachmentComponentBinding((ConstraintLayout) view);
  }
}
