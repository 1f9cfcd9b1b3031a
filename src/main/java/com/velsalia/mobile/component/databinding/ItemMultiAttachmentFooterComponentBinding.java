/*
 * Checks that the attachment footer layout holds five required child views, then wraps the root
 * ConstraintLayout for getView. The id set matches ItemMultiAttachmentComponentBinding, except
 * that 2131362128 replaces 2131362962 and is checked first. Lookups only test for presence, and
 * none of the found children is stored.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ItemMultiAttachmentFooterComponentBinding implements ViewProvider {
  public final ConstraintLayout rootView;

  public ItemMultiAttachmentFooterComponentBinding(ConstraintLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * Each check throws a NullPointerException naming the first missing resource, in the order
   * written. A present view of the wrong class fails earlier, with ClassCastException from the
   * cast on the lookup result. The root is cast to ConstraintLayout only at the return, after all
   * five checks pass.
   */
  public static ItemMultiAttachmentFooterComponentBinding bind(View view) {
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
    if ((AppCompatImageView) d_2.findViewByIdDeep(view, 2131363600) == null) {
      String missingId = view.getResources().getResourceName(2131363600);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if ((AppCompatTextView) d_2.findViewByIdDeep(view, 2131363601) == null) {
      String missingId = view.getResources().getResourceName(2131363601);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemMultiAttachmentFooterComponentBinding((ConstraintLayout) view);
  }
}
