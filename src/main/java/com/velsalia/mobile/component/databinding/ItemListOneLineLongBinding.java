/*
 * Checks that the item layout holds three required child views, then wraps the root View for
 * getView. Unlike ItemListOneLineBinding, 2131362968 is also checked, and it is checked first.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import com.bumptech.glide.d_2;

public final class ItemListOneLineLongBinding implements ViewProvider {
  public final View rootView;

  public ItemListOneLineLongBinding(View rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  public final View getView() {
    return rootView;
  }
  /**
   * The checks run in a fixed order and stop at the first id whose lookup returns null. For
   * example, if 2131364508 and 2131364515 are both absent, the NullPointerException names
   * 2131364508. No lookup result is kept, so callers find children themselves.
   */
  public static ItemListOneLineLongBinding bind(View view) {
    if (d_2.findViewByIdDeep(view, 2131362968) == null) {
      String missingId = view.getResources().getResourceName(2131362968);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (d_2.findViewByIdDeep(view, 2131364508) == null) {
      String missingId = view.getResources().getResourceName(2131364508);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (d_2.findViewByIdDeep(view, 2131364515) == null) {
      String missingId = view.getResources().getResourceName(2131364515);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemListOneLineLongBinding(view);
  }
}
