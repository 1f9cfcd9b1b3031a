/*
 * Checks that the disabled attachment footer layout holds the same five required child views as
 * the footer binding, then wraps the root ConstraintLayout. Only the root is stored, and getView
 * returns it. The lookups only prove that each child exists.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ItemMultiAttachmentFooterDisabledComponentBinding implements ViewProvider {
  public final ConstraintLayout rootView;

  public ItemMultiAttachmentFooterDisabledComponentBinding(ConstraintLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static ItemMultiAttachmentFooterDisabledComponentBinding bind(View view) {
    if ((AppCompatTextView) d_2.findViewByIdDeep(view, 2131362128) == null) {
      String missingId = view.getResources().getResourceName(2131362128);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if ((AppCompatImageView) d_2.findViewByIdDeep(view, 2131362357) == null) {
      String missingId = view.getResources().getResourceName(2131362357);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if ((ConstraintLayout) d_2.findViewByIdDeep(view, 2131362708) == null) {
      String missingId = view.getResources().getResourceName(2131362708);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast here, between the third and fourth checks. A root that is not a
    // ConstraintLayout therefore fails with ClassCastException before 2131363600 and 2131363601
    // are looked up. If such a root were also missing those views, the error would name the cast,
    // not them.
    ConstraintLayout rootView = (ConstraintLayout) view;
    if ((AppCompatImageView) d_2.findViewByIdDeep(view, 2131363600) == null) {
      String missingId = view.getResources().getResourceName(2131363600);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if ((AppCompatTextView) d_2.findViewByIdDeep(view, 2131363601) == null) {
      String missingId = view.getResources().getResourceName(2131363601);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when every lookup returned a view; the root cast at the earlier step already
    // succeeded.
    return new ItemMultiAttachmentFooterDisabledComponentBinding(rootView);
  }
}
