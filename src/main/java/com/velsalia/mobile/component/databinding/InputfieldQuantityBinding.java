package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.StepperView;

/**
 * Quantity field built around a StepperView. Both texts and the stepper are required.
 */
public final class InputfieldQuantityBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public final StepperView stepper;

  public InputfieldQuantityBinding(View rootView, AppCompatTextView subtitleView,
      AppCompatTextView titleView, StepperView stepper) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.stepper = stepper;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * The check order is container, subtitle, title, stepper. Reordering it changes which id a
   * broken layout reports.
   */
  public static InputfieldQuantityBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so the break always carries the id of the failed view.
    missingId: {
      // the container layout must be present even though it is not kept
      id = 2131362725;
      if ((ConstraintLayout) d_2.q(rootView, 2131362725) == null) {
        break missingId;
      }

      id = 2131364001;
      AppCompatTextView subtitleView = (AppCompatTextView) d_2.q(rootView, 2131364001);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131364002;
      AppCompatTextView titleView = (AppCompatTextView) d_2.q(rootView, 2131364002);
      if (titleView == null) {
        break missingId;
      }

      id = 2131365061;
      StepperView stepper = (StepperView) d_2.q(rootView, 2131365061);
      if (stepper == null) {
        break missingId;
      }

      return new InputfieldQuantityBinding(rootView, subtitleView, titleView, stepper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
