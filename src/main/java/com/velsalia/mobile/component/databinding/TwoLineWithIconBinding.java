/*
 * Binds an inflated icon row with alert and secondary icons, nested layouts, a divider and several
 * text views, and returns the root from getView. bind searches the given root for fourteen
 * required children in a fixed order, keeps twelve of them, and throws with the resource name of
 * the first one it cannot find. Besides the fields named after their layout roles, the constructor
 * fills four alias fields that point at views already held under other names, so callers can use
 * either name for the same text view.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class TwoLineWithIconBinding implements ViewProvider {
  public final View rootView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout secondaryLayout;

  public final AppCompatImageView imageAlert;

  public final AppCompatImageView secondaryIcon;

  public final AppCompatTextView firstText;

  public final AppCompatTextView listTwoLineWithIconTextContentExtra2;

  public final AppCompatTextView listTwoLineWithIconTextContentExtra3;

  public final AppCompatTextView listTwoLineWithIconTextContentExtra4;

  public final AppCompatTextView fifthText;

  public final AppCompatTextView listTwoLineWithIconTextSubheadline;

  public final AppCompatTextView listTwoLineWithIconTextSubheadlineDate;

  public final View divider;

  /**
   * Assigns every field from its parameter with no null checks; bind is the path that guarantees
   * each argument is non-null.
   */
  public TwoLineWithIconBinding(View rootView, ConstraintLayout contentLayout,
      ConstraintLayout secondaryLayout, AppCompatImageView imageAlert,
      AppCompatImageView secondaryIcon, AppCompatTextView firstText,
      AppCompatTextView listTwoLineWithIconTextContentExtra2, AppCompatTextView listTwoLineWithIconTextContentExtra3,
      AppCompatTextView listTwoLineWithIconTextContentExtra4, AppCompatTextView fifthText,
      AppCompatTextView listTwoLineWithIconTextSubheadline, AppCompatTextView listTwoLineWithIconTextSubheadlineDate,
      View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.secondaryLayout = secondaryLayout;
    this.imageAlert = imageAlert;
    this.secondaryIcon = secondaryIcon;
    this.firstText = firstText;
    this.listTwoLineWithIconTextContentExtra2 = listTwoLineWithIconTextContentExtra2;
    this.listTwoLineWithIconTextContentExtra3 = listTwoLineWithIconTextContentExtra3;
    this.listTwoLineWithIconTextContentExtra4 = listTwoLineWithIconTextContentExtra4;
    this.fifthText = fifthText;
    this.listTwoLineWithIconTextSubheadline = listTwoLineWithIconTextSubheadline;
    this.listTwoLineWithIconTextSubheadlineDate = listTwoLineWithIconTextSubheadlineDate;
    this.divider = divider;
    // The alias fields are set last and share objects with existing fields: titleText is the same
    // view as fifthText, valueText as firstText, descriptionText as the subheadline and
    // seventhText as the subheadline date, so text set through one name shows through the other.
    this.titleText = fifthText;
    this.valueText = firstText;
    this.descriptionText = listTwoLineWithIconTextSubheadline;
    this.seventhText = listTwoLineWithIconTextSubheadlineDate;
  }

  @Override
  public final View getView() {
    // Returns the stored root without searching, matching the ViewProvider contract.
    return rootView;
  }

  public static TwoLineWithIconBinding bind(View rootView) {
    // Kept outside the labeled block so the failing ID survives each break and reaches the error
    // message.
    int id;
    missingId: {
      id = 2131362637;
      // The container and primary layouts are checked for presence only; bind fails without them,
      // yet neither is stored.
      ConstraintLayout containerLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131362684;
      ConstraintLayout contentLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362810;
      ConstraintLayout secondaryLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = 2131362827;
      ConstraintLayout primaryLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }

      id = 2131363595;
      AppCompatImageView imageAlert = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (imageAlert == null) {
        break missingId;
      }

      id = 2131364235;
      AppCompatImageView secondaryIcon = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = 2131364241;
      AppCompatTextView firstText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364243;
      AppCompatTextView listTwoLineWithIconTextContentExtra2 = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (listTwoLineWithIconTextContentExtra2 == null) {
        break missingId;
      }

      id = 2131364245;
      AppCompatTextView listTwoLineWithIconTextContentExtra3 = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (listTwoLineWithIconTextContentExtra3 == null) {
        break missingId;
      }

      id = 2131364247;
      AppCompatTextView listTwoLineWithIconTextContentExtra4 = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (listTwoLineWithIconTextContentExtra4 == null) {
        break missingId;
      }

      id = 2131364249;
      AppCompatTextView fifthText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131364252;
      AppCompatTextView listTwoLineWithIconTextSubheadline = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (listTwoLineWithIconTextSubheadline == null) {
        break missingId;
      }

      id = 2131364253;
      AppCompatTextView listTwoLineWithIconTextSubheadlineDate = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (listTwoLineWithIconTextSubheadlineDate == null) {
        break missingId;
      }

      id = 2131366094;
      // Found as a plain View, so no cast is needed and any view type with this ID satisfies the
      // check.
      View divider = d_2.findViewByIdDeep(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null; the rootView passed here is the same
      // view that was searched, not a child of it.
      return new TwoLineWithIconBinding(rootView, contentLayout, secondaryLayout, imageAlert,
          secondaryIcon, firstText, listTwoLineWithIconTextContentExtra2, listTwoLineWithIconTextContentExtra3, listTwoLineWithIconTextContentExtra4, fifthText, listTwoLineWithIconTextSubheadline,
          listTwoLineWithIconTextSubheadlineDate, divider);
    }
    // Example: if the first twelve lookups succeed and 2131364253 returns null, id still holds
    // 2131364253 and the exception names that resource; the divider after it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The headline, value (first extra), subheadline and subheadline-date texts under the names the purchase return product rows use. */
  public final AppCompatTextView titleText;

  /**
   * Declared after bind, but as a final field it is still assigned exactly once, in the
   * constructor, like the other aliases.
   */
  public final AppCompatTextView valueText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView seventhText;
}
