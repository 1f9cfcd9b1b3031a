/*
 * Checks that the full attachment layout holds six required child views, then wraps the root
 * ConstraintLayout for getView. The set is the footer's five ids plus 2131365252, which is checked
 * last. None of the children found is stored.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ItemMultiAttachmentFullComponentBinding implements ViewProvider {
  public final ConstraintLayout rootView;

  public ItemMultiAttachmentFullComponentBinding(ConstraintLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * Checks stop at the first id whose lookup returns null and throw a NullPointerException with
   * that resource's name. For example, with only 2131365252 missing, all five earlier checks pass
   * and the message names it. A view of the wrong class fails at its cast instead.
   */
  public static ItemMultiAttachmentFullComponentBinding bind(View view) {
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
    // The root cast sits after three checks. A root that is not a ConstraintLayout throws
    // ClassCastException here, so the last three ids are never checked for it.
    ConstraintLayout rootView = (ConstraintLayout) view;
    if ((AppCompatImageView) d_2.findViewByIdDeep(view, 2131363600) == null) {
      String missingId = view.getResources().getResourceName(2131363600);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if ((AppCompatTextView) d_2.findViewByIdDeep(view, 2131363601) == null) {
      String missingId = view.getResources().getResourceName(2131363601);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if ((AppCompatTextView) d_2.findViewByIdDeep(view, 2131365252) == null) {
      String missingId = view.getResources().getResourceName(2131365252);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemMultiAttachmentFullComponentBinding(rootView);
  }
}
