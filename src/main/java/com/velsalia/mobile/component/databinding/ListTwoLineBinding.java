/*
 * Binds a two-line list row: a checklist image plus title and subtitle text views. bind requires a
 * layout and a separator view to be present as well. It checks five ids in order and throws a
 * NullPointerException naming the first one that is missing. The binding keeps the root it was
 * given and returns it from getView.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ListTwoLineBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatImageView listTwoLineChecklist;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public ListTwoLineBinding(View rootView, AppCompatImageView listTwoLineChecklist,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.listTwoLineChecklist = listTwoLineChecklist;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public View getView() {
    return rootView;
  }

  /**
   * A null result at any step stores that id and breaks to the throw. The constructor is therefore
   * never called with a null view.
   */
  public static ListTwoLineBinding bind(View rootView) {
    int id;
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, 2131362722);
      if (layout == null) {
        id = 2131362722;
        break missingId;
      }
      // The separator is only checked for presence; any View type is accepted, so no cast can fail
      // here.
      View separatorView = d_2.findViewByIdDeep(rootView, 2131363003);
      if (separatorView == null) {
        id = 2131363003;
        break missingId;
      }
      // This id must hold an AppCompatImageView. Another view type throws ClassCastException at
      // the cast.
      AppCompatImageView listTwoLineChecklist = (AppCompatImageView) d_2.findViewByIdDeep(rootView, 2131364203);
      if (listTwoLineChecklist == null) {
        id = 2131364203;
        break missingId;
      }
      AppCompatTextView titleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131364223);
      if (titleText == null) {
        id = 2131364223;
        break missingId;
      }
      AppCompatTextView subtitleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131364225);
      if (subtitleText == null) {
        id = 2131364225;
        break missingId;
      }
      return new ListTwoLineBinding(rootView, listTwoLineChecklist, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers cannot tell a missing view from other
    // null failures by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
