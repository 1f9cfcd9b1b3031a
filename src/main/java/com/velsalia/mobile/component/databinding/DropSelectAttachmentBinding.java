/*
 * Provides the root of an attachment drop-select layout through ViewProvider. bind requires a
 * container layout, an icon and two title texts under the root, checked in that order. It throws a
 * NullPointerException naming the first id that does not resolve. When all four are present it
 * returns a binding that holds only the root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class DropSelectAttachmentBinding implements ViewProvider {
  @NonNull
  public final View rootView;

  /**
   * Takes only the root, so building the binding directly rather than through bind performs none
   * of the child-view checks.
   */
  public DropSelectAttachmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static DropSelectAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drop_select_container_layout;
      ConstraintLayout containerLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.drop_select_icon_view;
      AppCompatImageView iconView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.drop_select_first_title_text;
      AppCompatTextView firstTitleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (firstTitleText == null) {
        break missingId;
      }

      id = R.id.drop_select_second_title_text;
      AppCompatTextView secondTitleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (secondTitleText == null) {
        break missingId;
      }

      return new DropSelectAttachmentBinding(rootView);
    }
    // Example: a layout lacking drop_select_second_title_text passes the first three checks and
    // then reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
