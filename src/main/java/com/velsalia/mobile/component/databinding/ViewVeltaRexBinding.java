/*
 * Binds an inflated bar made of four image buttons, a title text and two dividers, and exposes its
 * root through getView. bind checks eight required children in a fixed order and keeps every one
 * except a constraint layout. It throws with the resource name of the first child whose lookup
 * returns null.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ViewVeltaRexBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatImageButton buttonPreview;

  public final AppCompatImageButton buttonPrint;

  public final AppCompatImageButton buttonShare;

  public final AppCompatImageButton buttonWhatsapp;

  public final AppCompatTextView text;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * Assigns the references in parameter order with no null checks; which found button fills which
   * field is decided solely by argument position in bind.
   */
  public ViewVeltaRexBinding(View rootView,
      AppCompatImageButton buttonPreview, AppCompatImageButton buttonPrint,
      AppCompatImageButton buttonShare, AppCompatImageButton buttonWhatsapp,
      AppCompatTextView text, View topDivider, View bottomDivider) {
    this.rootView = rootView;
    this.buttonPreview = buttonPreview;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.buttonWhatsapp = buttonWhatsapp;
    this.text = text;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static ViewVeltaRexBinding bind(View rootView) {
    // Declared outside the labeled block so the failing ID remains available after a break.
    int id;
    missingId: {
      id = 2131362374;
      AppCompatImageButton btnClose = (AppCompatImageButton) d_2.findViewByIdDeep(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = 2131362377;
      AppCompatImageButton btnDown = (AppCompatImageButton) d_2.findViewByIdDeep(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = 2131362476;
      AppCompatImageButton btnPrint = (AppCompatImageButton) d_2.findViewByIdDeep(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = 2131362506;
      AppCompatImageButton btnShare = (AppCompatImageButton) d_2.findViewByIdDeep(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = 2131362776;
      // Must be present for bind to succeed but is not handed to the constructor.
      ConstraintLayout constraintLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131364140;
      AppCompatTextView tvTitle = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131364155;
      // Both dividers are found as plain View, so no cast applies and any view type with these IDs
      // passes.
      View viewDividerTop = d_2.findViewByIdDeep(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      id = 2131364794;
      View viewDividerUnder = d_2.findViewByIdDeep(rootView, id);
      if (viewDividerUnder == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null, so every field of the new binding is
      // non-null.
      return new ViewVeltaRexBinding(rootView, btnClose, btnDown, btnPrint, btnShare, tvTitle,
          viewDividerTop, viewDividerUnder);
    }
    // Example: if the four buttons and the layout are found but 2131364140 returns null, id stays
    // 2131364140, the exception names that resource, and the dividers are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
