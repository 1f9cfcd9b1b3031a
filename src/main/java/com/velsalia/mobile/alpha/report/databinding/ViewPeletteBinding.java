/*
 * Wraps an already inflated view as a ViewProvider without reading any child views.
 */
package com.velsalia.mobile.alpha.report.databinding;

import view.ViewProvider;

import android.view.View;

public final class ViewPeletteBinding implements ViewProvider {
  public final View rootView;

  public ViewPeletteBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static ViewPeletteBinding bind(View rootView) {
    // A null root fails immediately, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPeletteBinding(rootView);
  }
}
