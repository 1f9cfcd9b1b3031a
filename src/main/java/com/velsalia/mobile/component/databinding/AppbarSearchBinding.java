/*
 * Wraps an inflated search app bar and exposes its edit text, cancel text view and container as
 * final fields, with the root returned through getView. The static bind method builds it: it looks
 * up each required child of the given root in turn and either constructs the binding or throws
 * when a child is absent.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class AppbarSearchBinding implements ViewProvider {
  public final ConstraintLayout container;

  public final View rootView;

  public final AppCompatEditText appbarSearchInputSearch;

  public final AppCompatTextView appbarSearchTextButtonCancel;

  public AppbarSearchBinding(View rootView,
      AppCompatEditText appbarSearchInputSearch, AppCompatTextView appbarSearchTextButtonCancel,
      ConstraintLayout container) {
    this.rootView = rootView;
    this.appbarSearchInputSearch = appbarSearchInputSearch;
    this.appbarSearchTextButtonCancel = appbarSearchTextButtonCancel;
    this.container = container;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static AppbarSearchBinding bind(View rootView) {
    int id;
    // The labeled block gives every null check one shared failure path. When control leaves the
    // block by break, id still holds the id of the lookup that came back null.
    missingId: {
      id = 2131361974;
      AppCompatEditText appbarSearchInputSearch = (AppCompatEditText) d_2.findViewByIdDeep(rootView, id);
      if (appbarSearchInputSearch == null) {
        break missingId;
      }

      id = 2131361975;
      AppCompatTextView appbarSearchTextButtonCancel = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (appbarSearchTextButtonCancel == null) {
        break missingId;
      }

      id = 2131362625;
      ConstraintLayout container = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new AppbarSearchBinding(rootView, appbarSearchInputSearch, appbarSearchTextButtonCancel, container);
    }
    // The message names the missing view by its resource name rather than its number. Callers see
    // this as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
