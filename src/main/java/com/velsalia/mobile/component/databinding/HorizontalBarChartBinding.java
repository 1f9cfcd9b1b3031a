/*
 * Binds a bar-chart layout: bind requires five views under the given root, in a fixed order, and
 * keeps two text views and one plain view as fields beside the root. The first lookup that returns
 * null ends the search, and its id's resource name goes into the NullPointerException that bind
 * throws.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class HorizontalBarChartBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatTextView textPercentageChart;

  public final AppCompatTextView value;

  /**
   * Set from the view with id view; the container and the chart guideline are only checked, never
   * stored.
   */
  public final View graphics;

  public HorizontalBarChartBinding(View rootView, AppCompatTextView textPercentageChart,
      AppCompatTextView value, View graphics) {
    this.rootView = rootView;
    this.textPercentageChart = textPercentageChart;
    this.value = value;
    this.graphics = graphics;
  }

  @Override
  public View getView() {
    return rootView;
  }

  public static HorizontalBarChartBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = d_2.findViewByIdDeep(view, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      AppCompatTextView textPercentageChart = d_2.findViewByIdDeep(view, id);
      if (textPercentageChart == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      AppCompatTextView value = d_2.findViewByIdDeep(view, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.chart_guideline;
      Guideline spacer = d_2.findViewByIdDeep(view, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.view;
      View view_ = d_2.findViewByIdDeep(view, id);
      if (view_ == null) {
        break missingId;
      }

      return new HorizontalBarChartBinding(view, textPercentageChart, value, view_);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName gives it in the package:type/entry form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
