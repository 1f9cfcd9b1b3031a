/*
 * Typed view holder for a filter bottom sheet with two DropSelectBasic pickers, an AppCompatButton
 * and a HeaderNudeButton, all final and set once by the constructor. The static bind method
 * resolves the four children from an inflated root and builds the binding, or throws a
 * NullPointerException naming the first child not found. getView returns the root layout.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.HeaderNudeButton;

public final class BottomSheetDateFilterComponentBinding implements ViewProvider {
  public final AppCompatButton applyButton;

  public final DropSelectBasic endDateFilter;

  public final HeaderNudeButton resetButton;

  public final ConstraintLayout rootView;

  public final DropSelectBasic startDateFilter;

  /**
   * startDateFilter and endDateFilter share a type, so passing them in the wrong order compiles
   * and swaps the two fields.
   */
  public BottomSheetDateFilterComponentBinding(ConstraintLayout rootView,
      DropSelectBasic startDateFilter, AppCompatButton applyButton,
      DropSelectBasic endDateFilter, HeaderNudeButton resetButton) {
    this.rootView = rootView;
    this.startDateFilter = startDateFilter;
    this.applyButton = applyButton;
    this.endDateFilter = endDateFilter;
    this.resetButton = resetButton;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static BottomSheetDateFilterComponentBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362257;
      DropSelectBasic startDateFilter = (DropSelectBasic) d_2.findViewByIdDeep(rootView, id);
      if (startDateFilter == null) {
        break missingId;
      }

      id = 2131362258;
      AppCompatButton applyButton = (AppCompatButton) d_2.findViewByIdDeep(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = 2131362259;
      DropSelectBasic endDateFilter = (DropSelectBasic) d_2.findViewByIdDeep(rootView, id);
      if (endDateFilter == null) {
        break missingId;
      }

      id = 2131363515;
      HeaderNudeButton resetButton = (HeaderNudeButton) d_2.findViewByIdDeep(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups have succeeded. A
      // root of another class therefore fails with ClassCastException instead of the missing-view
      // message.
      return new BottomSheetDateFilterComponentBinding((ConstraintLayout) rootView, startDateFilter,
          applyButton, endDateFilter, resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
