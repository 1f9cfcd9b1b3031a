/*
 * Holds final references to the children of an app bar (three image views, three text views and a
 * container) so callers can set them without looking views up again. The static bind method
 * resolves every required child from the given root, stopping at the first absent one, and hands
 * the rest to the constructor. getView returns the root. Each field is set exactly once, in the
 * constructor.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class AppbarWithOneButtonBinding implements ViewProvider {
  public final ConstraintLayout container;

  public final AppCompatImageView navIcon;

  public final View rootView;

  public final AppCompatImageView appbarWithOneButtonButtonOne;

  public final AppCompatImageView trailingIcon;

  public final AppCompatTextView appbarWithOneButtonTextTitleHeadline;

  public final AppCompatTextView appbarWithOneButtonTextTitleHeadlineFull;

  /** The text action at the bar's end (setButtonOrder). */
  public final AppCompatTextView buttonOrder;

  /**
   * Arguments are positional and ordered differently from the field declarations. There are three
   * AppCompatImageView and three AppCompatTextView parameters, so a caller other than bind can
   * swap two of them without a compile error and attach the wrong view to a field.
   */
  public AppbarWithOneButtonBinding(View rootView,
      AppCompatImageView navIcon, AppCompatImageView appbarWithOneButtonButtonOne,
      AppCompatImageView trailingIcon, AppCompatTextView appbarWithOneButtonTextTitleHeadline,
      AppCompatTextView appbarWithOneButtonTextTitleHeadlineFull, ConstraintLayout container,
      AppCompatTextView buttonOrder) {
    this.rootView = rootView;
    this.navIcon = navIcon;
    this.appbarWithOneButtonButtonOne = appbarWithOneButtonButtonOne;
    this.trailingIcon = trailingIcon;
    this.appbarWithOneButtonTextTitleHeadline = appbarWithOneButtonTextTitleHeadline;
    this.appbarWithOneButtonTextTitleHeadlineFull = appbarWithOneButtonTextTitleHeadlineFull;
    this.container = container;
    this.buttonOrder = buttonOrder;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * Looks up eight required children in order and stops at the first missing one, whose id is then
   * reported by resource name. A child of the wrong type fails its cast.
   */
  public static AppbarWithOneButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131361980;
      AppCompatImageView navIcon = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = 2131361981;
      AppCompatImageView appbarWithOneButtonButtonOne = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (appbarWithOneButtonButtonOne == null) {
        break missingId;
      }

      id = 2131361982;
      AppCompatImageView trailingIcon = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = 2131361983;
      AppCompatTextView appbarWithOneButtonTextTitleHeadline = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (appbarWithOneButtonTextTitleHeadline == null) {
        break missingId;
      }

      id = 2131361984;
      AppCompatTextView appbarWithOneButtonTextTitleHeadlineFull = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (appbarWithOneButtonTextTitleHeadlineFull == null) {
        break missingId;
      }

      id = 2131362624;
      ConstraintLayout container = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362641;
      ConstraintLayout container2 = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      // Unlike the other lookups, this one uses the R.id constant instead of a literal. A miss is
      // still reported the same way, by resource name.
      id = R.id.button_order;
      AppCompatTextView buttonOrder = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (buttonOrder == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list, not the order the fields
      // are declared in.
      return new AppbarWithOneButtonBinding(rootView, navIcon, appbarWithOneButtonButtonOne, trailingIcon, appbarWithOneButtonTextTitleHeadline,
          appbarWithOneButtonTextTitleHeadlineFull, container, buttonOrder);
    }
    // Reached only through a break, so id is the id whose lookup returned null. getResourceName
    // throws Resources.NotFoundException if that id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
