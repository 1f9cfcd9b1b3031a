/*
 * Holds references to a filter row with left and right image buttons and a text button. The static
 * bind looks up three ids under the given root in order and throws, naming the first missing one.
 * Otherwise it returns an immutable holder whose getView returns that root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;

public final class FilterSelectedBasicBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatImageButton filterSelectedBasicLeftButton;

  public final AppCompatImageButton filterSelectedBasicRightButton;

  public final AppCompatTextView filterSelectedBasicTextButton;

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * Stores the three references as passed, with no null checks.
   */
  public FilterSelectedBasicBinding(View rootView,
      AppCompatImageButton filterSelectedBasicLeftButton, AppCompatImageButton filterSelectedBasicRightButton,
      AppCompatTextView filterSelectedBasicTextButton) {
    this.rootView = rootView;
    this.filterSelectedBasicLeftButton = filterSelectedBasicLeftButton;
    this.filterSelectedBasicRightButton = filterSelectedBasicRightButton;
    this.filterSelectedBasicTextButton = filterSelectedBasicTextButton;
  }

  /**
   * Never returns null. All three views are stored, and a view of an unexpected class throws
   * ClassCastException at its cast.
   */
  public static FilterSelectedBasicBinding bind(View rootView) {
    // Declared outside the labeled block so the failure path still knows which id was being looked
    // up.
    int id;
    missingId: {
      id = 2131363164;
      AppCompatImageButton filterSelectedBasicLeftButton = (AppCompatImageButton) d_2.findViewByIdDeep(rootView, id);
      if (filterSelectedBasicLeftButton == null) {
        break missingId;
      }
      id = 2131363165;
      AppCompatImageButton filterSelectedBasicRightButton = (AppCompatImageButton) d_2.findViewByIdDeep(rootView, id);
      if (filterSelectedBasicRightButton == null) {
        break missingId;
      }
      id = 2131363166;
      AppCompatTextView filterSelectedBasicTextButton = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (filterSelectedBasicTextButton == null) {
        break missingId;
      }

      return new FilterSelectedBasicBinding(rootView, filterSelectedBasicLeftButton, filterSelectedBasicRightButton, filterSelectedBasicTextButton);
    }
    // The failed id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
