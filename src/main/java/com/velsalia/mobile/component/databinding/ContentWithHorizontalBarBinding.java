/*
 * Binds a card layout that pairs a HorizontalBarChart with a title and a description text. bind
 * requires four views under the root, checked in this order: the card container, the chart, the
 * chart title and the subtitle. It throws on the first one that is missing. The binding keeps the
 * chart and the two texts, plus the root that getView returns.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;
import com.velsalia.mobile.component.horizontal_bar_chart.HorizontalBarChart;

public final class ContentWithHorizontalBarBinding implements ViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final HorizontalBarChart chart;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView textDescription;

  public ContentWithHorizontalBarBinding(@NonNull View rootView,
                                         @NonNull HorizontalBarChart chart,
                                         @NonNull AppCompatTextView titleText,
                                         @NonNull AppCompatTextView textDescription) {
    this.rootView = rootView;
    this.chart = chart;
    this.titleText = titleText;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static ContentWithHorizontalBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_container;
      CardView container = (CardView) d_2.findViewByIdDeep(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.chart;
      HorizontalBarChart chart = (HorizontalBarChart) d_2.findViewByIdDeep(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_title_text;
      AppCompatTextView titleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The view stored as textDescription is the one found under R.id.subtitle_text, and
      // titleText comes from R.id.chart_title_text, so field names and layout ids differ.
      id = R.id.subtitle_text;
      AppCompatTextView textDescription = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      return new ContentWithHorizontalBarBinding(rootView, chart, titleText, textDescription);
    }
    // This is reached only through a break, with id left at the lookup that returned null. A
    // missing chart, for instance, reports the entry named chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
