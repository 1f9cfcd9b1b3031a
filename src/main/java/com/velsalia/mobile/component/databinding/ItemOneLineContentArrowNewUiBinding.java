/*
 * Checks for the same ListOneLineContentArrow child type as ItemOneLineContentArrowBinding, but
 * under id 2131364034, then wraps the root ConstraintLayout for getView.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.ListOneLineContentArrow;

public final class ItemOneLineContentArrowNewUiBinding implements ViewProvider {
  public final ConstraintLayout rootView;

  public ItemOneLineContentArrowNewUiBinding(ConstraintLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * An absent view throws a NullPointerException naming its resource, and a view of another class
   * fails at its cast. The root must be a ConstraintLayout, or the return throws.
   */
  public static ItemOneLineContentArrowNewUiBinding bind(View view) {
    if ((ListOneLineContentArrow) d_2.findViewByIdDeep(view, 2131364034) == null) {
      String missingId = view.getResources().getResourceName(2131364034);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemOneLineContentArrowNewUiBinding((ConstraintLayout) view);
  }
}
