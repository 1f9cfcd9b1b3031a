/*
 * Checks that a bar-chart layout holds all eight of its required views and wraps the root in a
 * binding that stores nothing else. bind tries the four bar views, the container, the card and two
 * guidelines in that order; a missing one stops the check and its resource name is put in the
 * thrown NullPointerException.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class HorizontalBarChartMulti3Binding implements ViewProvider {
  public final View rootView;

  /**
   * Takes only the root, so a caller that needs a bar or the card has to find it under getView
   * itself.
   */
  public HorizontalBarChartMulti3Binding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getView() {
    return rootView;
  }

  public static HorizontalBarChartMulti3Binding bind(View view) {
    int id;
    missingId: {
      id = R.id.bar_first_view;
      View firstView = d_2.findViewByIdDeep(view, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.bar_second_view;
      View secondView = d_2.findViewByIdDeep(view, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.bar_third_view;
      View thirdView = d_2.findViewByIdDeep(view, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.bar_fourth_view;
      View fourthView = d_2.findViewByIdDeep(view, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = d_2.findViewByIdDeep(view, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = d_2.findViewByIdDeep(view, id);
      if (cardView == null) {
        break missingId;
      }

      // spacer and spacer1 are both required Guidelines; a layout without either makes every bind
      // call throw.
      id = R.id.spacer;
      Guideline spacer = d_2.findViewByIdDeep(view, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.spacer1;
      Guideline spacer1 = d_2.findViewByIdDeep(view, id);
      if (spacer1 == null) {
        break missingId;
      }

      return new HorizontalBarChartMulti3Binding(view);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
