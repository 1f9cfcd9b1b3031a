/*
 * Binds an inflated icon row that carries an image container, three icons and thirteen text views,
 * and exposes its root through getView. bind runs twenty-six required lookups against the given
 * root in a fixed order, stores seventeen of the found views, and throws with the resource name of
 * the first child that comes back null. The other nine lookups, covering nested layouts, a
 * separator, three sub texts and a barrier, only gate success: the row must contain them, but the
 * binding holds no reference to them.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class TwoLineWithIconNewUiBinding implements ViewProvider {
  public final View rootView;

  /**
   * The only layout kept from the five layouts bind checks; it is found under the ID searched
   * first.
   */
  public final ConstraintLayout containerImage;

  public final AppCompatImageView imageAlert;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final AppCompatTextView listTwoLineWithIconTextContentExtra1;

  public final AppCompatTextView listTwoLineWithIconTextContentExtra1Second;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView listTwoLineWithIconTextContentExtra2Second;

  public final AppCompatTextView listTwoLineWithIconTextContentExtra3;

  public final AppCompatTextView sixthText;

  public final AppCompatTextView seventhText;

  public final AppCompatTextView eighthText;

  public final AppCompatTextView listTwoLineWithIconTextSubheadline;

  public final AppCompatTextView tenthText;

  public final AppCompatTextView eleventhText;

  public final AppCompatTextView twelfthText;

  public final AppCompatTextView thirteenthText;

  /**
   * Stores all eighteen references as given; the parameter order mirrors the order of the matching
   * lookups in bind, and no argument is null-checked here.
   */
  public TwoLineWithIconNewUiBinding(View rootView,
      ConstraintLayout containerImage, AppCompatImageView imageAlert,
      AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      AppCompatTextView listTwoLineWithIconTextContentExtra1, AppCompatTextView listTwoLineWithIconTextContentExtra1Second,
      AppCompatTextView thirdText, AppCompatTextView listTwoLineWithIconTextContentExtra2Second,
      AppCompatTextView listTwoLineWithIconTextContentExtra3, AppCompatTextView sixthText,
      AppCompatTextView seventhText, AppCompatTextView eighthText,
      AppCompatTextView listTwoLineWithIconTextSubheadline, AppCompatTextView tenthText,
      AppCompatTextView eleventhText, AppCompatTextView twelfthText,
      AppCompatTextView thirteenthText) {
    this.rootView = rootView;
    this.containerImage = containerImage;
    this.imageAlert = imageAlert;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.listTwoLineWithIconTextContentExtra1 = listTwoLineWithIconTextContentExtra1;
    this.listTwoLineWithIconTextContentExtra1Second = listTwoLineWithIconTextContentExtra1Second;
    this.thirdText = thirdText;
    this.listTwoLineWithIconTextContentExtra2Second = listTwoLineWithIconTextContentExtra2Second;
    this.listTwoLineWithIconTextContentExtra3 = listTwoLineWithIconTextContentExtra3;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.listTwoLineWithIconTextSubheadline = listTwoLineWithIconTextSubheadline;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
  }

  @Override
  public final View getView() {
    // Returns the root passed to bind, not the image container or any other child.
    return rootView;
  }

  public static TwoLineWithIconNewUiBinding bind(View rootView) {
    // Declared outside the labeled block so the last assigned ID, the one that failed, is still
    // readable after a break.
    int id;
    missingId: {
      id = 2131362684;
      ConstraintLayout containerImage = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = 2131362822;
      // These four layouts and the separator after them are checked for presence only and are
      // dropped once found.
      ConstraintLayout mainLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = 2131362823;
      ConstraintLayout primaryLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }

      id = 2131362827;
      ConstraintLayout secondaryLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = 2131362828;
      ConstraintLayout tertiaryLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (tertiaryLayout == null) {
        break missingId;
      }

      id = 2131362962;
      View separator = d_2.findViewByIdDeep(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131363595;
      AppCompatImageView imageAlert = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (imageAlert == null) {
        break missingId;
      }

      id = 2131364235;
      AppCompatImageView secondIcon = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131364236;
      AppCompatImageView thirdIcon = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = 2131364241;
      AppCompatTextView listTwoLineWithIconTextContentExtra1 = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (listTwoLineWithIconTextContentExtra1 == null) {
        break missingId;
      }

      id = 2131364242;
      AppCompatTextView listTwoLineWithIconTextContentExtra1Second = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (listTwoLineWithIconTextContentExtra1Second == null) {
        break missingId;
      }

      id = 2131364243;
      AppCompatTextView thirdText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131364244;
      AppCompatTextView listTwoLineWithIconTextContentExtra2Second = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (listTwoLineWithIconTextContentExtra2Second == null) {
        break missingId;
      }

      id = 2131364245;
      AppCompatTextView listTwoLineWithIconTextContentExtra3 = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (listTwoLineWithIconTextContentExtra3 == null) {
        break missingId;
      }

      id = 2131364246;
      // Like sixthSubText and tenthSubText below, this text must exist for bind to succeed but is
      // not passed to the constructor.
      AppCompatTextView fifthSubText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (fifthSubText == null) {
        break missingId;
      }

      id = 2131364247;
      AppCompatTextView sixthText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131364248;
      // Found between sixthText and seventhText, so a missing sub text is reported before any
      // later kept view is searched.
      AppCompatTextView sixthSubText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (sixthSubText == null) {
        break missingId;
      }

      id = 2131364249;
      AppCompatTextView seventhText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = 2131364250;
      AppCompatTextView eighthText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = 2131364252;
      AppCompatTextView listTwoLineWithIconTextSubheadline = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (listTwoLineWithIconTextSubheadline == null) {
        break missingId;
      }

      id = 2131364253;
      AppCompatTextView tenthText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = 2131364254;
      AppCompatTextView tenthSubText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (tenthSubText == null) {
        break missingId;
      }

      id = 2131364255;
      AppCompatTextView eleventhText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = 2131364256;
      AppCompatTextView twelfthText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = 2131364257;
      AppCompatTextView thirteenthText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = 2131365927;
      // The barrier is the last check, so every kept view has already been found when it runs; if
      // only it is missing, id stays 2131365927 and bind still throws.
      Barrier withTertiaryText = (Barrier) d_2.findViewByIdDeep(rootView, id);
      if (withTertiaryText == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed; arguments are positional, so an added
      // field needs a matching slot in both the parameter list and this call.
      return new TwoLineWithIconNewUiBinding(rootView, containerImage, imageAlert, secondIcon,
          thirdIcon, listTwoLineWithIconTextContentExtra1, listTwoLineWithIconTextContentExtra1Second, thirdText, listTwoLineWithIconTextContentExtra2Second, listTwoLineWithIconTextContentExtra3, sixthText, seventhText,
          eighthText, listTwoLineWithIconTextSubheadline, tenthText, eleventhText, twelfthText, thirteenthText);
    }
    // Example: if the first nine lookups succeed and 2131364241 returns null, id is left at
    // 2131364241, the message names that resource, and the sixteen later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
