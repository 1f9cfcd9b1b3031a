/*
 * Holds direct references to the views of one list row layout, so callers can reach the separator
 * and the three text views without looking them up again. The static bind method checks each
 * required id in a fixed order. It builds the binding only when every lookup returns a view.
 * Otherwise it throws, naming the first id whose lookup came back null. getView returns the root
 * the binding was built from.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ListPercentageAccountBinding implements ViewProvider {
  public final View rootView;

  public final View separatorView;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView textListPercentageAccountSubheadlineExtra;

  public ListPercentageAccountBinding(View rootView, View separatorView,
      AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView textListPercentageAccountSubheadlineExtra) {
    this.rootView = rootView;
    this.separatorView = separatorView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.textListPercentageAccountSubheadlineExtra = textListPercentageAccountSubheadlineExtra;
  }

  @Override
  public View getView() {
    return rootView;
  }

  /**
   * Each lookup either keeps its view or stores its id and breaks out of the labeled block. The
   * break skips the constructor call and falls through to the throw. For example, if the separator
   * lookup returns null, id holds 2131362962 and the exception names that resource.
   */
  public static ListPercentageAccountBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before the null check. A view of another type under this id therefore throws
      // ClassCastException, not the missing-view exception.
      ConstraintLayout layout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, 2131362720);
      if (layout == null) {
        id = 2131362720;
        break missingId;
      }
      View separatorView = d_2.findViewByIdDeep(rootView, 2131362962);
      if (separatorView == null) {
        id = 2131362962;
        break missingId;
      }
      AppCompatTextView firstText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131365453);
      if (firstText == null) {
        id = 2131365453;
        break missingId;
      }
      AppCompatTextView secondText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131365454);
      if (secondText == null) {
        id = 2131365454;
        break missingId;
      }
      AppCompatTextView textListPercentageAccountSubheadlineExtra = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131365455);
      if (textListPercentageAccountSubheadlineExtra == null) {
        id = 2131365455;
        break missingId;
      }
      return new ListPercentageAccountBinding(rootView, separatorView, firstText, secondText,
          textListPercentageAccountSubheadlineExtra);
    }
    // getResourceName turns the numeric id into a readable resource name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
