/*
 * Binds the views of a list row with a divider and three text views, for callers that fill them
 * in. bind looks up seven ids in order and gives up at the first null result. So the row layout
 * must contain the layout, separator and icon image as well as the four views the binding keeps.
 * The constructor takes the root and the four kept views in a different order from the lookups.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ListPercentageContentarrowBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView textListPercentageContentarrowSubheadlineExtra;

  public final View divider;

  public ListPercentageContentarrowBinding(View rootView,
      AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView textListPercentageContentarrowSubheadlineExtra, View divider) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.textListPercentageContentarrowSubheadlineExtra = textListPercentageContentarrowSubheadlineExtra;
    this.divider = divider;
  }

  @Override
  public View getView() {
    return rootView;
  }

  /**
   * Checks run top to bottom, and the first missing id ends the method. If both the icon and the
   * divider are absent, the exception names only the icon's resource.
   */
  public static ListPercentageContentarrowBinding bind(View rootView) {
    int id;
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, 2131362721);
      if (layout == null) {
        id = 2131362721;
        break missingId;
      }
      View separatorView = d_2.findViewByIdDeep(rootView, 2131362962);
      if (separatorView == null) {
        id = 2131362962;
        break missingId;
      }
      // The icon must resolve to an AppCompatImageView for bind to succeed. A view of another type
      // here fails the cast with ClassCastException before the null check is reached.
      AppCompatImageView iconImage = (AppCompatImageView) d_2.findViewByIdDeep(rootView, 2131363642);
      if (iconImage == null) {
        id = 2131363642;
        break missingId;
      }
      AppCompatTextView firstText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131365456);
      if (firstText == null) {
        id = 2131365456;
        break missingId;
      }
      AppCompatTextView secondText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131365457);
      if (secondText == null) {
        id = 2131365457;
        break missingId;
      }
      AppCompatTextView textListPercentageContentarrowSubheadlineExtra = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131365458);
      if (textListPercentageContentarrowSubheadlineExtra == null) {
        id = 2131365458;
        break missingId;
      }
      // The divider is looked up last, after all three text views. A layout that lacks only this
      // view still fails, with 2131366094's resource name in the message.
      View divider = d_2.findViewByIdDeep(rootView, 2131366094);
      if (divider == null) {
        id = 2131366094;
        break missingId;
      }
      // Arguments follow the constructor's order (root, three texts, divider), not the order of
      // the lookups above.
      return new ListPercentageContentarrowBinding(rootView, firstText, secondText, textListPercentageContentarrowSubheadlineExtra,
          divider);
    }
    // id always holds a value here, because every break sets it just before jumping.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
