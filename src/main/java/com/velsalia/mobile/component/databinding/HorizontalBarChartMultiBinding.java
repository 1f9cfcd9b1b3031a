/*
 * Binds a multi-bar chart layout whose bar ids are read as different view types: the first bar id
 * is kept as a plain view while the second and third are read as text views. bind requires six
 * views in a fixed order and throws a NullPointerException naming the first absent one; the
 * container is checked but not stored. The binding keeps the root, the first bar, two texts, the
 * card and a guideline.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class HorizontalBarChartMultiBinding implements ViewProvider {
  public final View rootView;

  public final View firstView;

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  public final CardView cardView;

  /**
   * Holds the view found under id spacer, handed to the constructor as its last argument.
   */
  public final Guideline guideline;

  public HorizontalBarChartMultiBinding(View rootView, View firstView,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView, CardView cardView,
      Guideline guideline) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.cardView = cardView;
    this.guideline = guideline;
  }

  @Override
  public View getView() {
    return rootView;
  }

  public static HorizontalBarChartMultiBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.bar_first_view;
      View firstView = d_2.findViewByIdDeep(view, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.bar_second_view;
      // firstTextView comes from bar_second_view and secondTextView from bar_third_view, so the
      // field names run one behind the ids.
      AppCompatTextView firstTextView = d_2.findViewByIdDeep(view, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.bar_third_view;
      AppCompatTextView secondTextView = d_2.findViewByIdDeep(view, id);
      if (secondTextView == null) {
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

      id = R.id.spacer;
      Guideline spacer = d_2.findViewByIdDeep(view, id);
      if (spacer == null) {
        break missingId;
      }

      return new HorizontalBarChartMultiBinding(view, firstView, firstTextView, secondTextView,
          cardView, spacer);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
