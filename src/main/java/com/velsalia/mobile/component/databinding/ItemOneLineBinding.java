/*
 * Checks that the item holds one ListOneLine child, then wraps the root ConstraintLayout, which
 * getView returns. The child is not stored.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.ListOneLine;

public final class ItemOneLineBinding implements ViewProvider {
  public final ConstraintLayout rootView;

  public ItemOneLineBinding(ConstraintLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * A missing child throws a NullPointerException naming its resource. A child of another class
   * fails at the ListOneLine cast. A non-ConstraintLayout root fails only at the return.
   */
  public static ItemOneLineBinding bind(View view) {
    if ((ListOneLine) d_2.findViewByIdDeep(view, 2131364050) == null) {
      String missingId = view.getResources().getResourceName(2131364050);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemOneLineBinding((ConstraintLayout) view);
  }
}
