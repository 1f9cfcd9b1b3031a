/*
 * Holds references to the views of a newer variant of the selection header, with back, search and
 * other image buttons, a title and a select text. The static bind looks up the same six ids in the
 * same order as DropselectWithButtonBinding.bind and throws, naming the first one missing, so a
 * layout must contain all of them. Otherwise it returns an immutable holder whose getView returns
 * the given root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class DropselectWithButtonNewUiBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatImageView dropSelectWithButtonBack;

  public final AppCompatTextView titleText;

  public final AppCompatImageView dropSelectWithButtonOther;

  public final AppCompatImageView dropSelectWithButtonSearch;

  public final AppCompatTextView dropSelectWithButtonSelect;

  /**
   * Stores the references without checks; only a holder made by bind is known to have every field
   * non-null.
   */
  public DropselectWithButtonNewUiBinding(View rootView,
      AppCompatImageView dropSelectWithButtonBack, AppCompatTextView titleText,
      AppCompatImageView dropSelectWithButtonOther, AppCompatImageView dropSelectWithButtonSearch,
      AppCompatTextView dropSelectWithButtonSelect) {
    this.rootView = rootView;
    this.dropSelectWithButtonBack = dropSelectWithButtonBack;
    this.titleText = titleText;
    this.dropSelectWithButtonOther = dropSelectWithButtonOther;
    this.dropSelectWithButtonSearch = dropSelectWithButtonSearch;
    this.dropSelectWithButtonSelect = dropSelectWithButtonSelect;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * Either returns a complete holder or throws; a wrongly typed view under any id throws
   * ClassCastException at its cast.
   */
  public static DropselectWithButtonNewUiBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362675;
      // Checked only for presence: a null result fails the bind, although no field receives this
      // view.
      ConstraintLayout constraintRoot = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }
      id = 2131363059;
      AppCompatImageView dropSelectWithButtonBack = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (dropSelectWithButtonBack == null) {
        break missingId;
      }
      id = 2131363062;
      AppCompatTextView titleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = 2131363067;
      AppCompatImageView dropSelectWithButtonOther = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (dropSelectWithButtonOther == null) {
        break missingId;
      }
      id = 2131363075;
      AppCompatImageView dropSelectWithButtonSearch = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (dropSelectWithButtonSearch == null) {
        break missingId;
      }
      id = 2131363076;
      AppCompatTextView dropSelectWithButtonSelect = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (dropSelectWithButtonSelect == null) {
        break missingId;
      }

      return new DropselectWithButtonNewUiBinding(rootView, dropSelectWithButtonBack, titleText, dropSelectWithButtonOther,
          dropSelectWithButtonSearch, dropSelectWithButtonSelect);
    }
    // The id still holds the value of the lookup that broke out of the block, so the message names
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
